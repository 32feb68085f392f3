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
import android.widget.RadioButton;

import androidx.annotation.IdRes;

/**
 * Vertical LinearLayout that keeps one checked RadioButton among direct children and buttons one
 * LinearLayout deep.
 */
public class RadioGroup extends LinearLayout {
    // holds the checked id; the selection is empty by default
    public int checkedId = -1;
    // tracks children radio buttons checked state
    private CompoundButton.OnCheckedChangeListener childCheckedListener;
    // when true, childCheckedListener discards events
    private boolean settingChecked = false;
    // listener to register to be notified whenever the selected radiobutton changes
    private CheckedListener checkedListener;
    // listener to register to be notified whenever LinearLayout's child views are added or removed
    private HierarchyChangeForwarder hierarchyListener;

    public RadioGroup(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        initListeners();
    }

    private void initListeners() {
        childCheckedListener = new CheckedChangeHandler();
        super.setOnHierarchyChangeListener(hierarchyListener = new HierarchyChangeForwarder());
    }

    static boolean isSettingChecked(final RadioGroup radioGroup) {
        return radioGroup.settingChecked;
    }

    static void setSettingChecked(final RadioGroup radioGroup, final boolean settingChecked) {
        radioGroup.settingChecked = settingChecked;
    }

    private void setButtonChecked(final int id, final boolean isChecked) {
        final View view = findViewById(id);
        if (view != null && view instanceof RadioButton) {
            ((RadioButton) view).setChecked(isChecked);
        }
    }

    private void setCheckedId(final int id) {
        checkedId = id;
    }

    static void applyCheckedId(final RadioGroup radioGroup, final int id) {
        radioGroup.setCheckedId(id);
    }

    @Override
    public void addView(final View child, final int index, final ViewGroup.LayoutParams params) {
        if (child instanceof RadioButton) {
            // Always true after the instanceof test above.
            if (child != null) {
                if (child.getId() == View.NO_ID) {
                    // Uses the insert index as the id, so two buttons added at the same index can
                    // share an id and findViewById may pick the wrong one.
                    child.setId(index);
                }
            }
            ((RadioButton) child).setOnTouchListener(
                    new OnTouchListener() {
                        @Override
                        public boolean onTouch(final View v, final MotionEvent event) {
                            if (event.getActionMasked() != MotionEvent.ACTION_UP) {
                                return true;
                            }
                            ((RadioButton) child).setChecked(true);
                            checkRadioButton((RadioButton) child);
                            if (getCheckedListener(RadioGroup.this) != null) {
                                // Reports once per tap, when the finger is lifted.
                                getCheckedListener(RadioGroup.this).onButtonChecked(RadioGroup.this, child.getId());
                            }
                            return true;
                        }
                    });
        } else if (child instanceof LinearLayout) {
            final ViewGroup vg = (LinearLayout) child;
            final int childCount = vg.getChildCount();
            // Only children present when the layout is added are hooked; buttons added to it later
            // get no touch listener.
            for (int i = 0; i < childCount; i++) {
                final View view = vg.getChildAt(i);
                if (view instanceof RadioButton) {
                    final RadioButton button = (RadioButton) view;
                    button.setOnTouchListener(
                            new OnTouchListener() {
                                @Override
                                public boolean onTouch(final View v, final MotionEvent event) {
                                    if (event.getActionMasked() != MotionEvent.ACTION_UP) {
                                        return true;
                                    }
                                    button.setChecked(true);
                                    checkRadioButton(button);
                                    if (getCheckedListener(RadioGroup.this) != null) {
                                        getCheckedListener(RadioGroup.this).onButtonChecked(RadioGroup.this, button.getId());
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
    protected boolean checkLayoutParams(final ViewGroup.LayoutParams p) {
        return p instanceof RadioGroupLayoutParams;
    }
    /*
      <p>Sets the selection to the radio button whose identifier is passed in
    parameter. Using -1 as the selection identifier clears the selection.</p>
     * @param id  the unique id of the radio button to select in this group
     * @see #getCheckedRadioButtonId()
     */
    public void check(final int id) {
        // don't even bother
        if (id != -1 && (id == checkedId)) {
            return;
        }

        if (checkedId != -1) {
            setButtonChecked(checkedId, false);
        }

        if (id != -1) {
            setButtonChecked(id, true);
        }

        setCheckedId(id);
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void checkRadioButton(final RadioButton button) {
        // checkedId is set first, so the later id comparison for the touched button is always
        // true.
        checkedId = button.getId();
        final int radioButtonCount = getChildCount();
        for (int radioButton = 0; radioButton < radioButtonCount; radioButton++) {
            final View b = getChildAt(radioButton);
            if (b instanceof RadioButton) {
                if (b == button) {
                    if (b.getId() == checkedId) {
                        button.setChecked(true);
                    }
                } else {
                    ((RadioButton) b).setChecked(false);
                }
            } else if (b instanceof LinearLayout) {
                final LinearLayout vg = (LinearLayout) b;
                final int childCount = vg.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    final View view = vg.getChildAt(i);
                    if (view instanceof RadioButton) {
                        final RadioButton radioButton1 = (RadioButton) view;
                        // Nested buttons other than the chosen one are unchecked; the chosen
                        // nested button keeps the state set by the caller.
                        if (radioButton1 != button) {
                            ((RadioButton) view).setChecked(false);
                        }
                    }
                }
            }
        }
    }

    @Override
    public RadioGroupLayoutParams generateLayoutParams(final AttributeSet attrs) {
        return new RadioGroupLayoutParams(getContext(), attrs);
    }

    /*
      <p>This set of layout parameters defaults the width and the height of
      the children to {@link #WRAP_CONTENT} when they are not specified in the
     * XML file. Otherwise, this class use the value read from the XML file.</p>
     */
    public static class RadioGroupLayoutParams extends LinearLayout.LayoutParams {

        /*
          <p>Creates a new set of layout parameters from the given
         * attributes.</p>
         */
        public RadioGroupLayoutParams(final Context c, final AttributeSet attrs) {
            super(c, attrs);
        }

        /*
          <p>Creates a new set of layout parameters with the specified width
         * and height.</p>
         */
        public RadioGroupLayoutParams(final int width, final int height) {
            super(width, height);
        }

        @Override
        protected void setBaseAttributes(final TypedArray a,
                                         final int widthAttr, final int heightAttr) {

            // Missing width or height falls back to WRAP_CONTENT instead of throwing, as the base
            // LayoutParams would.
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

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // re-applies the checked state of the current checkedId
        if (checkedId != -1) {
            // settingChecked stops childCheckedListener from reacting to this programmatic check.
            settingChecked = true;
            setButtonChecked(checkedId, true);
            settingChecked = false;
            setCheckedId(checkedId);
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(final AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(RadioGroup.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(final AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(RadioGroup.class.getName());
    }
    /*
      <p>Interface definition for a callback to be invoked when the checked
     * radio button changed in this group.</p>
     */
    public interface CheckedListener {
        /*
          <p>Called when the checked radio button has changed.</p>
         * @param group     the group in which the checked radio button has changed
         * @param checkedId the unique identifier of the newly checked radio button
         */
        public void onButtonChecked(RadioGroup group, @IdRes final int checkedId);
    }

    /*
       <p>Sets the listener to be called when the selected radiobutton has changed.</p>
      * @param listener The callback that will run
      */

    public void setOnCheckedChangeListener(final CheckedListener listener) {
        checkedListener = listener;
    }

    /*
     * <p>Sets the listener to be called when the children of the group have
     * changed.</p>
     * @param listener the change listener
     */
    @Override
    public void setOnHierarchyChangeListener(final OnHierarchyChangeListener listener) {
        HierarchyChangeForwarder.setDelegate(hierarchyListener, listener);
    }

    private class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
            // Guards against re-entry: unchecking the previous button below fires this listener
            // again.
            if (isSettingChecked(RadioGroup.this)) return;
            setSettingChecked(RadioGroup.this, true);
            if (checkedId != -1) {
                setChildChecked(RadioGroup.this, checkedId, false);
            }
            setSettingChecked(RadioGroup.this, false);

            final int id = buttonView.getId();
            applyCheckedId(RadioGroup.this, id);
        }
    }

    static void setChildChecked(final RadioGroup rg, final int checkedId, final boolean checked) {
        rg.setButtonChecked(checkedId, checked);
    }

    static CompoundButton.OnCheckedChangeListener getChildCheckedListener(final RadioGroup rg) {
        return rg.childCheckedListener;
    }

    private class HierarchyChangeForwarder implements OnHierarchyChangeListener {

        private OnHierarchyChangeListener delegate;

        static void setDelegate(final HierarchyChangeForwarder hierarchyChangeForwarder,
                                final OnHierarchyChangeListener onHierarchyChangeListener) {
            hierarchyChangeForwarder.delegate = onHierarchyChangeListener;
        }

        @Override
        public void onChildViewAdded(final View parent, final View child) {
            if (parent == RadioGroup.this && child instanceof RadioButton) {
                if (child.getId() == View.NO_ID) {
                    // hashCode is not unique, so two buttons could end up with the same generated
                    // id.
                    child.setId(child.hashCode());
                }
                ((RadioButton) child).setOnCheckedChangeListener(getChildCheckedListener(RadioGroup.this));
            }

            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(final View parent, final View child) {
            if (parent == RadioGroup.this && child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(null);
            }
            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new RadioGroupLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    static CheckedListener getCheckedListener(final RadioGroup rg) {
        return rg.checkedListener;
    }
}
