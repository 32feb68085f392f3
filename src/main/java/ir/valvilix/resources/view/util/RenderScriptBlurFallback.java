/*
 * Runs a Gaussian blur through RenderScript's ScriptIntrinsicBlur as a BlurStrategy. The first
 * successful init creates the context and script. Each init sets the radius and recreates both
 * allocations sized to its bitmap, and blur reuses them for a copy in, a script pass and a copy
 * out. release frees all of it. Call init before blur, and pass bitmaps shaped like the one init
 * received.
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

public class RenderScriptBlurFallback implements BlurStrategy {

    private RenderScript rs;
    private Allocation inAlloc, outAlloc;
    private ScriptIntrinsicBlur blurScript;

    /**
     * Separate cache from RenderScriptBlur's; set once from the first non-null context.
     */
    static Boolean sDebugFlag;

    static boolean isDebuggable(Context context) {
        if (sDebugFlag == null && context != null) {
            sDebugFlag = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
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
                // Four unsigned 8-bit channels, the layout of ARGB_8888 bitmaps.
                blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            } catch (RSRuntimeException e) {
                // Debuggable apps see the RenderScript failure; others get false after a full
                // release.
                if (isDebuggable(context)) {
                    throw e;
                } else {
                    release();
                    return false;
                }
            }
        }
        blurScript.setRadius(radius);
        // Destroying the previous allocations first lets init be called again for a bitmap of a
        // new size.
        releaseAllocations();
        inAlloc = Allocation.createFromBitmap(rs, bitmap,
                Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        // Typed from the input, so output dimensions and format follow the init bitmap.
        outAlloc = Allocation.createTyped(rs, inAlloc.getType());
        return true;
    }

    @Override
    public void release() {
        // Allocations go first, then the script, then the context they were created from.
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
