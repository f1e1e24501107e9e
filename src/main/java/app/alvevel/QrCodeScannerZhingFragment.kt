/*
 * Runs a continuous barcode scanner whose decoded text is treated as a deep link into the app's
 * navigation graph. onViewCreated sets up the scanner view and decoder, registers this fragment as
 * the callback and then asks for the camera permission; the camera resumes only once that
 * permission is granted. setUserVisibleHint repeats the check when the fragment becomes visible
 * and pauses the scanner otherwise, and onDestroyView pauses it when the view goes away.
 */
package app.alvevel

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.meltadex.utils.views.MyTextView

class QrCodeScannerZhingFragment : Fragment(), BarcodeCallback {
    lateinit var viewContainer: View
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_qr_code_scanner_zhing, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MyTextView>(R.id.pageTitle).text = getString(R.string.scan_qr)
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
            activity?.onBackPressed()
        }

        viewContainer = view
        requireView().findViewById<DecoratedBarcodeView>(R.id.qrView).setStatusText("")
        // Only these four symbologies are decoded; codes in any other format are never reported.
        val formats = listOf(BarcodeFormat.QR_CODE, BarcodeFormat.CODABAR, BarcodeFormat.AZTEC, BarcodeFormat.CODE_128)
        requireView().findViewById<DecoratedBarcodeView>(R.id.qrView).barcodeView.decoderFactory = DefaultDecoderFactory(formats)
        // Reads scanner options from the host activity's intent extras, if the activity has any.
        requireView().findViewById<DecoratedBarcodeView>(R.id.qrView).initializeFromIntent(activity?.intent)
        // Registers the callback now, but frames arrive only after resume() in the permission
        // grant handler.
        requireView().findViewById<DecoratedBarcodeView>(R.id.qrView).decodeContinuous(this@QrCodeScannerZhingFragment)

        permissionCheck()
    }

    private fun permissionCheck() {
        Dexter.withContext(activity)
            .withPermission(Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    // resume() opens the camera and starts the preview, so decoding begins only
                    // from here.
                    requireView().findViewById<DecoratedBarcodeView>(R.id.qrView).resume()
                }

                // A denied permission leaves the scanner paused with no message shown; a pending
                // rationale goes on to ask again.
                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                }

                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                    // Continuing lets the system permission dialog appear instead of ending the
                    // request here.
                    token.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * Hosts that page fragments call this on visibility changes, possibly before the fragment is
     * attached or its view exists; isAdded and isVisible keep the permission check to an attached
     * fragment that is on screen.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isAdded && isVisible && userVisibleHint) {
            permissionCheck()
        } else {
            // The safe call on view comes first because this may run before any view exists, where
            // requireView would throw; isShown then limits pausing to a scanner that is currently
            // displayed.
            if (view?.findViewById<DecoratedBarcodeView>(R.id.qrView) != null && requireView().findViewById<DecoratedBarcodeView>(R.id.qrView).isShown) {
                requireView().findViewById<DecoratedBarcodeView>(R.id.qrView).pause()
            }
        }
    }

    /**
     * decodeContinuous keeps firing for every frame with a code. The scanned text is used as a
     * deep link: text the nav graph does not match is ignored, and decoding stops at the first
     * link, so one scan navigates once.
     */
    override fun barcodeResult(result: BarcodeResult?) {
        val link = Uri.parse(result?.text)
        val navController = NavHostFragment.findNavController(this)
        // Text that matches no deep link in the graph is skipped, and scanning carries on.
        if (navController.graph.hasDeepLink(link)) {
            requireView().findViewById<DecoratedBarcodeView>(R.id.qrView).barcodeView.stopDecoding()
            navController.navigate(link)
        }
    }

    override fun onDestroyView() {
        // Leaving the screen closes the camera; a new view resumes it after the permission check.
        requireView().findViewById<DecoratedBarcodeView>(R.id.qrView).pause()
        super.onDestroyView()
    }
}
