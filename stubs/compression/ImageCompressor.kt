// Stands in for the image compressor library that the screens use to shrink picked photos (not
// served by Maven Central): ImageCompressor names the source image and the JPEG quality.
package compression

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File

class ImageCompressor private constructor(internal val context: Context, internal val source: Any) {
    internal var quality = 100

    fun quality(quality: Int): ImageCompressor {
        this.quality = quality
        return this
    }

    companion object {
        @JvmStatic
        fun load(context: Context, uri: Uri) = ImageCompressor(context, uri)

        @JvmStatic
        fun load(context: Context, file: File) = ImageCompressor(context, file)

        @JvmStatic
        fun load(context: Context, bitmap: Bitmap) = ImageCompressor(context, bitmap)
    }
}
