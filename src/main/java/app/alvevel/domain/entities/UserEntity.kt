/*
 * Carries a user's account fields and turns them into an Android Parcel and back. writeToParcel
 * and Creator.createFromParcel must handle the same fields in the same order, because a Parcel
 * stores only values and no field names.
 */
package app.alvevel.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * id is the only field that cannot be null.
 */
data class UserEntity(
    val access_token: String?,
    val email: String?,
    val family: String?,
    val gender: String?,
    val id: Int,
    val name: String?,
    val avatar: String?,
    val phone_number: String?,
    val is_admin: Boolean?,
    val password: String? = null,
    val role_id: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_token)
        parcel.writeString(email)
        parcel.writeString(family)
        parcel.writeString(gender)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(phone_number)
        // Nullable flag: a presence marker, followed by the value when present
        if (is_admin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, true writes 1 then 1, and null writes only 0.
            parcel.writeInt(if (is_admin) 1 else 0)
        }
        parcel.writeString(password)
        parcel.writeString(role_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserEntity> {
        override fun createFromParcel(parcel: Parcel): UserEntity {
            // The arguments follow constructor order, which is the write order. The is_admin
            // argument reads the marker first and reads a second int only when the marker is
            // non-zero.
            return UserEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserEntity> = Creator()
    }
}
