/*
 * Blurs bitmaps with RenderScript's intrinsic Gaussian blur behind BlurStrategy. init creates the
 * RenderScript context and script once, then on every call sets the radius and rebuilds the input
 * and output allocations from the given bitmap. blur copies a bitmap in, runs the script and
 * copies the result out. release destroys everything, so a later init starts over. blur needs a
 * successful init first, and its bitmaps must match the one init used.
 */
package ir.valvilix.resources.view.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class RenderScriptBlur implements BlurStrategy {

    private RenderScript rs;
    private Allocation inAlloc, outAlloc;
    private ScriptIntrinsicBlur blurScript;

    /**
     * Cached for this class from the first non-null context and stays null until then.
     */
    static Boolean sDebugFlag;

    static boolean isDebuggable(Context context) {
        if (sDebugFlag == null && context != null) {
            sDebugFlag = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        // With no context ever seen this returns false, so init reports the failure instead of
        // throwing.
        return sDebugFlag == Boolean.TRUE;
    }

    @Override
    public void blur(Bitmap input, Bitmap output) {
        inAlloc.copyFrom(input);
        blurScript.setInput(inAlloc);
        blurScript.forEach(outAlloc);
        outAlloc.copyTo(output);
    }

    @Override
    public boolean init(Context context, Bitmap bitmap, float radius) {
        if (rs == null) {
            try {
                rs = RenderScript.create(context);
                // U8_4 means four 8-bit channels per pixel, matching ARGB_8888 bitmaps.
                blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            } catch (RSRuntimeException e) {
                if (isDebuggable(context)) {
                    throw e;
                } else {
                    // Clears any half-built state so a later init retries from scratch.
                    release();
                    return false;
                }
            }
        }
        blurScript.setRadius(radius);
        // Old buffers are destroyed before new ones are built, so repeated init calls don't keep
        // earlier allocations alive.
        releaseAllocations();
        inAlloc = Allocation.createFromBitmap(rs, bitmap,
                Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        // The output copies the input's type, so its size and element match the bitmap given to
        // init.
        outAlloc = Allocation.createTyped(rs, inAlloc.getType());
        return true;
    }

    @Override
    public void release() {
        releaseAllocations();
        if (blurScript != null) {
            blurScript.destroy();
            blurScript = null;
        }
        if (rs != null) {
            rs.destroy();
            rs = null;
        }
    }

    private void releaseAllocations() {
        if (inAlloc != null) {
            inAlloc.destroy();
            inAlloc = null;
        }
        if (outAlloc != null) {
            outAlloc.destroy();
            outAlloc = null;
        }
    }
}
