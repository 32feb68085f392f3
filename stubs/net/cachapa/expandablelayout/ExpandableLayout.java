// Stands in for the expandable layout library (net.cachapa expandablelayout, not served by Maven
// Central): a frame whose height follows an expansion fraction from 0 (collapsed) to 1 (expanded),
// animated on setExpanded, reporting each step with its state to the update listener.
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public static final int COLLAPSED = 0;
    public static final int COLLAPSING = 1;
    public static final int EXPANDING = 2;
    public static final int EXPANDED = 3;

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private float expansion;
    private int state = COLLAPSED;
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        // Only the superclass reads attrs, so el_expanded, el_duration and orientation have no
        // effect and every layout starts collapsed, unlike the library's ExpandableLayout, which
        // reads them from the layout XML.
        super(context, attrs);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return state == EXPANDING || state == EXPANDED;
    }

    public void toggle() {
        setExpanded(!isExpanded());
    }

    public void setExpanded(boolean expand) {
        if (expand == isExpanded()) return;
        if (animator != null) animator.cancel();
        final float target = expand ? 1f : 0f;
        state = expand ? EXPANDING : COLLAPSING;
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            setExpansion(value, value == target ? (target == 1f ? EXPANDED : COLLAPSED) : state);
        });
        animator.start();
    }

    private void setExpansion(float expansion, int newState) {
        this.expansion = expansion;
        this.state = newState;
        setVisibility(expansion == 0f ? GONE : VISIBLE);
        requestLayout();
        if (listener != null) listener.onExpansionUpdate(expansion, newState);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
