/*
 * Loads a parking, the user's default vehicle and default payment method for an order check
 * screen, then creates and pays an order. getData starts three separate loads. Each successful
 * load stores its entity in a public field and also posts it to its LiveData. pay reads the stored
 * parking and payment method, then chains AddOrder into Pay. Payment progress goes to payState as
 * Loading, Success with the order id, or ErrorIn, while checks in pay and parking load failures
 * post a plain message to error.
 */
package app.alvevel.presentation.ui.check_order

import androidx.lifecycle.MutableLiveData

import app.alvevel.data.entities.AddOrderRequestData
import app.alvevel.domain.entities.ParkingEntity
import app.alvevel.domain.entities.PaymentMethodEntity
import app.alvevel.domain.entities.PriceParkingEntity
import app.alvevel.domain.entities.VehicleEntity
import app.alvevel.domain.use_cases.AddOrder
import app.alvevel.domain.use_cases.GetParking
import app.alvevel.domain.use_cases.GetPaymentMethods
import app.alvevel.domain.use_cases.GetVehicles
import app.alvevel.domain.use_cases.Pay
import app.alvevel.utils.tools.SingleLiveEvent

import com.meltadex.utils.base.BaseViewModel
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Response
import com.meltadex.utils.models.Success
import com.meltadex.utils.tools.log

import java.util.NoSuchElementException

import javax.inject.Inject

class CheckOrderViewModel @Inject constructor(
    private val vehicles: GetVehicles,
    private val paymentMethods: GetPaymentMethods,
    private val parkings: GetParking,
    private val addOrder: AddOrder,
    private val pay: Pay
) : BaseViewModel() {

    val parkingViewResult = MutableLiveData<ParkingEntity>()
    val vehicleViewResult = MutableLiveData<VehicleEntity>()
    val paymentMethodViewResult = MutableLiveData<PaymentMethodEntity>()
    val payState = SingleLiveEvent<Response<Int?>>()
    val error = MutableLiveData<String>()


    var parking: ParkingEntity? = null
    var vehicle: VehicleEntity? = null
    var paymentMethod: PaymentMethodEntity? = null


    /**
     * None of the three loads waits for another, so the order in which the fields fill in is not
     * fixed, and pay may run before they are set.
     */
    fun getData(parkingId: Int) {
        getParking(parkingId)
        loadVehicle()
        loadPaymentMethod()
    }

    fun getParking(parkingID: Int) {
        compositeDisposable.add(
            parkings.getParking(parkingID)
                .subscribe({
                    log(it.toString(), "parkingViewResult")
                    // The field is set at once, while postValue reaches observers later, so pay
                    // can see the parking before the screen does.
                    this.parking = it
                    parkingViewResult.postValue(it)
                }, {
                    log(it.toString(), "parkingViewResult")
                    // A failure leaves the parking field as it was, so a parking loaded earlier
                    // stays usable by pay.
                    error.postValue(it.message)
                })
        )
    }

    fun loadVehicle() {
        compositeDisposable.add(vehicles.observable()
            .subscribe({ data ->
                for (vehicle in data) {
                    // The first vehicle whose flag is exactly true wins, and null or false flags
                    // are skipped; for [A false, B true, C true] B is chosen.
                    if (vehicle.default_vehicle == true) {
                        vehicleViewResult.postValue(vehicle)
                        this.vehicle = vehicle
                        return@subscribe
                    }
                }
                // No default vehicle: the thrown exception is routed to the error handler below
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }, {
                // This handler also receives errors from the source itself, so a failed load and a
                // list with no default vehicle both end as null here.
                vehicleViewResult.postValue(null)
                this.vehicle = null
            })
        )
    }

    fun loadPaymentMethod() {
        compositeDisposable.add(paymentMethods.observable()
            .subscribe({ data ->
                for (payment in data) {
                    // Same rule as for vehicles: the first entry with is_default exactly true is
                    // taken, and null counts as not default.
                    if (payment.is_default == true) {
                        paymentMethodViewResult.postValue(payment)
                        this.paymentMethod = payment
                        return@subscribe
                    }
                }
                // No default payment method: the thrown exception is routed to the error handler below
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }, {
                paymentMethodViewResult.postValue(null)
                this.paymentMethod = null
            })
        )
    }

    fun pay(priceModel: PriceParkingEntity?, cost: Int?) {
        // Parking is checked first, so when both are missing only the parking message is posted.
        if (parking == null){
            error.postValue("Parking is empty")
            return
        }

        if (paymentMethod == null){
            error.postValue("Payment Method is empty")
            return
        }

        placeOrder(parking, priceModel, cost)
    }

    private fun placeOrder(parking: ParkingEntity?, priceModel: PriceParkingEntity?, cost: Int?){
        // This is value, not postValue, so this line and the callbacks below must run on the main
        // thread.
        payState.value = Loading(true)
        compositeDisposable.add(addOrder.addOrder(
            AddOrderRequestData(
                priceModel?.id,
                parking?.id,
                cost)
        ).subscribe({
            // A null order result starts no payment, so payState stays at Loading(true).
            it?.let { payOrder(it.id) }
        }, {
            payState.value = ErrorIn(it.message)
        }))
    }

    private fun payOrder(orderId: Int?){
        compositeDisposable.add(pay.pay(
            orderId?.toLong() ?: 0
        ).subscribe({
            // Only the exact status "succeeded" counts as paid; any other status reports
            // cancellation_reason, which may be null.
            if (it.status == "succeeded")
                payState.value = Success(orderId)
            else
                payState.value = ErrorIn(it.cancellation_reason)
        }, {
            payState.value = ErrorIn(it.message)
        }))
    }
}
