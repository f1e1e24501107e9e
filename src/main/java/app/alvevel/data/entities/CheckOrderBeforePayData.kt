/*
 * Holds an order summary shown before payment: parking, vehicle, check-in and check-out times,
 * cost, fees and total payable. It is Parcelable. writeToParcel and createFromParcel walk the
 * fields in one fixed order. Strings are written directly. Each nullable Double is preceded by an
 * Int presence flag. The required service_fee_percentage is written without a flag.
 */
package app.alvevel.data.entities

import android.os.Parcel
import android.os.Parcelable

data class CheckOrderBeforePayData(
    val parking: String? = null,
    val vehicle: String? = null,
    val vehicle_plate_number: String? = null,
    val check_in_time: String? = null,
    val check_out_time: String? = null,
    val cost: Double? = null,
    val duration_text: String? = null,
    val service_fee: Double? = null,
    val service_fee_percentage: Double,
    val total_payable: Double? = null
):
    Parcelable
{
    // Parcel stores no field names, so this order must match createFromParcel exactly. Adding or
    // moving a field in only one method shifts every read after it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parking)
        parcel.writeString(vehicle)
        parcel.writeString(vehicle_plate_number)
        parcel.writeString(check_in_time)
        parcel.writeString(check_out_time)
        // A flag of 0 marks null, and nothing follows it. A flag of 1 comes before the Double.
        // Example: cost=12.5 writes Int 1 then Double 12.5, while cost=null writes only Int 0.
        if (cost == null) {
            parcel. writeInt(0)
        } else {
            parcel. writeInt(1)
            parcel. writeDouble(cost)
        }
        parcel.writeString(duration_text)
        if (service_fee == null) {
            parcel. writeInt(0)
        } else {
            parcel. writeInt(1)
            parcel. writeDouble(service_fee)
        }
        // No flag is written because this property is non-null. The reader calls readDouble
        // directly at this position.
        parcel.writeDouble(service_fee_percentage)
        if (total_payable == null) {
            parcel. writeInt(0)
        } else {
            parcel. writeInt(1)
            parcel. writeDouble(total_payable)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckOrderBeforePayData> {
        override fun createFromParcel(parcel: Parcel): CheckOrderBeforePayData  {
            // Named arguments are evaluated in the order they are written, so the flags and values
            // are read in the same sequence that writeToParcel wrote them.
            return CheckOrderBeforePayData(
                parking = parcel.readString(),
                vehicle =  parcel.readString(),
                vehicle_plate_number =  parcel.readString(),
                check_in_time =  parcel.readString(),
                check_out_time =  parcel.readString(),
                cost = if (parcel.readInt() == 0) null else parcel.readDouble(),
                duration_text = parcel.readString(),
                service_fee = if (parcel.readInt() == 0) null else parcel.readDouble(),
                service_fee_percentage = parcel.readDouble(),
                total_payable = if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }
        override fun newArray(size: Int): Array<CheckOrderBeforePayData?> {
            return arrayOfNulls(size)
        }
    }
}
