/*
 * Binds a layout that has no variables. The id table maps eleven view ids to binding slots 1 to
 * 11, with slot 0 holding the root, and the constructor hands all twelve views to the base class.
 * executeBindings has nothing to update and only clears the dirty flag, so the binding serves to
 * expose typed view references.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ViewIds;
import ir.valvilix.resources.view.util.Tv;

public class DetailFormBinding extends DetailFormBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by tag. Each slot number must match the index the
     * constructor reads from the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.main_card, 1);
        sViewsWithIds.put(ViewIds.frame_container, 2);
        sViewsWithIds.put(ViewIds.divider, 3);
        sViewsWithIds.put(ViewIds.icon_image, 4);
        sViewsWithIds.put(ViewIds.title_text, 5);
        sViewsWithIds.put(ViewIds.first_image, 6);
        sViewsWithIds.put(ViewIds.second_image, 7);
        sViewsWithIds.put(ViewIds.third_image, 8);
        sViewsWithIds.put(ViewIds.secondary_card, 9);
        sViewsWithIds.put(ViewIds.fourth_image, 10);
        sViewsWithIds.put(ViewIds.subtitle_text, 11);
    }
    // 0x1: full rebind
    private long dirtyFlags = -1;

    public DetailFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses twelve slots: the root plus the eleven ids in the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DetailFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views in the base constructor's parameter order, which differs from slot
        // order. For example, slot 2 is passed first and slot 0 seventh.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[10]
                , (ImageView) bindings[8]
                , (Tv) bindings[11]
                , (CardView) bindings[9]
                , (View) bindings[3]
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (CardView) bindings[1]
                , (ImageView) bindings[4]
                , (Tv) bindings[5]
        );
        // Clears the binding tag that mapBindings left on this view.
        this.salonAdsMainLayout.setTag(null);

        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
