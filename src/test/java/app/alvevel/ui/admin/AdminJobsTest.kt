/*
 * Drives the admin's jobs from the dashboard map: check vehicle with its search and plate scanner,
 * and a parking's panel with its order history and unpaid-vehicle report form. adminOnDashboard()
 * logs in as the admin, cancels the nearest parking's sheet and waits for the search button.
 * openPanel() then taps parking 1's marker and waits for that parking's seeded unpaid plate. The
 * report helpers fill the form through the colour list, the searchable spinner dialogs and the
 * plate field, then read results back as flat screen text from texts(). The scanner test uses
 * reflection to hand CameraView a JPEG through its own callbacks.
 */
package app.alvevel.ui.admin

import android.graphics.Bitmap
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.alvevel.R
import app.alvevel.presentation.ui.dashboard.DashboardFragment
import app.alvevel.presentation.ui.licence_plate_scan.LicencePlateScannerFragment
import app.alvevel.ui.AppTest
import com.flyco.tablayout.SegmentTabLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.PictureFormat
import java.io.ByteArrayOutputStream
import java.io.File
import my.weltanor.onecent.ui.spinner.SpinnerDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Admin jobs: check vehicle, the plate scanner and a parking's panel (history and report). */
class AdminJobsTest : AppTest() {
    /**
     * The toast a successful report gets, shared by both report tests.
     */
    private val added = "Unpaid vehicle added successfully"

    /** Logs in as the admin and closes the nearest parking's sheet to reach the map. */
    private fun adminOnDashboard(): DashboardFragment {
        launch()
        logIn("admin@example.com", "admin123")
        waitAt(R.id.parkingDetailDialogActivity)
        (screen as DialogFragment).dialog!!.cancel()
        waitAt(R.id.dashboardFragment)
        val dashboard = screen as DashboardFragment
        // Waits until the search button is visible before any test clicks it.
        waitFor { dashboard.requireView().findViewById<View>(R.id.search).visibility == View.VISIBLE }
        return dashboard
    }

    private fun map(): GoogleMap =
        (screen as DashboardFragment).requireView().findViewById<MapView>(R.id.mapFragment).googleMap

    /** An admin's tap on the marker of parking 1 (Grand Central Garage, one order, one unpaid vehicle). */
    private fun openPanel() {
        adminOnDashboard()
        // Markers are found by tag, here parking id 1; first() throws if that marker is not on the
        // map.
        map().clickMarker(map().markers.first { it.tag == 1 })
        waitAt(R.id.adminFragment)
        // The panel is ready once the seeded unpaid plate is on screen.
        waitFor { texts().contains("8XYZ789") }
    }

    private fun tab(position: Int) {
        // Tabs are the SegmentTabLayout's children: 0 shows orders and unpaid vehicles, 1 shows
        // the report form.
        view<SegmentTabLayout>(R.id.adminTabs).getChildAt(position).performClick()
        idle()
    }

    private fun colour(position: Int) {
        // The holder at that position must be laid out, or the !! throws.
        view<RecyclerView>(R.id.colorsList).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * Only laid-out rows are read, keeping the names whose selected mark is visible.
     */
    private fun selectedColours() = view<RecyclerView>(R.id.colorsList).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.selectedMark).visibility == View.VISIBLE }
            .map { it.findViewById<TextView>(R.id.colorName).text.toString() }
    }

    /** Opens a spinner's list, filters it by a word and picks the first row left. */
    private fun pick(@IdRes spinner: Int, word: String, leaveTheAppFirst: Boolean = false) {
        // The tap goes to the spinner's inner container, which opens the dialog.
        view<View>(spinner).findViewById<View>(R.id.container).performClick()
        idle()
        if (leaveTheAppFirst) {
            // Pauses, stops and resumes the activity while the dialog is open, so the dialog must
            // still be found by its tag afterwards.
            controller.pause().stop().start().resume()
            idle(500)
        }
        val dialog = activity.supportFragmentManager
            .findFragmentByTag(SpinnerDialogFragment.tag) as SpinnerDialogFragment
        dialog.requireView().findViewById<TextView>(R.id.search).text = word
        // The filter acts on dialog.adapter while dialog.items keeps the full list, so row 0 is
        // picked only after the filter has shrunk it.
        waitFor { dialog.adapter.items.size < dialog.items.size }
        dialog.requireView().findViewById<ListView>(R.id.list).performItemClick(null, 0, 0)
        idle()
    }

    private fun spinnerText(@IdRes spinner: Int) = view<View>(spinner).findViewById<TextView>(R.id.spinner).text.toString()

    /** The unpaid vehicle row of a plate: plate, model, colour, reporter. */
    private fun unpaidRow(plate: String) = texts().let { it.subList(it.indexOf(plate), it.indexOf(plate) + 4) }

    /** Sends the form with this plate and returns the toast it gets. */
    private fun report(plate: String): String {
        // Clears earlier toasts so that the wait below sees only this form's answer.
        ShadowToast.reset()
        type(R.id.plate, plate)
        click(R.id.addVehicle)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    private fun orders() = view<ListView>(R.id.orders).count

    /** Types like a keyboard, one character at a time. */
    private fun typeKeys(@IdRes id: Int, text: String) = text.indices.forEach { type(id, text.take(it + 1)) }

    @Test
    fun checkVehicleSearchesAsYouTypeOpensTheScannerAndTheReceipt() {
        adminOnDashboard()
        click(R.id.search)
        assertAt(R.id.checkVehicleFragment)
        assertEquals("Check Vehicle", text(R.id.pageTitle))
        waitFor { orders() == 1 } // the empty word: every order
        assertTrue(texts().contains("9:00AM Wed, May 01 To 10:00AM Wed, May 01\n( 1 Hour )"))
        type(R.id.word, "8XY") // one edit of the fresh field
        assertEquals(1, orders()) // not before the pause
        waitFor { orders() == 0 }
        // Typed one key at a time, ending on a prefix of the seeded order's plate 7ABC123.
        typeKeys(R.id.word, "7AB")
        waitFor { orders() == 1 }
        assertTrue(texts().contains("Toyota Corolla White #7ABC123"))

        click(R.id.scan)
        assertAt(R.id.licencePlateScannerFragment)
        click(R.id.back)
        // Back from the scanner returns to check vehicle.
        assertAt(R.id.checkVehicleFragment)

        waitFor { orders() == 1 }
        view<ListView>(R.id.orders).performItemClick(null, 0, 0)
        // Tapping the order opens its receipt, recognised by the order number.
        waitFor { at(R.id.orderDetailsFragment) && texts().contains("#AV00001") }
    }

    /**
     * Counts live threads with the default java.util.Timer names, to see the scanner's repeating
     * timer start and stop.
     */
    private fun timers() = Thread.getAllStackTraces().keys.count { it.name.startsWith("Timer-") }

    @Test
    fun plateScannerShowsItsFrameAndAsksForASnapshotOnTapAndEveryFourSeconds() {
        adminOnDashboard()
        // Baseline taken before the scanner opens, since other timers may already be running.
        val timers = timers()
        click(R.id.search)
        click(R.id.scan)
        assertAt(R.id.licencePlateScannerFragment)
        val scanner = screen as LicencePlateScannerFragment
        assertEquals("Scan to Check", text(R.id.pageTitle))
        assertNotNull(view<AppCompatImageView>(R.id.frame).drawable)
        // (screen width 360 px - 64 dp) / 1.5 at this host's density 1
        assertEquals(197, view<CameraView>(R.id.camera).layoutParams.height)

        // Clearing fileName first shows that the tap sets it anew.
        scanner.fileName = null
        click(R.id.captureBtn)
        assertNotNull(scanner.fileName)

        scanner.fileName = null
        // Six seconds leave room for one four-second tick.
        waitFor(seconds = 6) { scanner.fileName != null } // the timer, no tap

        // No camera gives frames here: the camera's own callback is handed a snapshot, and a tap
        // lands before the snapshot is saved.
        var snapshot: File? = null
        val camera = view<CameraView>(R.id.camera)
        // The listener runs during the dispatch on the main thread, so the tap and the file wait
        // both happen before anything the snapshot posts.
        camera.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                view<View>(R.id.captureBtn).performClick()
                snapshot = written(File(scanner.filePath).parentFile!!)
            }
        })
        pictureTaken(camera)
        // The snapshot is written into the directory getDir gives for imageDir, the parent of
        // scanner.filePath.
        assertEquals("app_imageDir", snapshot!!.parentFile!!.name)
        waitFor { !snapshot!!.exists() } // decoded, then removed
        // Exactly one extra timer runs while the scanner is open, and leaving it must stop that
        // timer.
        assertEquals(timers + 1, timers())
        click(R.id.back)
        waitFor { timers() == timers }
    }

    /** Hands CameraView's engine callback a JPEG snapshot, as the engine does after a capture. */
    private fun pictureTaken(camera: CameraView) {
        // CameraView's PictureResult.Stub is loaded by name and built through its made-accessible
        // constructor.
        val stub = Class.forName("com.otaliastudios.cameraview.PictureResult\$Stub")
        val picture = stub.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        val jpeg = ByteArrayOutputStream().also {
            // A blank 90x30 JPEG.
            Bitmap.createBitmap(90, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        stub.getField("data").set(picture, jpeg.toByteArray())
        stub.getField("format").set(picture, PictureFormat.JPEG)
        stub.getField("isSnapshot").setBoolean(picture, true)
        // Reaches the view's private callbacks object and calls the same dispatch the engine uses
        // to report a capture.
        val callbacks = CameraView::class.java.getDeclaredField("mCameraCallbacks")
            .apply { isAccessible = true }.get(camera)!!
        callbacks.javaClass.getMethod("dispatchOnPictureTaken", stub)
            .apply { isAccessible = true }.invoke(callbacks, picture)
        idle()
    }

    /** Waits for the snapshot's file on the main thread, so its callback (decoding) cannot run yet. */
    private fun written(dir: File): File {
        val end = System.currentTimeMillis() + 10_000
        // Polls with sleep instead of idle(), so the main looper runs nothing while the file
        // appears.
        while (dir.listFiles()!!.none { it.length() > 0 }) {
            assertTrue(System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
        // single() fails unless the directory holds only this file.
        return dir.listFiles()!!.single()
    }

    @Test
    fun anAdminsMarkerTapOpensTheParkingPanelWhereAnUnpaidVehicleIsReported() {
        openPanel()
        assertEquals("Grand Central Garage", text(R.id.pageTitle))
        assertTrue(texts().contains("Toyota Corolla White #7ABC123"))
        // Row columns: plate, model, colour and the reporting admin.
        assertEquals(listOf("8XYZ789", "Honda Civic", "Black", "Ada Admin"), unpaidRow("8XYZ789"))

        tab(1)
        waitFor { texts().contains("Black") }
        colour(1)
        pick(R.id.vehicleModel, "corolla")
        pick(R.id.states, "calif") // by the state's name; its abbreviation is the title
        assertEquals(listOf("Toyota Corolla", "CA"), listOf(spinnerText(R.id.vehicleModel), spinnerText(R.id.states)))
        assertEquals(added, report("5NEW123"))
        // A successful report empties the plate, model and state.
        assertEquals(listOf("", "", ""), listOf(text(R.id.plate), spinnerText(R.id.vehicleModel), spinnerText(R.id.states)))
        // It also unselects the colour.
        assertEquals(emptyList<String>(), selectedColours())

        tab(0)
        waitFor { texts().contains("5NEW123") }
        assertEquals(listOf("5NEW123", "Toyota Corolla", "Black", "Ada Admin"), unpaidRow("5NEW123"))
    }

    @Test
    fun reportRules_oneColour_errorKeepsTheForm_clearedFormSendsNothingOld() {
        openPanel()
        tab(1)
        waitFor { texts().contains("Black") }
        colour(0)
        colour(4)
        // Selecting a second colour replaces the first, so only Red remains.
        assertEquals(listOf("Red"), selectedColours())
        pick(R.id.vehicleModel, "civic", leaveTheAppFirst = true)
        // An empty plate gets a 400, and the form keeps the colour and model that were chosen.
        assertEquals("HTTP 400 Bad Request", report(""))
        assertFalse(ShadowDialog.getLatestDialog().isShowing) // the progress
        assertEquals(listOf("Red"), selectedColours())
        assertEquals("Honda Civic", spinnerText(R.id.vehicleModel))

        assertEquals(added, report("6AAA111"))
        assertEquals(added, report("6BBB222")) // nothing picked this time
        tab(0)
        waitFor { texts().contains("6BBB222") }
        assertEquals(listOf("6AAA111", "Honda Civic", "Red", "Ada Admin"), unpaidRow("6AAA111"))
        // The second report has a blank model and colour, so nothing from the first form was sent
        // with it.
        assertEquals(listOf("6BBB222", "", "", "Ada Admin"), unpaidRow("6BBB222"))
    }

    @Test
    fun panelRules_ownLocationMarkerOpensNothing_historyOrderOpensItsReceipt() {
        adminOnDashboard()
        // The user's own location marker, tagged myLocation, opens no panel.
        map().clickMarker(map().markers.first { it.tag == "myLocation" })
        idle()
        assertAt(R.id.dashboardFragment)

        map().clickMarker(map().markers.first { it.tag == 1 })
        waitAt(R.id.adminFragment)
        // Waits for the single seeded order in the panel's history.
        waitFor { orders() == 1 }
        view<ListView>(R.id.orders).performItemClick(null, 0, 0)
        waitFor { at(R.id.orderDetailsFragment) && texts().contains("#AV00001") }
    }
}
