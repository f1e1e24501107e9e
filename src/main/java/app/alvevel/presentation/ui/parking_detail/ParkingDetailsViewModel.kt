/*
 * Loads the user's vehicles and places orders for a parking, publishing each step as Loading,
 * Success or ErrorIn through its two LiveData fields. Vehicle loading starts from onViewResumed.
 * Both RxJava subscriptions are added to compositeDisposable.
 */
package app.alvevel.presentation.ui.parking_detail

import androidx.lifecycle.MutableLiveData

import app.alvevel.data.entities.AddOrderRequestData
import app.alvevel.domain.entities.ParkingEntity
import app.alvevel.domain.entities.VehicleEntity
import app.alvevel.domain.use_cases.AddOrder
import app.alvevel.domain.use_cases.GetVehicles
import app.alvevel.utils.tools.OrderEntity

import com.meltadex.utils.base.BaseViewModel
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Response
import com.meltadex.utils.models.Success

import javax.inject.Inject

class ParkingDetailsViewModel @Inject constructor(
  private val getVehicles: GetVehicles, private val addOrder: AddOrder
) : BaseViewModel() {

  val vehiclesState: MutableLiveData<Response<List<VehicleEntity>>> = MutableLiveData()
  val addOrderState: MutableLiveData<Response<OrderEntity>> = MutableLiveData()

  override fun onViewResumed() {
    super.onViewResumed()
    getVehicles()
  }

  private fun getVehicles() {

    // trailing entry with id -1 that opens the add-vehicle screen
    val addVehicle = VehicleEntity(
      id = -1
    )
    vehiclesState.value = Loading(true)

    compositeDisposable.add(getVehicles.observable().subscribe(
      {
        // The loaded vehicles come first and the add-vehicle entry last, e.g. two vehicles give a
        // list of three.
        val list = arrayListOf<VehicleEntity>().apply {
          addAll(it)
          add(addVehicle)
        }
        // The appended entry means index 0 always exists. With no vehicles, the add-vehicle entry
        // itself is selected.
        list[0].selected = true
        vehiclesState.value = Success(list)
      }, {
        // On failure only the error message is published, and no list is sent.
        vehiclesState.value = ErrorIn(it.message)
      }))
  }

  fun addOrder(parking: ParkingEntity, vehicle: VehicleEntity?, start:Long, end:Long) {
    if (vehicle == null) {
      addOrderState.value = ErrorIn("Vehicle is empty")
      return
    }

    // Both times must be non-zero and end must be strictly later, e.g. start 3600 with end 3600 is
    // rejected, while 3600 with 7200 passes.
    if (start == 0L || end == 0L || end <= start) {
      addOrderState.value = ErrorIn("Date Time not correct")
      return
    }

    addOrderState.value = Loading(true)
    // The order is for the parking's first price, the one its sheet shows.
    val price = parking.prices?.firstOrNull()
    // With null or empty prices, the request carries a null price id and a null cost.
    compositeDisposable.add(addOrder.addOrder(AddOrderRequestData(price?.id, parking.id, price?.cost))
      .subscribe({ addOrderState.value = Success(it) }, { addOrderState.value = ErrorIn(it.message) }))
  }


}
