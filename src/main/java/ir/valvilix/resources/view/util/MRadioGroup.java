/*
 * Extends the platform radio group so that a radio button wrapped inside another layout reports to
 * the group like a direct child. At construction it reads the superclass's private child checked
 * listener through reflection and installs its own hierarchy listener. For each view added
 * directly to the group, that listener finds the first nested RadioButton and attaches the
 * captured listener; on removal it detaches it. Listeners set from outside are kept as a delegate
 * and called afterwards.
 */
package ir.valvilix.resources.view.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MRadioGroup extends android.widget.RadioGroup {
    /**
     * Stays null if the reflective read fails, and added buttons then receive a null listener.
     */
    private OnCheckedChangeListener checkedChangeListener;
    private WrappingHierarchyListener childChangeListener;

    public MRadioGroup(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        captureChildCheckedListener();
    }

    private void captureChildCheckedListener() {
        try {
            // The field is resolved on the direct superclass of the runtime class, and any failure
            // is only printed.
            final Field field = getClass().getSuperclass().getDeclaredField("mChildOnCheckedChangeListener");
            field.setAccessible(true);
            checkedChangeListener = (OnCheckedChangeListener) field.get(this);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Calls the superclass setter directly because the override below only stores a delegate
        // and would never install the wrapper.
        super.setOnHierarchyChangeListener(childChangeListener = new WrappingHierarchyListener());
    }


    @Override
    public void setOnHierarchyChangeListener(final OnHierarchyChangeListener listener) {
        WrappingHierarchyListener.setDelegate(childChangeListener, listener);
    }

    private class WrappingHierarchyListener implements OnHierarchyChangeListener {
        private OnHierarchyChangeListener delegate;

        static void setDelegate(final WrappingHierarchyListener wrappingHierarchyListener, final OnHierarchyChangeListener onHierarchyChangeListener) {
            wrappingHierarchyListener.delegate = onHierarchyChangeListener;
        }

        @Nullable
        private View findRadioButton(@Nullable final View input) {
            if (input instanceof RadioButton) {
                return input;
            }
            if (!(input instanceof ViewGroup)) return null;
            final ViewGroup viewGroup = (ViewGroup) input;
            final int childCount = viewGroup.getChildCount();
            View radioButton;
            for (int i = 0; i < childCount; i++) {
                radioButton = findRadioButton(viewGroup.getChildAt(i));
                if (radioButton != null) {
                    return radioButton;
                }
            }

            return null;
        }

        @Override
        public void onChildViewAdded(final View parent, @Nullable View child) {
            Method method;
            if (parent == MRadioGroup.this) {
                // The child variable is replaced by the found button, so the delegate below
                // receives that button, or null, rather than the view that was added.
                child = findRadioButton(child);
                if (child != null) {
                    if (child.getId() == View.NO_ID) {
                        // A missing id is filled with a generated one, so the group can track the
                        // button by a distinct id.
                        child.setId(generateViewId());
                    }
                    try {
                        // The method lookup starts two classes above the button's runtime class,
                        // so it depends on that class hierarchy; reflective failures are printed
                        // and the button is left unchanged.
                        method =
                                child.getClass().getSuperclass().getSuperclass().getDeclaredMethod("setOnCheckedChangeListener", OnCheckedChangeListener.class);
                        method.setAccessible(true);
                        method.invoke(child, getCheckedChangeListener(MRadioGroup.this));
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(final View parent, @Nullable View child) {
            if (parent == MRadioGroup.this) {
                child = findRadioButton(child);
                if (child != null) {
                    final Method method;
                    try {
                        method = child.getClass().getSuperclass().getSuperclass().getDeclaredMethod("setOnCheckedChangeListener", OnCheckedChangeListener.class);
                        method.setAccessible(true);
                        // Passing null detaches the group's listener, so a removed button no
                        // longer reports checks to the group.
                        method.invoke(child, (OnCheckedChangeListener) null);
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }
    }

    static OnCheckedChangeListener getCheckedChangeListener(final MRadioGroup rg) {
        return rg.checkedChangeListener;
    }
}
