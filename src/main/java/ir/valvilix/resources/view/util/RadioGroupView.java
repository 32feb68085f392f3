/*
 * Keeps one radio button checked across its direct RadioButton children and RadioButtons one level
 * inside child LinearLayouts. Touch listeners installed in addView check a button on finger lift,
 * call checkButtonExclusive to uncheck every other button and then notify OnRadioCheckListener.
 * Programmatic check and clearCheck reach buttons through findViewById and never call that
 * listener. Direct children also get CheckedChangeListener through HierarchyListener, which
 * unchecks the previously recorded button. All paths share checkedId, and suppressListener keeps
 * CheckedChangeListener from reacting to changes it or onFinishInflate make.
 */
package ir.valvilix.resources.view.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * Vertical LinearLayout that keeps a single RadioButton checked, including
 * RadioButtons nested one level deep inside child LinearLayouts.
 */
public class RadioGroupView extends LinearLayout {

    /**
     * Id of the button last recorded as checked, or NO_ID; written by check, checkButtonExclusive
     * and CheckedChangeListener, and read by check to find the button to uncheck.
     */
    public int checkedId = NO_ID;

    // tracks whether we're in the middle of programmatically changing checkedId
    private boolean suppressListener = false;

    /**
     * Caller's listener; only the touch handlers call it, so check and clearCheck change the
     * selection without notifying it.
     */
    private OnRadioCheckListener onCheckedChangeListener;

    /**
     * One shared instance, attached to each direct RadioButton child when it is added and detached
     * when it is removed.
     */
    private CompoundButton.OnCheckedChangeListener checkChangeListener;

    /**
     * Installed on the superclass as the actual hierarchy listener; a caller's listener only
     * becomes its delegate.
     */
    private HierarchyListener hierarchyListener;


    public RadioGroupView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        initListeners();
    }

    public RadioGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        initListeners();
    }

    /**
     * Runs in both constructors before any child exists, so the internal hierarchy listener is
     * already in place when inflation adds children.
     */
    private void initListeners() {
        checkChangeListener = new CheckedChangeListener();
        hierarchyListener = new HierarchyListener();
        super.setOnHierarchyChangeListener(hierarchyListener);
    }

    /**
     * findViewById searches all descendants, so nested buttons are reached too; an id matching no
     * view, or a view that is not a RadioButton, is ignored.
     */
    private void setButtonChecked(int buttonId, boolean checked) {
        View view = findViewById(buttonId);
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            button.setChecked(checked);
        }
    }

    private void setCheckedId(int checkedId) {
        this.checkedId = checkedId;
    }

    /**
     * Touch handling is installed before super.addView, whose hierarchy callback then attaches
     * CheckedChangeListener to direct RadioButtons.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof RadioButton) {
            // A missing id is replaced with the insert index. For an append the index is -1, the
            // same value as NO_ID, so the id stays unset here and onChildViewAdded assigns the
            // hash code instead.
            if (child != null && child.getId() == View.NO_ID) {
                child.setId(index);
            }

            RadioButton button = (RadioButton) child;

            // Returning true consumes every touch event, down included. Checking happens when the
            // finger lifts, and the button's own click handling never runs.
            button.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getActionMasked() != MotionEvent.ACTION_UP) {
                        return true;
                    }
                    // For a direct child, setChecked fires CheckedChangeListener, which unchecks
                    // the old checkedId and records this id; checkButtonExclusive then clears
                    // every other button.
                    button.setChecked(true);
                    checkButtonExclusive(button);
                    if (onCheckedChangeListener != null) {
                        onCheckedChangeListener.onRadioChecked(RadioGroupView.this, child.getId());
                    }
                    return true;
                }
            });
        } else if (child instanceof LinearLayout) {
            // Only RadioButtons already inside the layout when it is added get a touch handler;
            // buttons added to it later, or nested deeper, are not managed.
            LinearLayout linearLayout = (LinearLayout) child;
            int childCount = linearLayout.getChildCount();
            for (int z = 0; z < childCount; z++) {
                View childInside = linearLayout.getChildAt(z);
                if (childInside instanceof RadioButton) {
                    final RadioButton button = (RadioButton) childInside;
                    button.setOnTouchListener(new OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (motionEvent.getActionMasked() != MotionEvent.ACTION_UP) {
                                return true;
                            }
                            // Nested buttons have no CheckedChangeListener, so
                            // checkButtonExclusive alone records checkedId and unchecks the rest.
                            button.setChecked(true);
                            checkButtonExclusive(button);
                            if (onCheckedChangeListener != null) {
                                // Reports the nested button's own id, which this class never
                                // assigns for nested buttons.
                                onCheckedChangeListener.onRadioChecked(RadioGroupView.this, button.getId());
                            }
                            return true;
                        }
                    });
                }
            }
        }
        super.addView(child, index, params);
    }

    @Override
    protected boolean checkLayoutParams (ViewGroup.LayoutParams p) {
        return p instanceof RadioGroup.RadioGroupLayoutParams;
    }

    /**
     * Example: with checkedId 5, check(7) unchecks 5, checks 7 and leaves checkedId at 7;
     * check(NO_ID) with checkedId 5 unchecks 5 and leaves NO_ID. Passing the current non-NO_ID id
     * returns at once.
     */
    public void check(int id) {

        // don't even bother
        if (id != View.NO_ID && (id == checkedId)) {
            return;
        }

        // Checking a direct child fires CheckedChangeListener, which sets checkedId to that
        // button's id. The final setCheckedId sets the
        // intended value, NO_ID included.
        if (checkedId != View.NO_ID) {
            setButtonChecked(checkedId, false);
        }

        if (id != View.NO_ID) {
            setButtonChecked(id, true);
        }

        setCheckedId(id);
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    /**
     * Makes button the only checked one among direct RadioButtons and those one level inside child
     * LinearLayouts; deeper buttons and other container types are not visited. checkedId is set
     * first, so the id comparison for button itself always passes.
     */
    public void checkButtonExclusive(RadioButton button) {
        checkedId = button.getId();
        final int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = this.getChildAt(i);
            if (child instanceof RadioButton) {
                if (child == button) {
                    if (child.getId() == checkedId) {
                        button.setChecked(true);
                    }
                    continue;
                }
                RadioButton radioButton = (RadioButton) child;
                // For direct children this fires CheckedChangeListener with isChecked false, which
                // returns without touching checkedId.
                radioButton.setChecked(false);

            } else if (child instanceof LinearLayout) {
                LinearLayout linearLayout = (LinearLayout) child;
                int childCount1 = linearLayout.getChildCount();
                for (int y = 0; y < childCount1; y++) {
                    View childAt = linearLayout.getChildAt(y);
                    if (childAt instanceof RadioButton) {
                        final RadioButton button1 = (RadioButton) childAt;
                        if (button1 != button) {
                            button1.setChecked(false);
                        }
                    }

                }
            }
        }
    }

    /**
     * Unchecks the recorded button and sets checkedId to NO_ID; with nothing checked it only
     * reassigns NO_ID.
     */
    public void clearCheck() {
        check(View.NO_ID);
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        // Children added without params wrap their content in both directions.
        return new RadioGroupLayoutParams(RadioGroupLayoutParams.WRAP_CONTENT,
                RadioGroupLayoutParams.WRAP_CONTENT);
    }

    @Override
    public RadioGroupLayoutParams generateLayoutParams(AttributeSet attrs) {
        // Params read from XML use RadioGroupLayoutParams, so a missing width or height becomes
        // WRAP_CONTENT.
        return new RadioGroupLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Re-applies an already recorded selection after inflation; suppressListener makes
        // CheckedChangeListener return at once, so it skips its unchecking pass.
        if (checkedId != View.NO_ID) {
            suppressListener = true;
            setButtonChecked(checkedId, true);
            suppressListener = false;
            setCheckedId(checkedId);

        }
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        // Reports RadioGroup's class name so accessibility services describe the view as that type
        // rather than as a LinearLayout.
        event.setClassName(RadioGroup.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(RadioGroup.class.getName());
    }

    public void setOnCheckedChangeListener(OnRadioCheckListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        // The internal listener stays installed; the given listener, or null, becomes its delegate
        // and receives each callback after the internal handling.
        HierarchyListener.setDelegate(hierarchyListener, listener);
    }

    private class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Skips the changes this handler triggers itself, and unchecks. It records
            // buttonView's id only when it becomes checked.
            if (suppressListener || !isChecked) {
                return;
            }
            // Unchecking the previous button fires this handler again, and the flag makes that
            // nested call return at once. The previous id is found with findViewById, so a nested
            // previous button is unchecked too.
            suppressListener = true;
            if (RadioGroupView.this.checkedId != View.NO_ID) {
                setButtonChecked(RadioGroupView.this.checkedId, false);
            }
            suppressListener = false;
            int id = buttonView.getId();
            setCheckedId(id);
        }
    }

    private class HierarchyListener implements ViewGroup.OnHierarchyChangeListener {
        private ViewGroup.OnHierarchyChangeListener delegate;

        static void setDelegate(HierarchyListener listener, ViewGroup.OnHierarchyChangeListener delegate) {
            listener.delegate = delegate;
        }

        @Override
        public void onChildViewAdded(View parent, View child) {
            // Only direct RadioButton children get the checked-change listener; other views, and
            // views added inside child layouts, go straight to the delegate.
            if (parent == RadioGroupView.this && child instanceof RadioButton) {
                if (child.getId() == View.NO_ID) {
                    // Gives an id-less direct child an id so checkedId and findViewById can refer
                    // to it.
                    child.setId(child.hashCode());
                }
                ((RadioButton) child).setOnCheckedChangeListener(checkChangeListener);
            }
            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (parent == RadioGroupView.this && child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(null);
            }
            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }
    }

    public interface OnRadioCheckListener {
        /**
         * checkedId is the id of the button the user lifted a finger on.
         */
        void onRadioChecked(RadioGroupView radioGroup, int checkedId);
    }

    public static class RadioGroupLayoutParams extends LinearLayout.LayoutParams {
        public RadioGroupLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public RadioGroupLayoutParams(int w, int h) {
            super(w, h);
        }

        /**
         * Defaults a missing layout_width or layout_height to WRAP_CONTENT instead of requiring
         * both attributes.
         */
        @Override
        protected void setBaseAttributes(TypedArray a,
                                         int widthAttr, int heightAttr) {

            if (a.hasValue(widthAttr)) {
                width = a.getLayoutDimension(widthAttr, "layout_width");
            } else {
                width = WRAP_CONTENT;
            }

            if (a.hasValue(heightAttr)) {
                height = a.getLayoutDimension(heightAttr, "layout_height");
            } else {
                height = WRAP_CONTENT;
            }
        }
    }


}
