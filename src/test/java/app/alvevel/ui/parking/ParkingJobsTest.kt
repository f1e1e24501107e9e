/*
 * Covers the parking and payment jobs end to end: the dashboard map and its sheet, check order,
 * the price list, parking info, history receipts, the payment dialog and QR scanning. Helpers
 * reach each screen the way a user does, starting at login and the sheet that opens over the
 * dashboard. Orders and payments made through api() set up server state before the UI is used.
 * Billing.pays decides whether a charge succeeds, so every test that sets it resets it in finally.
 * Started intents are read from the activity's queue in click order, and alerts are read only
 * while showing.
 */
package app.alvevel.ui.parking

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.alvevel.R
import app.alvevel.presentation.ui.dashboard.DashboardFragment
import app.alvevel.presentation.ui.drawer.DrawerItemEntity
import app.alvevel.presentation.ui.parking_details_dialog.ParkingDetailDialogFragment
import app.alvevel.ui.AppTest
import com.flyco.tablayout.SegmentTabLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.meltadex.utils.tools.QrCodeUtils
import com.orhanobut.hawk.Hawk
import com.google.zxing.integration.android.IntentIntegrator
import java.io.File
import java.util.Locale
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend
import stub.backend.Billing

/** Parking and payment jobs: dashboard, sheet, check order, price list, info, receipt, payment, history, QR. */
class ParkingJobsTest : AppTest() {
    private val SHEET = R.id.parkingDetailDialogActivity
    private val CHECK = R.id.checkOrderFragment
    private val RECEIPT = R.id.orderDetailsFragment

    /**
     * The dashboard stays in the nav host while screens open over it; single throws if there is
     * none or more than one.
     */
    private val dashboard: DashboardFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<DashboardFragment>().single()
    private val map: GoogleMap get() = dashboard.requireView().findViewById<MapView>(R.id.mapFragment).googleMap
    private fun myLocation() = map.markers.single { it.tag == "myLocation" }.position

    /** The message of the alert now showing, or null. */
    private fun alert() = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }
        ?.let { shadowOf(it).message.toString() }

    private fun okAlert() {
        // Dismisses the dialog directly instead of pressing one of its buttons.
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        idle()
    }

    /**
     * Each call takes the next intent from the activity's started queue, so calls must match the
     * clicks in order.
     */
    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    private fun closeSheet() {
        (screen as DialogFragment).requireDialog().cancel()
        waitAt(R.id.dashboardFragment)
    }

    /**
     * Defaults log in the regular seed user; the admin is passed in where a test needs no card or
     * vehicle.
     */
    private fun sheet(email: String = "user@example.com", password: String = "user123") {
        launch()
        logIn(email, password)
        waitAt(SHEET)
    }

    /** From the nearest parking's sheet (Echo Park Lake Parking) to its check order screen. */
    private fun checkOrder(email: String = "user@example.com", password: String = "user123") {
        sheet(email, password)
        click(R.id.container)
        waitAt(CHECK)
        waitFor { text(R.id.pageTitle).isNotEmpty() }
    }

    private fun tapRow(list: ListView, position: Int) {
        // The row view comes from the adapter, so the item click listener runs without the list
        // being laid out.
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        idle()
    }

    /** Drawer → History → a tap on the order at [position] (newest first). */
    private fun receiptFromHistory(position: Int) {
        sheet()
        closeSheet()
        // The drawer is opened through the fragment's own toggle instead of the menu button.
        dashboard.toggleMenu()
        val drawer = dashboard.requireView().findViewById<ListView>(R.id.drawerList)
        tapRow(drawer, (0 until drawer.count).first { (drawer.adapter.getItem(it) as DrawerItemEntity).title == "History" })
        waitAt(R.id.ordersListFragment)
        // Waits until the list holds more rows than position, so the tap at 448 hits a loaded
        // order.
        waitFor { view<ListView>(R.id.orders).count > position }
        tapRow(view(R.id.orders), position)
        waitAt(RECEIPT)
        // "Status" shows that the receipt's data has arrived.
        waitFor { texts().contains("Status") }
    }

    // ---- the backend stand-in, as the test's own input ----

    /** An unpaid 30-minute order at Echo Park Lake Parking: order 2. */
    private fun unpaidOrder(token: String) = api("POST", "orders", """{"priceID":7,"parkingID":3}""", token)

    /** What a camera sees of a QR image drawn on the white receipt. */
    private fun decode(qr: Bitmap): String {
        val pixels = IntArray(qr.width * qr.height)
        qr.getPixels(pixels, 0, qr.width, 0, 0, qr.width, qr.height)
        // RGBLuminanceSource ignores alpha, so a transparent pixel (0) would read as black;
        // setting it to -1 (opaque white) gives the white background the receipt draws on.
        for (i in pixels.indices) if (pixels[i] ushr 24 == 0) pixels[i] = -1
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
    }

    /** Hands the scanner's BarcodeView decoded frames, as its decoder thread does. */
    private fun frames(barcodeView: BarcodeView, vararg text: String) {
        // Reads the private resultHandler field by reflection and posts zxing_decode_succeeded
        // messages to it, the same path a decoded camera frame takes.
        val handler = BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }
            .get(barcodeView) as Handler
        text.forEach {
            Message.obtain(handler, com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                BarcodeResult(Result(it, null, null, BarcodeFormat.QR_CODE), null)).sendToTarget()
        }
        // Runs the main looper so the posted results are handled before the caller asserts.
        idle()
    }

    // ---- jobs ----

    @Test
    fun dashboardShowsTheParkingsNearTheLocationAndOpensTheNearestSheet() {
        launch()
        // The last known location is set after launch and before login, so the dashboard uses it
        // when it first loads parkings.
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 34.0505; longitude = -118.2487 })
        logIn()
        waitAt(SHEET)
        assertEquals(LatLng(34.0505, -118.2487), myLocation())
        // Parking markers carry Int tags, and all four seeded parkings show.
        assertEquals(setOf(1, 2, 3, 4), map.markers.mapNotNull { it.tag as? Int }.toSet())
        assertEquals(LatLng(34.0505, -118.2487), map.cameraPosition.target)
        assertEquals(17f, map.cameraPosition.zoom)
        // The sheet opens for the nearest parking to the set location.
        assertEquals("Grand Central Garage", text(R.id.parkingName))
        assertEquals(View.VISIBLE, dashboard.requireView().findViewById<View>(R.id.menu).visibility)
        assertEquals(View.INVISIBLE, dashboard.requireView().findViewById<View>(R.id.search).visibility)

        closeSheet()
        // Tapping the marker tagged 2 opens that parking's sheet.
        map.clickMarker(map.markers.first { it.tag == 2 })
        waitAt(SHEET)
        assertEquals("Arts District Lot", text(R.id.parkingName))
    }

    @Test
    fun theDashboardTellsWhenTheParkingsCannotBeLoaded() {
        launch()
        logIn()
        Backend.stop()
        // start() runs a new launch with the stored session, so the dashboard loads straight away
        // and its request fails.
        start() // the logged-in user's next start, with the backend out of reach
        waitFor { stacked(R.id.dashboardFragment) && ShadowToast.getTextOfLatestToast().startsWith("Failed to connect") }
    }

    @Test
    fun withoutALocationTheFallbackIsUsedAndAnAdminSeesSearch() {
        // No location is set here, so the permission toast shows and the fallback point is used;
        // the nearest parking from it is Echo Park Lake Parking.
        sheet("admin@example.com", "admin123")
        assertEquals("AlveVel needs location permission.", ShadowToast.getTextOfLatestToast())
        assertEquals(LatLng(34.071212, -118.263838), myLocation())
        assertEquals("Echo Park Lake Parking", text(R.id.parkingName))
        waitFor { dashboard.requireView().findViewById<View>(R.id.search).visibility == View.VISIBLE }
    }

    @Test
    fun parkingSheetShowsTheParkingAndATapOpensItsCheckOrder() {
        sheet()
        assertEquals(listOf("Echo Park Lake Parking", "Open 24 hours, 7 days a week", "0.2 mi away", "$2", "Open 24 hours"),
            listOf(R.id.parkingName, R.id.area, R.id.distance, R.id.costView, R.id.timeTitle).map { text(it) })
        assertEquals(ContextCompat.getColor(activity, R.color.md_green_600), view<TextView>(R.id.timeTitle).currentTextColor)
        assertEquals(5f, view<MaterialRatingBar>(R.id.rating).rating)
        waitFor { view<ImageView>(R.id.image).drawable != null }

        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY) // a comma as the decimal mark
        try {
            click(R.id.directions)
        } finally {
            Locale.setDefault(locale)
        }
        val directions = started()
        assertEquals(Intent.ACTION_VIEW, directions.action)
        assertEquals("geo:0,0?q=Echo Park Lake Parking@34.072200,-118.260600", Uri.decode(directions.dataString))

        click(R.id.container)
        waitAt(CHECK)
        // The parking id reaches check order as the string "3".
        assertEquals("3", screen.requireArguments().getString("parkingid"))
    }

    @Test
    fun aSheetTappedAfterTheSessionEndedOpensLogin() {
        sheet()
        // Clearing Hawk storage ends the session; pausing and resuming makes the sheet check
        // again, after which a tap opens login.
        Hawk.deleteAll()
        controller.pause().resume()
        waitFor { !(screen as ParkingDetailDialogFragment).userLoggedIn }
        click(R.id.container)
        waitAt(R.id.loginFragment)
    }

    @Test
    fun checkOrderPaysForTheParkingAndOpensTheReceipt() {
        // The card is added before the screen opens, so check order loads it with the vehicle.
        addCard(token())
        checkOrder()
        waitFor { text(R.id.paymentMethodNumber).isNotEmpty() && text(R.id.carModel).isNotEmpty() }
        assertEquals(listOf("Echo Park Lake Parking", "751 Echo Park Ave, Los Angeles, CA 90026", "+1 213 555 0133",
            "Toyota Corolla", "#7ABC123", "***** 4242", "$2"),
            listOf(R.id.pageTitle, R.id.address, R.id.phone, R.id.carModel, R.id.plateNumber, R.id.paymentMethodNumber, R.id.total).map { text(it) })
        assertEquals(listOf("30 Min", "1 Hour", "2 Hours"), texts(view(R.id.durationSwitch)))
        assertTrue(text(R.id.willExpire).startsWith("Valid until "))

        // Picking the second tab switches to the 1 Hour price, and the total becomes $4.
        view<SegmentTabLayout>(R.id.durationSwitch).getChildAt(1).performClick()
        assertEquals("$4", text(R.id.total))
        click(R.id.pay)
        waitFor { alert() != null }
        assertEquals("Your card was declined.", alert())
        // A declined charge leaves the user on check order.
        assertAt(CHECK)
        okAlert()

        Billing.pays = true
        try {
            click(R.id.pay)
            waitAt(RECEIPT)
        } finally {
            Billing.pays = false
        }
        assertEquals("Payment successful", alert())
        // order 2 was declined and stays unpaid; order 3 is paid
        assertEquals("3", screen.requireArguments().getString("orderid"))
        waitFor { texts().contains("Paid") }
    }

    @Test
    fun payStopsWithAnAlertWithoutACardOrAVehicle() {
        // the admin has neither a card nor a vehicle
        checkOrder("admin@example.com", "admin123")
        click(R.id.pay)
        // The missing card is caught before any request, so the alert is read without waiting.
        assertEquals("Payment Method is empty", alert())
        okAlert()

        addCard(token("admin@example.com", "admin123"))
        // Pause and resume make the screen reload, so the new card shows; the admin still has no
        // vehicle, so carModel is empty.
        controller.pause().resume()
        waitFor { text(R.id.paymentMethodNumber).isNotEmpty() }
        assertEquals("", text(R.id.carModel))
        click(R.id.pay)
        waitFor { alert() != null }
        assertTrue(alert()!!, alert()!!.startsWith("HTTP 400"))
        assertEquals(View.VISIBLE, view<View>(R.id.pay).findViewById<View>(R.id.button).visibility)
        assertAt(CHECK)
    }

    @Test
    fun checkOrderChangeLinksOpenTheirScreens() {
        checkOrder()
        click(R.id.changeVehicle)
        waitAt(R.id.vehiclesFragment)
        activity.onBackPressed()
        waitAt(CHECK)
        click(R.id.changePaymentMethod)
        waitAt(R.id.paymentMethodsFragment)
        activity.onBackPressed()
        waitAt(CHECK)
    }

    @Test
    fun checkOrderChangeLinksWaitForTheParking() {
        sheet()
        closeSheet()
        dashboard.requireView().findViewById<View>(R.id.scanParking).performClick()
        waitAt(R.id.qrCodeScannerZhingFragment)
        // Scanning a link to a parking that does not exist opens check order with a 404 alert.
        frames(view<DecoratedBarcodeView>(R.id.qrView).barcodeView, "alvevel://app/parking/99") // no such parking
        waitAt(CHECK)
        // The vehicle still loads, but the parking does not.
        waitFor { alert() == "HTTP 404 Not Found" && text(R.id.carModel).isNotEmpty() }
        click(R.id.changeDuration)
        // With no parking loaded, neither change link leaves check order.
        click(R.id.changePaymentMethod)
        assertAt(CHECK)
    }

    @Test
    fun priceListSheetChangesTheDuration() {
        checkOrder()
        click(R.id.changeDuration)
        waitAt(R.id.parkingPriceListDialogFragment)
        // The sheet lists each duration with its price; tapping row 2 picks 2 Hours.
        assertEquals(listOf("Choose duration", "30 Min", "$2", "1 Hour", "$4", "2 Hours", "$7"), texts())

        tapRow(view(R.id.priceListView), 2)
        waitAt(CHECK)
        // The chosen row sets the matching tab and total on check order.
        assertEquals(2, view<SegmentTabLayout>(R.id.durationSwitch).currentTab)
        assertEquals("$7", text(R.id.total))
    }

    @Test
    fun parkingInfoShowsTheParkingAndStartsItsIntents() {
        checkOrder()
        click(R.id.info)
        waitAt(R.id.parkingDetailsHoursFragment)
        assertEquals(listOf("City of Los Angeles", "751 Echo Park Ave, Los Angeles, CA 90026", "+1 213 555 0133",
            "echopark@example.com", "Open 24 hours, 7 days a week"),
            listOf(R.id.company, R.id.address, R.id.phone, R.id.email, R.id.hoursOperation).map { text(it) })

        click(R.id.addressContainer)
        // The address opens the same geo link as the sheet's directions button.
        assertEquals("geo:0,0?q=Echo Park Lake Parking@34.072200,-118.260600", Uri.decode(started().dataString))
        click(R.id.phoneContainer)
        // Action and data are compared as one pair, so a failure shows both.
        started().let { assertEquals(Intent.ACTION_DIAL to "tel:+1 213 555 0133", it.action to Uri.decode(it.dataString)) }
        click(R.id.mailContainer)
        started().let {
            assertEquals(Intent.ACTION_SENDTO to "mailto:echopark@example.com", it.action to it.dataString)
            assertEquals("AlveVel App", it.getStringExtra(Intent.EXTRA_SUBJECT))
        }
    }

    @Test
    fun historyListsTheOrdersAndATapOpensThatReceipt() {
        // The unpaid order is newer than the seed order, so it is first in the history.
        unpaidOrder(token())
        receiptFromHistory(0)
        assertEquals("2", screen.requireArguments().getString("orderid"))
        assertTrue(texts().contains("Unpaid"))
        assertEquals(View.VISIBLE, view<View>(R.id.pay).visibility)
        // An unpaid receipt hides its QR code, order code and navigate button, and shows pay.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(R.id.qrCode, R.id.orderCode, R.id.navigate).map { view<View>(it).visibility })

        activity.onBackPressed()
        // Back returns to the dashboard, and the receipt leaves the back stack.
        waitFor { stacked(R.id.dashboardFragment) && !stacked(RECEIPT) }
    }

    @Test
    fun paidReceiptShowsItsQrCodeNavigatesAndShares() {
        // Without a new order, position 0 is seed order 1, which is paid.
        receiptFromHistory(0)
        assertEquals("#AV00001", text(R.id.orderCode))
        assertEquals(View.GONE, view<View>(R.id.pay).visibility)
        // The QR drawn on the receipt decodes to the order's app link.
        assertEquals("alvevel://app/order/1", decode((view<ImageView>(R.id.qrCode).drawable as BitmapDrawable).bitmap))

        click(R.id.navigate)
        assertEquals("geo:0,0?q=Grand Central Garage@34.050500,-118.248700", Uri.decode(started().dataString))
        click(R.id.share)
        // Share starts a chooser, and the SEND intent is its EXTRA_INTENT.
        val share = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "image/png", share.action to share.type)
        // The shared PNG must be a non-empty file.
        assertTrue(File(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.path!!).length() > 0)

        click(R.id.back)
        waitFor { stacked(R.id.dashboardFragment) && !stacked(RECEIPT) }
    }

    @Test
    fun paymentDialogListsTheCardsSetsTheDefaultAndPays() {
        val token = token()
        addCard(token)
        addCard(token, "5555555555554444")
        unpaidOrder(token)
        receiptFromHistory(0)
        click(R.id.pay)
        waitAt(R.id.paymentDialogFragment)
        // Waits for both card rows and the order code before reading texts.
        waitFor { view<RecyclerView>(R.id.paymentMethodsList).childCount == 2 && "AV00002" in texts() }
        // Empty texts are filtered out, so only shown labels and values are compared.
        assertEquals(listOf("Payment", "Order", "AV00002", "Amount", "$2", "**** ", "4242", "**** ", "4444", "Pay"),
            texts().filter { it != "" })
        // The dialog's card rows hide their remove button.
        assertEquals(View.INVISIBLE, view<RecyclerView>(R.id.paymentMethodsList).getChildAt(0).findViewById<View>(R.id.remove).visibility)

        view<RecyclerView>(R.id.paymentMethodsList).getChildAt(1).findViewById<View>(R.id.container).performClick()
        // Tapping the second card sets it as default on the server, which is checked through the
        // API rather than the UI.
        waitFor {
            api("GET", "get_payment_methods", null, token).asJsonArray
                .single { it.asJsonObject["is_default"].asBoolean }.asJsonObject["last4"].asString == "4444"
        }
        // Declined with the flag off, and the dialog stays for a retry.
        click(R.id.pay)
        waitFor { alert() != null }
        assertEquals("Your card was declined.", alert())
        okAlert()

        Billing.pays = true
        try {
            click(R.id.pay)
            waitFor { alert() != null }
        } finally {
            Billing.pays = false
        }
        assertEquals("Payment successful", alert())
        waitAt(RECEIPT)
    }

    @Test
    fun paymentDialogTellsWhenThePayIsRefused() {
        val token = token()
        addCard(token)
        unpaidOrder(token)
        receiptFromHistory(0)
        click(R.id.pay)
        waitAt(R.id.paymentDialogFragment)
        waitFor { view<RecyclerView>(R.id.paymentMethodsList).childCount == 1 && "AV00002" in texts() }
        Billing.pays = true
        try {
            // The order is paid through the API while the dialog is open, so the dialog's own pay
            // is refused with 400.
            api("POST", "pay", """{"order_id":2}""", token) // paid elsewhere meanwhile
        } finally {
            Billing.pays = false
        }
        click(R.id.pay)
        waitFor { alert() != null }
        assertEquals("HTTP 400 Bad Request", alert())
    }

    @Test
    fun qrScannerOpensTheScannedParking() {
        sheet()
        closeSheet()
        // A cancelled scan and a result for another request code must both leave the dashboard in
        // place.
        dashboard.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_CANCELED, null) // a cancelled scan
        dashboard.onActivityResult(1, Activity.RESULT_OK, null) // another request's result
        assertAt(R.id.dashboardFragment)
        dashboard.requireView().findViewById<View>(R.id.scanParking).performClick()
        waitAt(R.id.qrCodeScannerZhingFragment)
        val camera = view<DecoratedBarcodeView>(R.id.qrView).barcodeView
        // A text that is not an app link is ignored, and the scanner stays open.
        frames(camera, "hello") // no link of the app
        assertAt(R.id.qrCodeScannerZhingFragment)
        // The link goes through a QR image and back through decode, so the scanned text is what a
        // camera would read from the app's own QR.
        val scanned = decode(QrCodeUtils.createQR("alvevel://app/parking/2")!!)
        frames(camera, scanned, scanned) // two frames of one code
        waitAt(CHECK)
        waitFor { text(R.id.pageTitle) == "Arts District Lot" }
        activity.onBackPressed()
        waitAt(R.id.qrCodeScannerZhingFragment)
    }
}
