/*
 * Holds the JPEG bitmap compression format in one shared object.
 */
package app.imaging

import android.graphics.Bitmap

object JpegFormatHolder {
    val jpegFormat = Bitmap.CompressFormat.JPEG
}
