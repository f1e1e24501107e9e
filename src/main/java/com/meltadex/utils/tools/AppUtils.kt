package com.meltadex.utils.tools

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object AppUtils {

    /**
     * Shows message in an alert with an OK button; does nothing when activity is null. With
     * finish = true the alert can be closed only with OK, otherwise also with back or a tap
     * outside. The activity itself is never finished.
     */
    fun showAlert(activity: Activity?, title: String? = null, message: String?, finish: Boolean) {
        activity ?: return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(!finish)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * The package's versionName, or "" when there is no context or no versionName.
     */
    fun appVersion(context: Context?): String {
        return context?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName } ?: ""
    }

    /**
     * Upper-cased initials of the first two words: "ada lovelace" gives "AL"; null gives "".
     */
    fun getNameFamilyAbbreviation(name: String?): String {
        // Only ' ' splits, so tabs and newlines stay inside a word. Empty pieces from repeated or
        // edge spaces are dropped, so " ada  lovelace " still gives "AL" and one word gives one
        // letter.
        return name.orEmpty().split(" ").filter { it.isNotEmpty() }.take(2)
            .joinToString("") { it.first().uppercase() }
    }

    /**
     * The nav graph's deep link to an order's receipt.
     */
    fun getOrderDeepLinkUri(orderId: Int?): String {
        return "alvevel://app/order/$orderId"
    }

    /**
     * The nav graph's deep link to a parking's check-order screen.
     */
    fun getParkingDeepLinkUri(parkingId: Int?): String {
        // As with orders, a null id becomes the text "null" in the path.
        return "alvevel://app/parking/$parkingId"
    }

    /**
     * True when the perceived brightness (0.299 R + 0.587 G + 0.114 B) is below half.
     */
    fun isColorDark(color: Int): Boolean {
        // Alpha is ignored. Pure red gives 0.299 * 255 / 255 = 0.299, so it counts as dark; white
        // gives 1.0.
        val brightness =
            (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        return brightness < 0.5
    }

    /**
     * The text of an asset file, or null when there is no context or the file cannot be read.
     */
    fun assetsToString(context: Context?, fileName: String): String? {
        return try {
            // A null context returns null without opening anything. use closes the reader even
            // when readText throws.
            context?.assets?.open(fileName)?.bufferedReader()?.use { it.readText() }
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Draws the laid-out view into a bitmap, saves it as shared_view.png in the app's external
     * cache dir (the internal one when there is none) and offers the file:// Uri to a share
     * chooser. Does nothing when activity is null.
     */
    fun viewToBitmapAndShare(view: View, activity: Activity?) {
        activity ?: return
        // createBitmap throws IllegalArgumentException when the view has zero width or height, for
        // example before layout.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The file name is the same every time, so each share overwrites the previous image.
        val file = File(activity.externalCacheDir ?: activity.cacheDir, "shared_view.png")
        // PNG is lossless, so the quality value 100 has no effect.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
        activity.startActivity(Intent.createChooser(intent, "Share"))
    }

    fun openDialer(activity: Activity, phone: String?) {
        // ACTION_DIAL only fills in the dialer and the user still places the call. A null phone
        // opens an empty dialer.
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone.orEmpty()}")))
    }

    fun openEmailSender(activity: Activity, email: String?, subject: String) {
        // SENDTO with a mailto: Uri offers only apps that handle mail. A null address leaves the
        // recipient empty.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${email.orEmpty()}"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
        activity.startActivity(intent)
    }
}
