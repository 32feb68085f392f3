/*
 * Helpers for loading and orienting images. One decodes a bitmap from a content URI using the
 * caller's BitmapFactory options. Another finds or creates a named folder under the app's external
 * cache, but only while external storage is mounted. Others check bitmaps for null or zero size,
 * and read the EXIF orientation from a URI or a file as 0, 90, 180 or 270 degrees. Any
 * unrecognised orientation or IO error gives 0, and rotateBitmap returns its receiver for 0, so a
 * reader's result can be passed straight to it.
 */
package imagecompressor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Opens the stream through the content resolver and decodes it with the given options; with
 * inJustDecodeBounds set, BitmapFactory fills only the size fields and returns null. Only
 * FileNotFoundException is caught, giving null; other exceptions reach the caller.
 */
fun Uri.decodeBitmapFromUri(context: Context, options: BitmapFactory.Options): Bitmap? {
    return try {
        val inputStream = context.contentResolver.openInputStream(this)
        BitmapFactory.decodeStream(inputStream, null, options)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        null;
    }
}


fun getDiskCacheDir(context: Context, cacheName: String): File? {

    // Without mounted external storage there is no external cache, so this returns null before
    // asking the context for one.
    if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) {
        return null
    }

    val cacheDir = context.externalCacheDir
    if (cacheDir != null) {
        val resultFile = File(cacheDir, cacheName)
        // mkdirs returns false when the folder already exists, so the second test accepts an
        // existing folder; a plain file with that name yields null.
        return if (resultFile.mkdirs() || resultFile.exists() && resultFile.isDirectory) {
            resultFile
        } else null
    } else
        Logger.error("Default disk cache dir is null")
    return null
}

fun isEmpty(bitmap: Bitmap?): Boolean {
    // Null, zero width or zero height all count as empty, e.g. a 0x100 bitmap is empty.
    return bitmap == null || bitmap.width == 0 || bitmap.height == 0
}


fun isNotEmpty(bitmap: Bitmap?): Boolean {
    return !isEmpty(bitmap)
}

/**
 * Only on API 24 and later is the stream read; below that the result is always 0. ROTATE_90,
 * ROTATE_180 and ROTATE_270 map to degrees, and flips, transposes or undefined map to 0.
 */
fun Uri.getExifRotationFromUri(context: Context): Int {
    var resultRotate = 0
    // Reading EXIF from a stream needs API 24
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        try {
            val inputStream = context.contentResolver.openInputStream(this)
            val exif = ExifInterface(inputStream!!)

            val orientation: Int = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )

            resultRotate = 0
            when(orientation){
                ExifInterface.ORIENTATION_ROTATE_90 -> resultRotate = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> resultRotate = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> resultRotate = 270
            }

        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }
    return resultRotate
}

/**
 * Same mapping as the URI version, but it reads by absolute path, so it has no API level check.
 */
fun File.getExifRotationFromFile(): Int {
    var resultRotate = 0
    try {

        val exif = ExifInterface(absolutePath)
        val orientation: Int = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )

        resultRotate = 0
        when(orientation){
            ExifInterface.ORIENTATION_ROTATE_90 -> resultRotate = 90
            ExifInterface.ORIENTATION_ROTATE_180 -> resultRotate = 180
            ExifInterface.ORIENTATION_ROTATE_270 -> resultRotate = 270
        }

    } catch (ex: IOException) {
        ex.printStackTrace()
    }
    return resultRotate
}

/**
 * A non-zero angle gives a new filtered bitmap rotated clockwise; for 90 or 270 the sides swap,
 * e.g. 400x300 becomes 300x400. Callers can't assume the result is a different object.
 */
fun Bitmap.rotateBitmap(angle: Int): Bitmap {
    if(angle == 0) return this
    val matrix = Matrix()
    matrix.postRotate(angle.toFloat())
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}
