/*
 * Pairs a language code with its names; every field is non-null.
 */
package com.meltadex.utils.models

data class LanguageModel(
    val code:String,
    val name:String,
    val nativeName:String
)
