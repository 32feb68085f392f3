/*
 * Hooks a pre-draw listener on the window's decor view. Before every frame, captureBehind renders
 * the decor into a quarter-size bitmap, leaving this view out, and blurs it into a second bitmap.
 * onDraw stretches that result over the view and paints the overlay on top. The blur is set up
 * lazily and again after a size change or a reattach.
 */
package ir.valvilix.resources.view.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * A view that shows a blurred copy of what the window draws behind it, under a light overlay.
 * Before each frame it draws the window's decor view into a downscaled bitmap and blurs it with
 * the kit's BlurStrategy; where the blur cannot start, only the overlay is drawn.
 */
public class RealtimeBlurView extends View {

    /**
     * Each bitmap side is a quarter of the view's, so the blur works on a sixteenth of the pixels.
     */
    private static final float DOWNSAMPLE = 4f;
    private static final int OVERLAY_COLOR = 0xAAFFFFFF;

    private final float blurRadius;
    private final BlurStrategy blur = new RenderScriptBlur();
    private boolean blurReady;
    /**
     * Latches once init fails or throws, and nothing here clears it, so no later capture tries
     * again.
     */
    private boolean blurFailed;
    private Bitmap bitmapToBlur, blurredBitmap;
    private Canvas blurringCanvas;
    private boolean rendering;
    private View decorView;
    private final Rect srcRect = new Rect(), dstRect = new Rect();
    private final int[] location = new int[2];

    /**
     * Returns true so the frame always goes ahead; the capture is skipped while the view is
     * hidden, has no size or has no decor view.
     */
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        if (getVisibility() == VISIBLE && getWidth() > 0 && getHeight() > 0 && decorView != null) {
            captureBehind();
        }
        return true;
    };

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ten density-scaled pixels in bitmap space, capped at 25: density 3 gives 7.5, and
        // density 10 or more gives 25.
        blurRadius = Math.min(25f, 10f * getResources().getDisplayMetrics().density / DOWNSAMPLE);
    }

    private void captureBehind() {
        // The floor of 1 keeps the bitmap size legal for views under 4 pixels; a 1080 by 300 view
        // gives 270 by 75.
        int w = Math.max(1, (int) (getWidth() / DOWNSAMPLE));
        int h = Math.max(1, (int) (getHeight() / DOWNSAMPLE));
        if (blurringCanvas == null || bitmapToBlur.getWidth() != w || bitmapToBlur.getHeight() != h) {
            bitmapToBlur = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            blurredBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            blurringCanvas = new Canvas(bitmapToBlur);
            // New bitmaps need the blur set up again, so readiness is dropped.
            blurReady = false;
        }
        int[] decorLocation = new int[2];
        decorView.getLocationOnScreen(decorLocation);
        getLocationOnScreen(location);
        bitmapToBlur.eraseColor(Color.TRANSPARENT);
        int count = blurringCanvas.save();
        rendering = true;
        try {
            blurringCanvas.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
            // Applied after the scale, so the shift is in full-size pixels: a view at screen y 600
            // over a decor at 0 moves the decor up by 600, which puts what lies behind the view at
            // the bitmap's origin.
            blurringCanvas.translate(decorLocation[0] - location[0], decorLocation[1] - location[1]);
            decorView.draw(blurringCanvas);
        } finally {
            // Cleared in finally so a throwing draw cannot leave the flag set or the canvas
            // transformed for the next capture.
            rendering = false;
            blurringCanvas.restoreToCount(count);
        }
        boolean wasReady = blurReady;
        if (!blurReady && !blurFailed) {
            try {
                blurReady = blur.init(getContext(), bitmapToBlur, blurRadius);
            } catch (RuntimeException | LinkageError e) {
                blurReady = false;
            }
            blurFailed = !blurReady;
        }
        if (blurReady) {
            blur.blur(bitmapToBlur, blurredBitmap);
            // The first ready frame has no blur on screen yet, so invalidate asks for a redraw
            // that shows it.
            if (!wasReady) invalidate();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Activity activity = findActivity(getContext());
        // Walks the ContextWrapper chain to find the Activity, and falls back to the root view
        // when there is none.
        decorView = activity != null ? activity.getWindow().getDecorView() : getRootView();
        decorView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (decorView != null) {
            decorView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        blur.release();
        // Cleared so that a later attach sets the blur up again on the bitmaps that are kept.
        blurReady = false;
        super.onDetachedFromWindow();
    }

    @Override
    public void draw(Canvas canvas) {
        // While the window is drawn into the blur bitmap, this view leaves itself out.
        if (rendering) return;
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurReady && blurredBitmap != null) {
            srcRect.set(0, 0, blurredBitmap.getWidth(), blurredBitmap.getHeight());
            dstRect.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurredBitmap, srcRect, dstRect, null);
        }
        canvas.drawColor(OVERLAY_COLOR);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
