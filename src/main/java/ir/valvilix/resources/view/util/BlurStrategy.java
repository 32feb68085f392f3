/*
 * Blur backend contract: init with bitmap and radius, blur, then release resources.
 */
package ir.valvilix.resources.view.util;

import android.content.Context;
import android.graphics.Bitmap;

interface BlurStrategy {

    boolean init(Context context, Bitmap bitmap, float radius);

    void blur(Bitmap input, Bitmap output);

    void release();
}
