/*
 * Runs a camera screen whose CameraView follows the fragment lifecycle. takePhoto is triggered by
 * taps on the capture animation and by a Timer. Each takePhoto stamps fileName with the current
 * millis before asking for a snapshot. The camera listener writes the result to filePath, built
 * from fileName, and hands the file to convertAndSavePhoto. The timer is started in onViewCreated
 * and must be cancelled in onDestroyView, or it keeps firing after the view is gone.
 */
package app.alvevel.presentation.ui.licence_plate_scan

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import app.alvevel.R

import com.airbnb.lottie.LottieAnimationView
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.meltadex.utils.tools.ScreenUtils
import com.meltadex.utils.views.MyTextView

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Timer
import java.util.TimerTask

/**
 * Shows a camera preview and captures a snapshot on tap and every 4 seconds, saving each to
 * app-private storage until it is decoded.
 */
class LicencePlateScannerFragment : Fragment() {

    /**
     * Created in onViewCreated and cancelled in onDestroyView, so each view instance owns one
     * timer.
     */
    private lateinit var timer: Timer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.fragment_licence_plate_scanner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.back)
            .setOnClickListener { activity?.onBackPressed() }
        requireView().findViewById<MyTextView>(R.id.pageTitle)
            .setText(getString(R.string.scan_to_check))
        // Lets the CameraView open and close the camera along with this fragment's lifecycle.
        requireView().findViewById<CameraView>(R.id.camera).setLifecycleOwner(this)

        showIdCard()

        requireView().findViewById<LottieAnimationView>(R.id.captureBtn).setOnClickListener {
            requireView().findViewById<LottieAnimationView>(R.id.captureBtn).playAnimation()
            takePhoto()
        }

        requireView().findViewById<CameraView>(R.id.camera).addCameraListener(object : CameraListener() {
            // filePath is read when the picture arrives, so it uses whatever fileName is current
            // at that moment.
            override fun onPictureTaken(result: PictureResult) {
                // A Picture was taken!
                val file = File(filePath)
                // The callback's file may be null, and convertAndSavePhoto then does nothing.
                result.toFile(file) {
                    convertAndSavePhoto(it)
                }
            }
        })
        // Takes a snapshot every 4 seconds
        timer = Timer()
        // Starts at once and repeats every 4000 ms on a timer thread until the view is destroyed.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                takePhoto()
            }
        }, 0, 4000)
    }

    override fun onDestroyView() {
        timer.cancel()
        super.onDestroyView()
    }

    private fun convertAndSavePhoto(imageFile: File?) {
        if (imageFile != null) {
            // Decodes the saved file itself, as fileName may have moved on to the next capture.
            val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            extractPlate(bitmap)
            // Once read, the snapshot is removed, so captures do not pile up in storage.
            imageFile.delete()
        }
    }

    var fileName: String? = null

    private fun takePhoto() {
        // Names are millisecond timestamps, so two captures in the same millisecond share one file
        // name.
        fileName = System.currentTimeMillis().toString()
        // The safe calls make a timer tick that fires after the view is gone do nothing.
        view?.findViewById<CameraView>(R.id.camera)?.takePictureSnapshot()
    }

    /**
     * Recomputed on every read under the app-private "imageDir" directory from getDir, which
     * creates it if missing. For example, fileName "12345" gives ".../app_imageDir/12345.jpg", and
     * a null fileName gives "null.jpg".
     */
    val filePath: String
        get() = File(
            ContextWrapper(activity).getDir(
                "imageDir",
                Context.MODE_PRIVATE
            ), "$fileName.jpg"
        ).absolutePath

    private fun showIdCard() {
        requireView().findViewById<AppCompatImageView>(R.id.frame).setImageResource(R.drawable.ic_id_card_frame)
        requireView().findViewById<CameraView>(R.id.camera).apply {
            // Height is the screen width less 64dp, divided by 1.5. For example, a 1080px screen
            // at density 3 gives (1080 - 192) / 1.5 = 592px.
            layoutParams.height =
                ((ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(64)) / 1.5).toInt()
        }
    }

    private fun extractPlate(bitmap: Bitmap) {
    }

    private fun onLicencePlateRead(txt: String) {
        requireView().findViewById<TextView>(R.id.licencePlate).text = txt
    }
}
