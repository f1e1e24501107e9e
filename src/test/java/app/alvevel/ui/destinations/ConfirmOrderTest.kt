/*
 * Drives the confirm order sheet through three outcomes in one logged-in session: a declined
 * charge, a paid order, and an order refused once its vehicle is deleted. Each round reopens the
 * sheet with openSheet, which navigates straight to the destination with an AddOrderRequestData
 * argument. Billing.pays is set only around the paid round and reset in finally, so later steps
 * and other tests see charges declined again.
 */
package app.alvevel.ui.destinations

import android.view.View
import android.widget.ListView
import androidx.core.os.bundleOf
import app.alvevel.R
import app.alvevel.data.entities.AddOrderRequestData
import app.alvevel.presentation.ui.order_detail.KeyValueListAdapter
import app.alvevel.ui.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.Shadows.shadowOf
import stub.backend.Billing

/** The confirm order sheet, a graph destination no button opens: opened by its destination with "item". */
class ConfirmOrderTest : AppTest() {

    private fun openSheet() {
        // The second price of parking 1: 3 Hours for $12.
        nav.navigate(R.id.confirmOrderPaymentFragment, bundleOf("item" to AddOrderRequestData(2, 1, 12)))
        waitAt(R.id.confirmOrderPaymentFragment)
        // Waiting for the title, not just the destination, means the check has loaded before its
        // rows are read.
        waitFor { text(R.id.parkingTitle).isNotEmpty() }
    }

    @Test
    fun showsTheCheckThenOrdersAndChargesUnpaidThenPaid() {
        launch()
        logIn()
        addCard(token())
        openSheet()
        assertEquals("Grand Central Garage", text(R.id.parkingTitle))
        // associate keeps insertion order, so the keys come out in row order.
        val rows = (view<ListView>(R.id.detailsList).adapter as KeyValueListAdapter).items!!.associate { it.key to it.value }
        assertEquals(listOf("vehicle", "Duration", "Check out", "Cost", "Service Fee", "Total payable"), rows.keys.toList())
        // Check out is not among the compared values; only the key list shows it is present.
        assertEquals(listOf("Toyota Corolla White", "3 Hours", "$12.0", "$0.6", "$12.6"),
            listOf("vehicle", "Duration", "Cost", "Service Fee", "Total payable").map { rows[it] })
        click(R.id.confirm)
        waitFor { !at(R.id.confirmOrderPaymentFragment) }
        assertEquals("Your card was declined.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        Billing.pays = true
        try {
            openSheet()
            click(R.id.confirm)
            waitAt(R.id.orderDetailsFragment)
            waitFor { text(R.id.orderCode) == "#AV00003" }
            assertEquals(View.GONE, view<View>(R.id.pay).visibility)
        } finally {
            Billing.pays = false
        }
        // Read after the finally block, so the flag is reset even when the receipt wait fails.
        assertEquals("Payment successful", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        // without a vehicle the order is refused: the error ends the loading sheet
        openSheet()
        // The vehicle is deleted after the sheet has loaded, so the sheet still shows it while the
        // server refuses the order.
        api("DELETE", "vehicles/1", null, token())
        click(R.id.confirm)
        waitFor { !at(R.id.confirmOrderPaymentFragment) }
        assertEquals("HTTP 400 Bad Request", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }
}
