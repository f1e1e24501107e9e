/*
 * Loads the vehicle list into vehiclesState and runs remove and set-default requests, reporting
 * their outcome through removeVehicleState. The list is reloaded on every resume of the view and
 * after each remove or set-default result, whether it succeeded or failed, so the list is fetched
 * again after every change. Subscriptions go into compositeDisposable, inherited from
 * BaseViewModel.
 */
package app.alvevel.presentation.ui.vehicles

import androidx.lifecycle.MutableLiveData

import app.alvevel.domain.entities.VehicleEntity
import app.alvevel.domain.use_cases.GetVehicles
import app.alvevel.domain.use_cases.RemoveVehicle
import app.alvevel.domain.use_cases.SetDefaultVehicle

import com.meltadex.utils.base.BaseViewModel
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Response
import com.meltadex.utils.models.Success

import javax.inject.Inject

class VehiclesViewModel @Inject constructor(
    private val getVehicles: GetVehicles,
    private val removeVehicle: RemoveVehicle,
    private val setDefaultVehicleCase: SetDefaultVehicle
) : BaseViewModel() {
    val vehiclesState = MutableLiveData<Response<List<VehicleEntity>>>()
    var removeVehicleState = MutableLiveData<Response<Any>>()

    override fun onViewResumed() {
        super.onViewResumed()
        getVehicles()
    }

    private fun getVehicles() {
        // Loading is posted before subscribing, so observers can show progress until Success or
        // ErrorIn replaces it.
        vehiclesState.value = Loading(true)
        compositeDisposable
            .add(
                getVehicles.observable()
                    .subscribe({
                        // The result is copied into a mutable list so an extra entry can be
                        // appended; 2 stored vehicles yield 3 items.
                        val items = mutableListOf<VehicleEntity>()
                        items.addAll(it)
                        // trailing placeholder entry
                        items.add(VehicleEntity(null, null, null, 0))
                        vehiclesState.value = Success(items)
                    }, {
                        // Observers get only the throwable's message, which may be null.
                        vehiclesState.value = ErrorIn(it.message)
                    })
            )
    }

    fun removeVehicle(vehicleEntity: VehicleEntity?) {
        // A null entity is ignored and nothing is posted.
        if (vehicleEntity != null) {
            removeVehicleState.value = Loading(true)
            compositeDisposable.add(
                removeVehicle.removeVehicle(vehicleEntity)
                    .subscribe({
                        getVehicles()
                        removeVehicleState.value = Success(Unit)
                    }, {
                        // The list is reloaded on failure too, in case the stored data changed.
                        getVehicles()
                        removeVehicleState.value = ErrorIn(it.message)
                    })
            )
        }
    }

    /**
     * Unlike removeVehicle, no Loading state is posted here.
     */
    fun setDefaultVehicle(vehicleEntity: VehicleEntity?) {
        if (vehicleEntity != null) {
            compositeDisposable.add(
                setDefaultVehicleCase.setDefaultVehicle(vehicleEntity)
                    .subscribe({
                        getVehicles()
                    }, {
                        getVehicles()
                        // Set-default failures go to removeVehicleState, so observers of that
                        // field see errors from both operations.
                        removeVehicleState.value = ErrorIn(it.message)
                    })
            )

        }
    }
}
