/*
 * A view binding for a layout whose root is a single FrameLayout. bind casts the given view once
 * and stores it as both rootView and contentFrame, so both fields refer to the same object.
 * Passing a root that is not a FrameLayout throws ClassCastException.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleFrameBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;          // ریشهٔ XML

    @NonNull
    public final FrameLayout contentFrame;       // همان ریشه؛ برای راحتی هم در دسترس

    private SingleFrameBinding(@NonNull FrameLayout rootView,
                               @NonNull FrameLayout contentFrame) {
        this.rootView     = rootView;
        this.contentFrame = contentFrame;
    }

    /** هیچ عملیاتِ سنگینی ندارد؛ فقط casting نرم. */
    @NonNull
    public static SingleFrameBinding bind(@NonNull View rootView) {
        // An explicit check, because @NonNull does not stop a null at run time. It fails with a
        // message naming the parameter.
        if (rootView == null) throw new NullPointerException("rootView");
        // Throws ClassCastException if the layout's root is some other view type.
        FrameLayout frame = (FrameLayout) rootView;
        return new SingleFrameBinding(frame, frame);
    }

    @Override @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
