/*
 * Collects touch points into one Path, which onDraw strokes with a round-capped black paint 3 dp
 * wide. getSignAsByte redraws that path on a white bitmap the size of the view and returns it as
 * PNG. clear empties the path and the signed flag together.
 */
package ir.valvilix.resources.view.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * A signature pad: finger strokes are drawn as lines; the signature is read back as PNG bytes
 * (null while nothing is signed) and clear() wipes it.
 */
public class SignView extends View {

    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean signed;

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3f * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the stroke once it has started.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Each touch-down opens a new subpath, so lifting the finger never joins two
                // strokes.
                path.moveTo(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                // A plain tap counts as well: its lift adds a zero-length segment, which the round
                // cap draws as a dot.
                signed = true;
                invalidate();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    public byte[] getSignAsByte() {
        // Null until a move or a lift has been recorded, and while the view has no size yet.
        if (!signed || getWidth() == 0 || getHeight() == 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    public void clear() {
        path.reset();
        signed = false;
        invalidate();
    }
}
