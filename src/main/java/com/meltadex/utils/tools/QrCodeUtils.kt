/*
 * Encodes a text as a QR code with ZXing and turns the resulting cell matrix into an ARGB_8888
 * bitmap. createQR does the encoding and hands the BitMatrix to createBitmap, which paints each
 * set cell BLACK and each clear cell WHITE.
 */
package com.meltadex.utils.tools

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

class QrCodeUtils {
    companion object {
        private const val BLACK = -0xffffff
        private const val WHITE = 0

        /**
         * Null text is encoded as an empty string, and any encoding failure is swallowed and
         * yields null, so callers must handle a null bitmap.
         */
        fun createQR(msg: String?, width: Int = 450, height: Int = 450): Bitmap? {
            val writer = MultiFormatWriter()
            try {
                val matrix = writer.encode(
                    msg ?: "",
                    BarcodeFormat.QR_CODE, width, height
                )
                return createBitmap(matrix)
            } catch (e: Exception) {
            }
            return null
        }


        private fun createBitmap(matrix: BitMatrix): Bitmap? {
            val width: Int = matrix.getWidth()
            val height: Int = matrix.getHeight()
            // Pixels are stored row by row, so cell (x, y) lands at index y * width + x; in a
            // 450-wide matrix, (3, 2) goes to 903.
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] = if (matrix[x, y]) BLACK else WHITE
                }
            }
            val bitmap =
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // The stride equals the width because the array has no padding between rows.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap
        }
    }
}
