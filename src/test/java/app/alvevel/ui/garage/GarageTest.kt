/*
 * Exercises the vehicles and payment methods screens through the drawer, as a logged-in user with
 * one seed vehicle and no cards. Lists are read row by row from laid-out RecyclerView children,
 * and each row is found by a text it shows. The helpers then tap a view inside that row and answer
 * the remove dialogs. Each test waits for a list or a toast to change before it asserts, because
 * loads and saves finish after the tap. The default vehicle shows a "Default" label and the
 * default card a background colour, and both are checked after each change.
 */
package app.alvevel.ui.garage

import android.app.AlertDialog
import android.view.View
import android.widget.ListView
import androidx.annotation.IdRes
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.alvevel.R
import app.alvevel.presentation.ui.drawer.DrawerItemEntity
import app.alvevel.ui.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Vehicles and payment methods (jobs 13 and 14), reached from the drawer. */
class GarageTest : AppTest() {

    /** Closes the parking sheet (as a tap outside does), opens the drawer by its button, taps [item]. */
    private fun openFromDrawer(item: String) {
        // The dashboard opens with the parking sheet over it, so the sheet is dismissed before the
        // drawer button can be used.
        waitAt(R.id.parkingDetailDialogActivity)
        (screen as DialogFragment).dialog!!.cancel()
        waitAt(R.id.dashboardFragment)
        click(R.id.menu)
        val list = view<ListView>(R.id.drawerList)
        // Finds the row by its DrawerItemEntity title, so a change in drawer order does not break
        // the lookup; first throws if no title matches.
        val row = (0 until list.count).first { (list.getItemAtPosition(it) as DrawerItemEntity).title == item }
        // The row view comes from the adapter, so the click works without the list being laid out.
        list.performItemClick(list.adapter.getView(row, null, list), row, row.toLong())
        idle()
    }

    /**
     * Only laid-out children are returned, not every adapter item, so a list longer than the
     * screen would show fewer rows.
     */
    private fun rows(@IdRes list: Int) = view<RecyclerView>(list).let { r -> (0 until r.childCount).map(r::getChildAt) }

    /**
     * Takes the first laid-out row whose texts include text, and throws NoSuchElementException
     * when none does.
     */
    private fun row(@IdRes list: Int, text: String) = rows(list).first { text in texts(it) }

    private fun tap(row: View, @IdRes id: Int) {
        row.findViewById<View>(id).performClick()
        idle()
    }

    /** Answers the remove question with [button] after checking it was asked. */
    private fun answer(question: String, button: Int) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Checking the message first makes sure the dialog being answered is the remove question
        // and not an older one.
        assertEquals(question, shadowOf(dialog).message)
        dialog.getButton(button).performClick()
        idle()
    }

    private fun waitForToast(text: String) = waitFor { ShadowToast.getTextOfLatestToast() == text }

    /**
     * The default card is marked only by its background colour, md_blue_grey_50, read from the
     * CardView's ColorStateList.
     */
    private fun isDefaultCard(last4: String) = row(R.id.paymentMethodsList, last4).findViewById<CardView>(R.id.cardView)
        .cardBackgroundColor.defaultColor == activity.getColor(R.color.md_blue_grey_50)

    /**
     * Month and year default to "12" and "2030"; CVC and holder name are always the same.
     */
    private fun fillCard(number: String, month: String = "12", year: String = "2030") {
        type(R.id.cardNumber, number)
        type(R.id.expMonth, month)
        type(R.id.expYear, year)
        type(R.id.cvc, "123")
        type(R.id.holderName, "Uma User")
    }

    @Test
    fun vehiclesListSetDefaultRemoveAndAdd() {
        launch()
        logIn()
        openFromDrawer("Vehicle")
        waitAt(R.id.vehiclesFragment)
        // Two rows: the seed vehicle and the add tile.
        waitFor { rows(R.id.vehicles).size == 2 }
        assertEquals(listOf("Vehicles", "Default", "Toyota Corolla", "7ABC123", "White", "Add vehicle"), texts())

        tap(row(R.id.vehicles, "Add vehicle"), R.id.container)
        waitAt(R.id.addVehicleFragment)
        // Waits until all eight colour rows are laid out before tapping.
        waitFor { rows(R.id.colorsList).size == 8 }
        tap(row(R.id.colorsList, "Black"), R.id.container)
        // Only the last colour tapped counts; the list at 241 shows Red, not Black.
        tap(row(R.id.colorsList, "Red"), R.id.container)
        type(R.id.model, "Honda Civic")
        type(R.id.plate, "8XYZ789")
        click(R.id.save)
        waitAt(R.id.vehiclesFragment)
        waitFor { "8XYZ789" in texts() }
        assertEquals(listOf("Vehicles", "Default", "Toyota Corolla", "7ABC123", "White",
            "Honda Civic", "8XYZ789", "Red", "Add vehicle"), texts())

        // Tapping a vehicle's row makes it the default, and the label moves off the seed vehicle.
        tap(row(R.id.vehicles, "8XYZ789"), R.id.container)
        waitFor { "Default" in texts(row(R.id.vehicles, "8XYZ789")) }
        assertFalse("Default" in texts(row(R.id.vehicles, "7ABC123")))

        // Removes the seed vehicle after it has lost the default, and the new one stays default.
        tap(row(R.id.vehicles, "7ABC123"), R.id.remove)
        answer("Are you sure you want to remove this vehicle?", AlertDialog.BUTTON_POSITIVE)
        waitFor { "7ABC123" !in texts() }
        assertEquals(listOf("Vehicles", "Default", "Honda Civic", "8XYZ789", "Red", "Add vehicle"), texts())
    }

    @Test
    fun vehicleStaysUnlessRemoveIsConfirmedAndNeedsAPlate() {
        launch()
        logIn()
        openFromDrawer("Vehicle")
        waitFor { "7ABC123" in texts() }
        tap(row(R.id.vehicles, "7ABC123"), R.id.remove)
        // The negative button leaves the vehicle, which the list at 274 confirms.
        answer("Are you sure you want to remove this vehicle?", AlertDialog.BUTTON_NEGATIVE)

        tap(row(R.id.vehicles, "Add vehicle"), R.id.container)
        waitAt(R.id.addVehicleFragment)
        type(R.id.model, "Honda Civic")
        // The count is taken before the save, so the wait ends on a new toast and not an earlier
        // one; the toast text is not checked.
        val toasts = ShadowToast.shownToastCount()
        click(R.id.save)
        waitFor { ShadowToast.shownToastCount() > toasts }
        // Without a plate the save stays on the form.
        assertAt(R.id.addVehicleFragment)

        click(R.id.back)
        waitAt(R.id.vehiclesFragment)
        waitFor { rows(R.id.vehicles).isNotEmpty() }
        assertEquals(listOf("Vehicles", "Default", "Toyota Corolla", "7ABC123", "White", "Add vehicle"), texts())
    }

    @Test
    fun paymentMethodsListAddSetDefaultAndRemove() {
        launch()
        logIn()
        openFromDrawer("Payment")
        waitAt(R.id.paymentMethodsFragment)
        // With no cards the list has only the add tile.
        waitFor { rows(R.id.paymentMethodsList).size == 1 }
        assertEquals(listOf("Payment", "Add payment method"), texts())

        tap(row(R.id.paymentMethodsList, "Add payment method"), R.id.container)
        waitAt(R.id.addPaymentMethodFragment)
        // A number that fails validation keeps the form open with its toast.
        fillCard("4242 4242 4242 4241")
        click(R.id.save)
        waitForToast("The card number is not valid.")
        assertAt(R.id.addPaymentMethodFragment)
        // Only the number is retyped; the other fields keep what fillCard entered.
        type(R.id.cardNumber, "4242 4242 4242 4242")
        click(R.id.save)
        waitAt(R.id.paymentMethodsFragment)
        waitFor { "4242" in texts() }
        // The masked prefix "**** " and the last four digits are separate texts in a row.
        assertEquals(listOf("Payment", "**** ", "4242", "Uma User", "Add payment method"), texts())
        // The first card added becomes the default.
        assertTrue(isDefaultCard("4242"))

        click(R.id.add)
        waitAt(R.id.addPaymentMethodFragment)
        // A one-digit month and a two-digit year are accepted.
        fillCard("5555555555554444", month = "1", year = "31")
        click(R.id.save)
        waitAt(R.id.paymentMethodsFragment)
        waitFor { "4444" in texts() }
        assertFalse(isDefaultCard("4444"))

        // Tapping the row makes the second card the default, and the first loses the mark.
        tap(row(R.id.paymentMethodsList, "4444"), R.id.container)
        waitFor { isDefaultCard("4444") }
        assertFalse(isDefaultCard("4242"))

        // Removes the card that is no longer default, leaving 4444 as the only card.
        tap(row(R.id.paymentMethodsList, "4242"), R.id.remove)
        answer("Are you sure you want to Remove the Payment Method?", AlertDialog.BUTTON_POSITIVE)
        waitFor { "4242" !in texts() }
        assertEquals(listOf("Payment", "**** ", "4444", "Uma User", "Add payment method"), texts())
    }

    @Test
    fun cardFormNeedsItsExpiryAndACardStaysUnlessRemoveIsConfirmed() {
        launch()
        logIn()
        openFromDrawer("Payment")
        waitFor { rows(R.id.paymentMethodsList).isNotEmpty() }
        click(R.id.add)
        waitAt(R.id.addPaymentMethodFragment)
        fillCard("4242 4242 4242 4242", month = "")
        click(R.id.save)
        // Read right after the click without waiting, and the form stays open.
        assertEquals("Please enter the expiry month and year.", ShadowToast.getTextOfLatestToast())
        assertAt(R.id.addPaymentMethodFragment)

        type(R.id.expMonth, "12")
        click(R.id.save)
        waitAt(R.id.paymentMethodsFragment)
        waitFor { "4242" in texts() }
        tap(row(R.id.paymentMethodsList, "4242"), R.id.remove)
        answer("Are you sure you want to Remove the Payment Method?", AlertDialog.BUTTON_NEGATIVE)
        // Cancelling the removal must not leave the list refreshing.
        assertFalse(view<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing)
        assertEquals(listOf("Payment", "**** ", "4242", "Uma User", "Add payment method"), texts())
    }
}
