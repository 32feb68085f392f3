// Stands in for the image compressor library that the screens use to shrink picked photos (not
// served by Maven Central): ImageCompression sets the bounds of one compression and writes the
// result as a JPEG file in the app's cache.
package compression

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import imagecompressor.decodeBitmapFromUri
import imagecompressor.getDiskCacheDir
import imagecompressor.getExifRotationFromFile
import imagecompressor.getExifRotationFromUri
import imagecompressor.rotateBitmap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

object ImageCompression {

    fun build(compressor: ImageCompressor, block: (Config) -> Unit): Config {
        val config = Config(compressor)
        block(config)
        return config
    }

    class Config internal constructor(private val compressor: ImageCompressor) {
        private var maxWidth = Float.MAX_VALUE
        private var maxHeight = Float.MAX_VALUE
        private var format = FIT_INSIDE
        private var keepAspect = true

        fun setMaxWidth(maxWidth: Float) {
            this.maxWidth = maxWidth
        }

        fun setMaxHeight(maxHeight: Float) {
            this.maxHeight = maxHeight
        }

        /** Scale mode: 3 fits the image inside maxWidth x maxHeight; any other mode keeps its size. */
        fun setFormat(format: Int) {
            this.format = format
        }

        fun setKeepAspect(keepAspect: Boolean) {
            this.keepAspect = keepAspect
        }

        suspend fun compress(dispatcher: CoroutineDispatcher): File = withContext(dispatcher) {
            val context = compressor.context
            val source = compressor.source
            val decoded: Bitmap
            val rotation: Int
            when (source) {
                is Uri -> {
                    decoded = source.decodeBitmapFromUri(context, BitmapFactory.Options())!!
                    rotation = source.getExifRotationFromUri(context)
                }
                is File -> {
                    decoded = source.inputStream().use { BitmapFactory.decodeStream(it) }!!
                    rotation = source.getExifRotationFromFile()
                }
                else -> {
                    decoded = source as Bitmap
                    rotation = 0
                }
            }
            val rotated = decoded.rotateBitmap(rotation)
            val scaled = if (format == FIT_INSIDE) fitInside(rotated) else rotated
            val dir = getDiskCacheDir(context, "compressor") ?: context.cacheDir
            val file = File(dir, "compress_" + System.currentTimeMillis() + ".jpg")
            FileOutputStream(file).use { scaled.compress(Bitmap.CompressFormat.JPEG, compressor.quality, it) }
            file
        }

        // Never enlarges: each side shrinks to its bound, with one shared factor when the aspect is kept.
        private fun fitInside(bitmap: Bitmap): Bitmap {
            val widthFactor = minOf(1f, maxWidth / bitmap.width)
            val heightFactor = minOf(1f, maxHeight / bitmap.height)
            val width: Int
            val height: Int
            if (keepAspect) {
                val factor = minOf(widthFactor, heightFactor)
                width = Math.round(bitmap.width * factor)
                height = Math.round(bitmap.height * factor)
            } else {
                width = Math.round(bitmap.width * widthFactor)
                height = Math.round(bitmap.height * heightFactor)
            }
            if (width == bitmap.width && height == bitmap.height) return bitmap
            return Bitmap.createScaledBitmap(bitmap, maxOf(1, width), maxOf(1, height), true)
        }
    }

    private const val FIT_INSIDE = 3
}
