// Stands in for the step progress bar library (com.kofigyan stateprogressbar, not served by Maven
// Central) under the name the bindings use: one circle per described step joined by a line, the
// steps up to the current one filled, the descriptions written under the circles.
package ir.valvilix.view.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import stepbar.StepState;

public class CappStateBar extends View {
    private String[] descriptions = new String[0];
    private int current = 1;
    private boolean allCompleted;
    private float descriptionTopSpace;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CappStateBar(Context context) {
        this(context, null);
    }

    public CappStateBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(2 * density);
        fillPaint.setColor(0xFF2E7D32);
        fillPaint.setStrokeWidth(2 * density);
        emptyPaint.setColor(Color.LTGRAY);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setStateDescriptionData(String[] descriptions) {
        this.descriptions = descriptions;
        invalidate();
    }

    public void setDescriptionTopSpaceIncrementer(float space) {
        descriptionTopSpace = space;
        invalidate();
    }

    public void setCurrentStateNumber(StepState state) {
        current = state.getValue();
        invalidate();
    }

    public void markStatesCompleted(boolean completed) {
        setAllStatesCompleted(completed);
    }

    public void setAllStatesCompleted(boolean completed) {
        allCompleted = completed;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = descriptions.length;
        if (count == 0) return;
        float density = getResources().getDisplayMetrics().density;
        float radius = 10 * density;
        float step = (float) getWidth() / count;
        float cy = radius + getPaddingTop() + 4 * density;
        for (int i = 0; i < count; i++) {
            float cx = step * i + step / 2;
            if (i > 0) canvas.drawLine(cx - step, cy, cx, cy, i < current ? fillPaint : linePaint);
        }
        // The circles get no state number or check mark here, unlike the library's
        // StateProgressBar, which writes each state's number inside its circle.
        for (int i = 0; i < count; i++) {
            float cx = step * i + step / 2;
            boolean done = allCompleted || i < current;
            canvas.drawCircle(cx, cy, radius, done ? fillPaint : emptyPaint);
            canvas.drawText(descriptions[i], cx, cy + radius + descriptionTopSpace * density + textPaint.getTextSize(), textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int wanted = (int) (28 * density + descriptionTopSpace * density + 2 * textPaint.getTextSize()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }
}
