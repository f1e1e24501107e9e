package app.alvevel.ui.destinations

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.alvevel.R
import app.alvevel.domain.entities.ParkingEntity
import app.alvevel.presentation.ui.parking_detail.ParkingDetailsViewModel
import app.alvevel.presentation.ui.parking_detail.VehiclesHorizontalAdapter
import app.alvevel.ui.AppTest
import com.meltadex.utils.models.ErrorIn
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Parking detail, a graph destination no button opens: opened by its destination with "item". */
class ParkingDetailTest : AppTest() {

    /** Logs in and opens the parking the dashboard's sheet shows on the parking detail screen. */
    private fun openDetail(): ParkingEntity {
        launch()
        logIn()
        // After login the dashboard opens the sheet of a parking. Its "item" is passed on, so the
        // detail shows that same parking.
        waitAt(R.id.parkingDetailDialogActivity)
        val parking = nav.currentBackStackEntry!!.arguments!!.getParcelable<ParkingEntity>("item")!!
        nav.navigate(R.id.parkingDetailFragment, bundleOf("item" to parking))
        return parking
    }

    /** Waits for a (new) parking detail screen with the seed vehicle and the add tile. */
    private fun loaded(old: Fragment? = null) = waitFor {
        // Navigating to the same destination makes a new fragment, and comparing with [old] stops
        // the wait from ending on the one being replaced. The two items are the seed vehicle and
        // the add tile.
        at(R.id.parkingDetailFragment) && screen !== old &&
            screen.view?.findViewById<RecyclerView>(R.id.vehicles)?.adapter?.itemCount == 2
    }

    private val strip get() = view<RecyclerView>(R.id.vehicles)

    private fun tapVehicle(position: Int) {
        // Null, and so a failure, if the row is not laid out yet.
        strip.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun orderError(): String? {
        click(R.id.order)
        // Read from the view model with the screen as owner. The cast fails the test if the state
        // is not an error.
        val state = ViewModelProvider(screen).get(ParkingDetailsViewModel::class.java).addOrderState.value
        return (state as ErrorIn).message
    }

    @Test
    fun showsTheParkingAndOrdersItsFirstPriceForTheReceipt() {
        val parking = openDetail()
        loaded()
        assertEquals(listOf(parking.title, parking.full_address, parking.phone, parking.prices!![0].title, parking.description,
            parking.hours_operation), listOf(R.id.pageTitle, R.id.address, R.id.number, R.id.durationVU,
            R.id.parkingDescription, R.id.hoursOperation).map { text(it) })
        assertEquals(parking.rank!!.toFloat(), view<MaterialRatingBar>(R.id.rating).rating)
        assertTrue(text(R.id.startTimeVU).matches(Regex("\\d+:\\d+[AP]M, \\w{3} \\d\\d")))
        assertTrue(text(R.id.endTimeVU).isNotEmpty())
        // The seed vehicle, selected, then the add tile, which opens add vehicle.
        assertEquals("7ABC123", strip.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.plateNumber).text.toString())
        tapVehicle(1)
        waitAt(R.id.addVehicleFragment)
        // After back the strip is filled again, so it is waited for before the next tap.
        activity.onBackPressed()
        loaded()
        tapVehicle(0)
        assertEquals(listOf(true, false), (strip.adapter as VehiclesHorizontalAdapter).items!!.map { it.selected })
        click(R.id.order)
        waitAt(R.id.orderDetailsFragment)
        // Order 2 (the seed has one), for the first price, the one the parking sheet shows.
        waitFor { text(R.id.orderCode) == "#AV00002" }
        assertEquals("$" + parking.prices!![0].cost, text(R.id.cost))
    }

    @Test
    fun orderBeforeTheVehiclesLoadOrWithWrongTimesGivesItsError() {
        val parking = openDetail()
        // The vehicles arrive on the main looper; the order tap comes before them.
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.executePendingTransactions()
        assertEquals("Vehicle is empty", orderError())

        val old = screen
        // An end equal to the start gives an empty span. The vehicle has loaded by now, so the
        // time check is what fails.
        nav.navigate(R.id.parkingDetailFragment, bundleOf("item" to parking.copy(end = parking.start)))
        loaded(old)
        assertEquals("Date Time not correct", orderError())
        // A second on, the error has not moved the screen away.
        idle(1000)
        assertAt(R.id.parkingDetailFragment)
    }
}
