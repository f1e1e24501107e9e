/*
 * Describes one playable audio item; only storyID has a default, null.
 */
package com.meltadex.utils.models

data class AudioModel(
    val storyID:String?=null,
    val audioURL:String?,
    val image:String?,
    val title:String?,
    val subTitle:String?
)
