/*
 * Carries the price, parking and cost values for a new order request, and makes them Parcelable so
 * the request can be passed between Android components. Each nullable Int is written as an Int
 * presence flag, followed by its value when present. The creator reads the fields back in the same
 * order.
 */
package app.alvevel.data.entities

import android.os.Parcel
import android.os.Parcelable

data class AddOrderRequestData(
    val priceID: Int?,
    val parkingID: Int?,
    val cost: Int?
):
    Parcelable
{
    // A flag of 0 means null, and no value follows it. A flag of 1 means the value follows.
    // Example: priceID=5, parkingID=null, cost=200 writes the ints 1, 5, 0, 1, 200.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (priceID == null) {
            parcel. writeInt(0)
        } else {
            parcel. writeInt(1)
            parcel. writeInt(priceID)
        }

        if (parkingID == null) {
            parcel. writeInt(0)
        } else {
            parcel. writeInt(1)
            parcel. writeInt(parkingID)
        }

        if (cost == null) {
            parcel. writeInt(0)
        } else {
            parcel. writeInt(1)
            parcel. writeInt(cost)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddOrderRequestData> {
        override fun createFromParcel(parcel: Parcel): AddOrderRequestData  {
            // Each flag is read before its value, in the order priceID, parkingID, cost. Changing
            // the order in only one of the two methods misaligns every later field.
            return AddOrderRequestData(
                priceID = if (parcel.readInt() == 0) null else parcel.readInt(),
                parkingID = if (parcel.readInt() == 0) null else parcel.readInt(),
                cost = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }
        override fun newArray(size: Int): Array<AddOrderRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
