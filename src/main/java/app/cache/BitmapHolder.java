/*
 * Wraps a possibly null Bitmap and sizes it as row bytes times height, or 0 when no bitmap is
 * held.
 */
package app.cache;

import android.graphics.Bitmap;

public class BitmapHolder {

    public Bitmap bitmap;

    public int getByteCount() {
        return bitmap != null ? bitmap.getRowBytes() * bitmap.getHeight() : 0;
    }

}
