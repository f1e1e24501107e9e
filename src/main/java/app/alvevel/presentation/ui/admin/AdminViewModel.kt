/*
 * Holds the admin screen's data as LiveData fields that a fragment observes. The unpaid-vehicle,
 * order and list calls follow one pattern: set Loading, subscribe to a use case, then replace the
 * value with Success or ErrorIn, keeping the subscription in compositeDisposable. The colors call
 * follows it without the Loading step. Vehicle-model and state lists come instead from bundled
 * JSON assets, parsed with Gson and posted as spinner entries.
 */
package app.alvevel.presentation.ui.admin

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.alvevel.data.entities.LocalVehicleData
import app.alvevel.data.entities.StateData
import app.alvevel.domain.entities.ColorEntity
import app.alvevel.domain.entities.UnpaidVehicleEntity
import app.alvevel.domain.entities.VehicleEntity
import app.alvevel.domain.use_cases.AddUnpaidVehicle
import app.alvevel.domain.use_cases.GetColors
import app.alvevel.domain.use_cases.GetParkingOrders
import app.alvevel.domain.use_cases.GetUnpaidVehicles
import app.alvevel.utils.tools.OrderEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meltadex.utils.base.BaseViewModel
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Response
import com.meltadex.utils.models.Success
import com.meltadex.utils.tools.AppUtils
import javax.inject.Inject
import my.weltanor.onecent.ui.spinner.SpinnerDialogFragment.SpinnerDataModel

class AdminViewModel @Inject constructor(
    private val addUnpaidVehicle: AddUnpaidVehicle,
    private val unpaidVehicles: GetUnpaidVehicles,
    private val getOrders: GetParkingOrders,
    private val getColors: GetColors
) : BaseViewModel() {

    var localVehicles: MutableLiveData<List<SpinnerDataModel>> = MutableLiveData()
    var states: MutableLiveData<List<SpinnerDataModel>> = MutableLiveData()
    var colorsState: MutableLiveData<Response<List<ColorEntity>>> = MutableLiveData()
    val ordersState: MutableLiveData<Response<List<OrderEntity>>> = MutableLiveData()
    val unpaidVehiclesState: MutableLiveData<Response<List<UnpaidVehicleEntity>>> =
        MutableLiveData()
    var addUnpaidVehicleState: MutableLiveData<Response<VehicleEntity>> = MutableLiveData()

    fun addUnpaidVehicle(vehicleEntity: VehicleEntity) {
        // Loading is set first so observers can show progress before the request returns. The
        // subscribe callbacks then overwrite it, so they must run on the main thread, because
        // LiveData.value may only be set there.
        addUnpaidVehicleState.value = Loading(true)
        compositeDisposable.add(
            addUnpaidVehicle.addUnpaidVehicle(vehicleEntity)
                .subscribe({ addUnpaidVehicleState.value = Success(it) },
                    { addUnpaidVehicleState.value = ErrorIn(it.message) })
        )
    }

    /**
     * An empty type is passed through to getOrders unchanged.
     */
    fun getParkingOrders(parkingID: Int, type: String = "") {
        ordersState.value = Loading(true)
        compositeDisposable.add(
            getOrders.getOrders(parkingID, type)
                .subscribe({ ordersState.value = Success(it) },
                    { ordersState.value = ErrorIn(it.message) })
        )

    }

    fun getUnPaids(parkingID: Int) {
        unpaidVehiclesState.value = Loading(true)
        compositeDisposable.add(
            unpaidVehicles.getVehicles(parkingID)
                .subscribe({ unpaidVehiclesState.value = Success(it) },
                    { unpaidVehiclesState.value = ErrorIn(it.message) })
        )

    }

    fun getVehicleModels(context: Context?) {
        val json: String? = AppUtils.assetsToString(context, "cars.json")
        // The anonymous subclass keeps the generic List<LocalVehicleData> type at runtime. Gson
        // needs it because a plain List class would lose its element type to erasure.
        val token: TypeToken<List<LocalVehicleData>> = object : TypeToken<List<LocalVehicleData>>() {

        }
        val list: List<LocalVehicleData> =
            Gson().fromJson<List<LocalVehicleData>>(json, token.type)
        // postValue rather than value lets this method run off the main thread; observers receive
        // the list later on the main thread.
        localVehicles.postValue(list.map {
            SpinnerDataModel(title = it.name, id = it.id)
        })
    }

    fun getStates(context: Context?) {
        val json: String? = AppUtils.assetsToString(context, "usa_state_list.json")
        val token: TypeToken<List<StateData>> = object : TypeToken<List<StateData>>() {

        }
        val list: List<StateData> =
            Gson().fromJson<List<StateData>>(json, token.type)
        // Each state's zero-based position in the file is passed as the third argument, so the
        // first state in the file gets 0.
        states.postValue(list.mapIndexed { index, s -> SpinnerDataModel(s.abbreviation, s.name, index) })
    }

    fun getColors() {
        // colorsState gets no Loading value here; it moves straight to Success or ErrorIn.
        compositeDisposable.add(
            getColors.observable()
                .subscribe({ colorsState.value = Success(it) }, { colorsState.value = ErrorIn(it.message) })
        )
    }


}
