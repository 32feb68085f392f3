/*
 * Hit-tests a finger lift against the left and right compound drawables by x position only, and
 * reports the side to the listener set with setDrawableClickListener. Every other touch, and any
 * lift with no listener, goes on to the normal edit text handling.
 */
package ir.valvilix.resources.view.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text whose left and right compound drawables act as buttons: a tap on one tells the
 * DrawableClickListener which drawable was hit.
 */
public class CustomEditTextDrawbleClicked extends AppCompatEditText {

    private DrawableClickListener clickListener;

    public CustomEditTextDrawbleClicked(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
            Drawable[] drawables = getCompoundDrawables();
            int x = (int) event.getX();
            Drawable left = drawables[0], right = drawables[2];
            // The right zone is the drawable's width inside the right padding: with width 300,
            // padding 10 and a 24-wide drawable, x must be 266 or more. It is tested first, so it
            // wins where the two zones overlap.
            if (right != null && x >= getWidth() - getPaddingRight() - right.getBounds().width()) {
                clickListener.onClick(DrawableClickListener.DrawablePosition.RIGHT);
                // Returning true keeps this lift from reaching super.
                return true;
            }
            if (left != null && x <= getPaddingLeft() + left.getBounds().width()) {
                clickListener.onClick(DrawableClickListener.DrawablePosition.LEFT);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
