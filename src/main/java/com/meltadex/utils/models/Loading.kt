package com.meltadex.utils.models

/**
 * Typed as Response<Nothing>, so it fits where any Response<T> is expected.
 */
data class Loading(
    val isLoading:Boolean,
    val msg:String?=null
): Response<Nothing>()
