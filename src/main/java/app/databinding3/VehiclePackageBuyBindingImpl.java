/*
 * Binds one vehicle package item. The package model fills the plate-number title, a requested or
 * not-requested subtitle and the action row's background colour, and clicks on the action row go
 * to the click handler. Setters record dirty bits and request a rebind, and executeBindings
 * updates only the views those bits cover. The click listener is built in the constructor and
 * attached on the first full pass. onCallback reads both variables at click time, so a handler set
 * later takes effect without any view rebind.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VehiclePackageBuyBindingImpl extends VehiclePackageBuyBinding implements app.click.ClickListener.Callback2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are found by id, so all five slots come from binding tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv titleView;
    @NonNull
    private final ir.ma7.peach2.view.widget.IconTextView iconView;
    @NonNull
    private final android.widget.LinearLayout actionLayout;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv subtitleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public VehiclePackageBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    private VehiclePackageBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (ir.valvilix.resources.view.util.Tv) bindings[1];
        this.titleView.setTag(null);
        this.iconView = (ir.ma7.peach2.view.widget.IconTextView) bindings[2];
        this.iconView.setTag(null);
        this.actionLayout = (android.widget.LinearLayout) bindings[3];
        this.actionLayout.setTag(null);
        this.subtitleView = (ir.valvilix.resources.view.util.Tv) bindings[4];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.click.ClickListener(this, 1);
        // The listener built just above already exists when this first full pass attaches it to
        // actionLayout, and its source id 1 is the value that onCallback receives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 selects the click handler and id 21 selects the package; any other id returns
        // false.
        if (11 == variableId) {
            setClickHandler((ba.ItemClickListener) variable);
        }
        else if (21 == variableId) {
            setVehiclePackage((ir.valvilix.data.model.VehiclePakeageBuy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehiclePackage(@Nullable ir.valvilix.data.model.VehiclePakeageBuy VehiclePackage) {
        this.vehiclePackage = VehiclePackage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable ba.ItemClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // 0x1 alone matches neither 0x6 nor 0x4, so a new handler changes no view; onCallback
            // picks it up directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.valvilix.data.model.VehiclePakeageBuy vehiclePackage = this.vehiclePackage;
        java.lang.String completePlateNumber = null;
        int colorFromResourceActionLayoutSpcRowDefaultColorBgTransparentIsRequstedVehiclePackageIsRequsted = 0;
        boolean isRequstedVehiclePackageIsRequsted = false;
        java.lang.String stringSubtitleViewRequstedRowDefaultIsReq = null;

        // 0x6 is the package bit plus the full pass. For example, setVehiclePackage gives 0x2, so
        // the title, subtitle and background update, while the typefaces and the listener, which
        // need 0x4, stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null package the flag stays false and the plate number stays null, so the
                // row gets the not-requested string, the default colour and a null title.
                if (vehiclePackage != null) {
                    isRequstedVehiclePackageIsRequsted = vehiclePackage.IsRequsted;
                    completePlateNumber = vehiclePackage.getCompletePlateNumber();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(isRequstedVehiclePackageIsRequsted) {
                        // These branch bits are not tested again in this method.
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                stringSubtitleViewRequstedRowDefaultIsReq = ((isRequstedVehiclePackageIsRequsted) ? (subtitleView.getResources().getString(aa.StringRes2.packageRequested)) : (subtitleView.getResources().getString(aa.StringRes2.packageNotRequested)));
                // getColorFromResource resolves the colour id through actionLayout, and the result
                // is wrapped as a ColorDrawable for the background.
                colorFromResourceActionLayoutSpcRowDefaultColorBgTransparentIsRequstedVehiclePackageIsRequsted = getColorFromResource(actionLayout, isRequstedVehiclePackageIsRequsted ? sc.ColorRes.rowRequested : sc.ColorRes.rowDefault);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, completePlateNumber);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResourceActionLayoutSpcRowDefaultColorBgTransparentIsRequstedVehiclePackageIsRequsted));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, stringSubtitleViewRequstedRowDefaultIsReq);
        }
        // Full pass only: fonts for the icon and subtitle views, and the click listener on
        // actionLayout.
        if ((dirtyFlags & 0x4L) != 0) {

            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.iconView, this.iconView.getResources().getString(sc.StringIds.fontIcon));
            this.actionLayout.setOnClickListener(mCallback1);
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.subtitleView, this.subtitleView.getResources().getString(sc.StringIds.fontDefault));
        }
    }
    // callback impls
    @Override
    public final void onCallback(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields when the click happens, not values captured at bind time; the package
        // may be null and is passed on unchanged.
        ir.valvilix.data.model.VehiclePakeageBuy vehiclePackage = this.vehiclePackage;
        ba.ItemClickListener clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull2 = false;
        clickHandlerJavaLangObjectNull2 = (clickHandler) != (null);



        // With no handler set, the click does nothing.
        if (clickHandlerJavaLangObjectNull2) {


            clickHandler.onItemClick(callbackArg_0, vehiclePackage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): vehiclePackage
        flag 2 (0x4L): all bindings (invalidateAll)
    flag mapping end*/
}
