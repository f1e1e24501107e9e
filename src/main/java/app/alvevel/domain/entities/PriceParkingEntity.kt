/*
 * Carries one parking price option and makes it Parcelable for passing between Android components;
 * the Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package app.alvevel.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class PriceParkingEntity(
    val id: Int?,
    val title: String?,
    val validity_message: String?,
    val cost: Int?
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 for null, or 1 followed by the value, to match the constructor's presence
        // check; for example, a cost of 500 becomes 1 then 500.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        parcel.writeString(validity_message)
        if (cost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cost)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR field by name to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PriceParkingEntity> {
        override fun createFromParcel(parcel: Parcel): PriceParkingEntity {
            return PriceParkingEntity(parcel)
        }

        override fun newArray(size: Int): Array<PriceParkingEntity?> {
            return arrayOfNulls(size)
        }
    }
}
