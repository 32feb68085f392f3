/*
 * Binds a six-view settings row to five values held in its parent class: checked, count, enabled,
 * subtitle and title. Each setter stores its value, sets one bit in dirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under a lock and updates only the
 * views whose inputs changed. Bit 0x20 means a full rebind; invalidateAll sets it during
 * construction, so every view is bound once before any single-value update. The views come from a
 * six-slot array built by mapBindings and unpacked by the private constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import appres.BR;
import dimens.DimenIds;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import sharedres.StringIds;

public class ContentSectionBinding extends SettingsBinding2{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIds = null;
    /**
     * Pending-change bits are 0x1 checked, 0x2 count, 0x4 enabled, 0x8 subtitle, 0x10 title and
     * 0x20 full rebind. Starting at -1 makes hasPendingBindings report true before the first bind.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View dividerView;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final Tv titleView;
    @NonNull
    private final Tv actionView;

    public ContentSectionBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Six is the number of view slots. With no include map and no id map, every slot is filled
        // from the layout's tagged views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, sparseIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared together under the lock. A setter that runs during the
        // bind therefore keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean modelChecked = checked;
        java.lang.Integer modelCount = count;
        boolean modelEnabled = enabled;
        java.lang.String modelSubtitle = subtitle;
        java.lang.String modelTitle = title;
        float modelCheckedPaddingBottom = 0.0F;
        int modelCountInt = 0;
        int dividerVisibility = 0;
        int contentGravity = 0;

        // Mask 0x21 means either checked changed or a full rebind is due. Example: after
        // setChecked(true) sets 0x1, the padding stays 0.0F; with false it becomes the
        // itemPaddingBottom dimension.
        if ((dirtyFlags & 0x21L) != 0) {

            if ((dirtyFlags & 0x21L) != 0) {
                if(modelChecked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // no bottom padding while checked
            if (!modelChecked) {
                modelCheckedPaddingBottom = contentLayout.getResources().getDimension(DimenIds.itemPaddingBottom);
            }
        }
        // safeUnbox turns a null count into 0, so the icon adapter always receives an int.
        if ((dirtyFlags & 0x22L) != 0) {
            modelCountInt = ViewDataBinding.safeUnbox(modelCount);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            if ((dirtyFlags & 0x24L) != 0) {
                if(modelEnabled) {
                        dirtyFlags |= 0xA00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }

            // When enabled is false, the divider becomes GONE and the content is aligned
            // RIGHT|CENTER. When it is true, dividerVisibility keeps 0, which equals View.VISIBLE,
            // and gravity is CENTER.
            if (!modelEnabled) {
                dividerVisibility = View.GONE;
            }
            contentGravity = ((modelEnabled) ? (Gravity.CENTER) : (Gravity.RIGHT | Gravity.CENTER));
        }

        // Views are written only after every value has been computed. Each write is guarded by the
        // same mask that produced its value.
        if ((dirtyFlags & 0x24L) != 0) {
            this.dividerView.setVisibility(dividerVisibility);
            this.contentLayout.setGravity(contentGravity);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.contentLayout, modelCheckedPaddingBottom);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            DataBindingAdapters.bindImageDrawable(this.iconView, modelCountInt);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Bit 0x8 belongs to subtitle, so this is the value titleView shows.
            TextViewBindingAdapter.setText(this.titleView, modelSubtitle);
        }
        // The typeface name comes from a string resource and depends on no variable, so it is
        // applied only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            DataBindingAdapters.bindTypeface(this.actionView, this.actionView.getResources().getString(StringIds.typefaceName));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.actionView, modelTitle);
        }
    }

    /**
     * Every setter runs the same sequence: store the value, mark its bit under the lock, notify
     * observers of the property, then schedule executeBindings.
     */
    @Override
    public void setChecked(boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    /**
     * Any bit not yet consumed counts as pending, including the initial -1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns the flags rather than adding to them. 0x20 alone selects every guarded block in
     * executeBindings, because every mask there includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so no field change is ever
     * handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Routes a BR id to its setter and returns false for any id outside these five. The checked
     * and enabled values are unboxed from Boolean when they are passed to their setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (BR.checked == variableId) {
                setChecked((java.lang.Boolean) variable);
            }
            else if (BR.subtitle == variableId) {
                setSubtitle((java.lang.String) variable);
            }
            else if (BR.title == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (BR.count == variableId) {
                setCount((java.lang.Integer) variable);
            }
            else if (BR.enabled == variableId) {
                setEnabled((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCount(@Nullable Integer Count){
        this.count = Count;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled){
        this.enabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle){
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title){
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * Unpacks the six slots and clears the tag each view carried for lookup. It then tags the root
     * with this binding and schedules the first full bind.
     */
    private ContentSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[1];
        this.dividerView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.titleView = (Tv) bindings[4];
        this.titleView.setTag(null);
        this.actionView = (Tv) bindings[5];
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
