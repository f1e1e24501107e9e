package com.meltadex.utils.models

/**
 * Typed as Response<Nothing>; covariance lets one instance stand in for any Response<T>.
 */
data class ErrorIn constructor(
    val message:String?=null,val cause:Exception?=null
): Response<Nothing>()
