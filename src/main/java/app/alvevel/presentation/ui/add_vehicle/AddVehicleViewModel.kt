/*
 * Holds the add-vehicle screen's two requests and reports each through its own LiveData as
 * Loading, then Success or ErrorIn. Both subscriptions are kept in compositeDisposable.
 */
package app.alvevel.presentation.ui.add_vehicle

import androidx.lifecycle.MutableLiveData
import app.alvevel.domain.entities.ColorEntity
import app.alvevel.domain.entities.VehicleEntity
import app.alvevel.domain.use_cases.AddVehicle
import app.alvevel.domain.use_cases.GetColors
import com.meltadex.utils.base.BaseViewModel
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Response
import com.meltadex.utils.models.Success
import javax.inject.Inject

class AddVehicleViewModel @Inject constructor(
    private val addVehicle: AddVehicle,
    private val getColors: GetColors
) : BaseViewModel() {

    val colorsState = MutableLiveData<Response<List<ColorEntity>>>()
    val addVehicleState = MutableLiveData<Response<VehicleEntity>>()

    /**
     * The method and the constructor property share the name getColors; getColors.observable()
     * inside reads the property.
     */
    fun getColors() {
        colorsState.value = Loading(true)
        compositeDisposable.add(
            getColors.observable()
                .subscribe({ colorsState.value = Success(it) },
                    { colorsState.value = ErrorIn(it.message) })
        )
    }

    fun addVehicle(vehicleEntity: VehicleEntity) {
        // Calls the use case's addVehicle method with the screen's entity rather than
        // observable(); each tap starts a new request.
        addVehicleState.value = Loading(true)
        compositeDisposable.add(
            addVehicle.addVehicle(vehicleEntity)
                .subscribe({ addVehicleState.value = Success(it) },
                    { addVehicleState.value = ErrorIn(it.message) })
        )
    }
}
