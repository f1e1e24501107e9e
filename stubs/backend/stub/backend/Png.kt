// Part of the stand-in for the app's REST backend, which cannot be had here: makes the plain
// one-colour PNG pictures it serves for parking images and card icons.
package stub.backend

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

object Png {
    /** A [width] x [height] PNG filled with [rgb] ("#RRGGBB"). */
    fun solid(rgb: String, width: Int = 96, height: Int = 64): ByteArray {
        val c = rgb.removePrefix("#").toInt(16)
        val pixels = ByteArrayOutputStream()
        DeflaterOutputStream(pixels).use { z ->
            repeat(height) {
                z.write(0) // filter type of the row
                repeat(width) { z.write(c shr 16 and 255); z.write(c shr 8 and 255); z.write(c and 255) }
            }
        }
        val bytes = ByteArrayOutputStream()
        val out = DataOutputStream(bytes)
        fun chunk(type: String, data: ByteArray) {
            val typed = type.toByteArray() + data
            out.writeInt(data.size)
            out.write(typed)
            out.writeInt(CRC32().apply { update(typed) }.value.toInt())
        }
        out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        val header = ByteArrayOutputStream()
        DataOutputStream(header).apply { writeInt(width); writeInt(height); write(byteArrayOf(8, 2, 0, 0, 0)) }
        chunk("IHDR", header.toByteArray())
        chunk("IDAT", pixels.toByteArray())
        chunk("IEND", ByteArray(0))
        return bytes.toByteArray()
    }
}
