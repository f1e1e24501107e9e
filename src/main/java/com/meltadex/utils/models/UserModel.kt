/*
 * Nullable user profile fields; @Parcelize generates the Parcelable code from constructor
 * properties.
 */
package com.meltadex.utils.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserModel(
    val avatar:String?,
    val name:String?,
    val family:String?,
    val givenName:String?,
    val email:String?,
    val id:String?
): Parcelable
