/*
 * Binds one settings row to a SettingsModel: the model's id is handed to
 * DataBindingAdapters.bindSettingsImage for the icon, and its title fills the text view.
 * setSettings sets bit 1 and requests a rebind; invalidateAll sets bit 2, and only a pass with
 * that bit applies the text font. The switch and checkbox are passed to the superclass, and no
 * value is bound to them here.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kyleduo.switchbutton.SwitchButton;

import common.StringIds;
import ir.valvilix.data.remote.api.model.response.SettingsModel;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import res.ViewIds;

public class SettingsItemBindingImpl extends SettingsItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.settingsSwitch, 3);
        sViewsWithIds.put(ViewIds.settingsCheck, 4);
    }

    /**
     * Bit 1 marks new settings and bit 2 a full invalidation; the constructor's invalidateAll
     * replaces the starting -1 with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final Tv mboundView2;

    public SettingsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int iconSetting = 0;
        SettingsModel settings = mSettings;
        String settingsGetTitle = null;

        // Mask 3 covers both bits. With null settings the icon id stays 0 and the title null, and
        // the same adapters run with those values.
        if ((dirtyFlags & ((long) 3)) != 0) {
            if (settings != null) {
                settingsGetTitle = settings.getTitle();
                iconSetting = settings.getId();
            }
        }
        if ((dirtyFlags & ((long) 3)) != 0) {
            DataBindingAdapters.bindSettingsImage(this.mboundView1, iconSetting);
            TextViewBindingAdapter.setText(this.mboundView2, settingsGetTitle);
        }
        // Applied only on the full-invalidation pass, not when the settings change.
        if ((dirtyFlags & ((long) 2)) != 0) {
            DataBindingAdapters.bindTypeface(this.mboundView2, this.mboundView2.getResources().getString(StringIds.textFont));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 98 is accepted; any other id returns false.
        if (98 == variableId) {
            setSettings((SettingsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettings(@Nullable SettingsModel settings) {
        this.mSettings = settings;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    private SettingsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container, slots 1 and 2 are the tagged icon and title, and slots 3
        // and 4 are the id-mapped switch and checkbox.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[4]
                , (LinearLayout) bindings[0]
                , (SwitchButton) bindings[3]
        );
        // The container is a superclass field set from slot 0, so its layout tag is cleared
        // through that field.
        this.container.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Tv) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
