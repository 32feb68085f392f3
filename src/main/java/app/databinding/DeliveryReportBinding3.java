/*
 * Fills a scrollable delivery report view from one DeliveryReport: three images load from its link
 * fields, text views show plate, company, state and city, cargo, phone and delivery time, and two
 * views hide when the phone number is empty or the delivery latitude is exactly 0.0.
 * setDeliveryReport or setVariable stores the report, sets bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears those bits under the object
 * lock. It reapplies every value when either bit is set, and applies the typeface only when bit
 * 0x2 is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeliveryReportBinding3 extends DeliveryReportBinding2  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 12 to 15 of the bindings array; those views are placed by id
     * rather than by binding tag, which is why the array size passed below is 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(res.ViewIds.titleText, 12);
        sViewsWithIds.put(res.ViewIds.subtitleText, 13);
        sViewsWithIds.put(res.ViewIds.actionButton, 14);
        sViewsWithIds.put(res.ViewIds.closeButton, 15);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv mboundView4;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv mboundView5;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv mboundView6;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv mboundView9;

    public DeliveryReportBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns a 16-slot array holding each
        // view at its slot; the private constructor then picks views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DeliveryReportBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are watched; the seven views follow in
        // the order the base constructor takes them, so slot 3 comes first and slot 12 second.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (ir.valvilix.resources.view.util.Tv) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (ir.valvilix.resources.view.util.Tv) bindings[13]
            , (ir.valvilix.resources.view.util.CappButton) bindings[14]
            , (ir.valvilix.resources.view.util.CappButton) bindings[15]
            );
        // Clears the tag on each bound view, since the tags were only needed by mapBindings to
        // place views in the array.
        this.photoView.setTag(null);
        this.frontImage.setTag(null);
        this.backImage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ir.valvilix.resources.view.util.Tv) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (ir.valvilix.resources.view.util.Tv) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ir.valvilix.resources.view.util.Tv) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ir.valvilix.resources.view.util.Tv) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ir.valvilix.resources.view.util.Tv) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ir.valvilix.resources.view.util.Tv) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);
        // Queues the first pass with the full-rebind bit, so the typeface is applied at least
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already enables the value pass (mask 0x3) and
                // the typeface pass, so a pending 0x1 would add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts as pending, including the all-ones starting value, until executeBindings
        // zeroes the flags.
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
        // Only the deliveryReport id is accepted; null is allowed, but a value of another type
        // makes the cast throw ClassCastException.
        if (res.BindingVariables.deliveryReport == variableId) {
            setDeliveryReport((ir.valvilix.icapp.model.DeliveryReport) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliveryReport(@Nullable ir.valvilix.icapp.model.DeliveryReport deliveryReport) {
        this.deliveryReport = deliveryReport;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass refreshes texts, images and visibility but
            // leaves the typeface alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(res.BindingVariables.deliveryReport);
        // requestRebind only schedules executeBindings; several setter calls before that pass runs
        // merge into one pass because their bits accumulate in mDirtyFlags.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false, 0 or 0.0, and that is what the views receive when the
        // report is null.
        java.lang.String androidXDatabindingInvalidateStatesstatesDash = null;
        java.lang.String androidXDatabindingInvalidateNationalCardLink = null;
        ir.valvilix.icapp.model.DeliveryReport deliveryReport = this.deliveryReport;
        boolean androidXDatabindingInvalidatePhoneNumberIsEmpty = false;
        java.lang.String androidXDatabindingInvalidatesignituareLink = null;
        java.lang.String androidXDatabindingInvalidatePhoneNumber = null;
        java.lang.String androidXDatabindingInvalidateCargoLink = null;
        boolean androidXDatabindingInvalidateLatDeliveyEqualsZero = false;
        java.lang.String androidXDatabindingInvalidateStates = null;
        java.lang.String androidXDatabindingInvalidateDateTimeDelivery = null;
        int androidXDatabindingInvalidateLatDeliveyEqualsZeroViewGONEViewVISIBLE = 0;
        double androidXDatabindingInvalidateLatDelivey = 0.0;
        int androidXDatabindingInvalidatePhoneNumberIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String androidXDatabindingInvalidateCompletePlate = null;
        java.lang.String androidXDatabindingInvalidateCity = null;
        java.lang.String androidXDatabindingInvalidateCompanyExpanded = null;
        java.lang.String androidXDatabindingInvalidateCargoExpanded = null;

        // Mask 0x3 runs this block for a new report (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null report nothing is read, so the state and city text becomes
                    // "null-null" by string concatenation, the phone row counts as empty and
                    // hides, and the latitude view hides because 0.0 matches.
                    if (deliveryReport != null) {
                        // read deliveryReport.NationalCardLink
                        androidXDatabindingInvalidateNationalCardLink = deliveryReport.NationalCardLink;
                        // read deliveryReport.States
                        androidXDatabindingInvalidateStates = deliveryReport.States;
                        // read deliveryReport.PhoneNumber
                        androidXDatabindingInvalidatePhoneNumber = deliveryReport.PhoneNumber;
                        // read deliveryReport.CargoLink
                        androidXDatabindingInvalidateCargoLink = deliveryReport.CargoLink;
                        // read deliveryReport.DateTimeDelivery
                        androidXDatabindingInvalidateDateTimeDelivery = deliveryReport.DateTimeDelivery;
                        // read deliveryReport.City
                        androidXDatabindingInvalidateCity = deliveryReport.City;
                        // read deliveryReport.SignituareLink
                        androidXDatabindingInvalidatesignituareLink = deliveryReport.SignituareLink;
                        // read deliveryReport.LatDelivey
                        androidXDatabindingInvalidateLatDelivey = deliveryReport.LatDelivey;
                        // read deliveryReport.getCompletePlate()
                        androidXDatabindingInvalidateCompletePlate = deliveryReport.getCompletePlate();
                        // read deliveryReport.Cargo
                        androidXDatabindingInvalidateCargoExpanded = deliveryReport.Cargo;
                        // read deliveryReport.Company
                        androidXDatabindingInvalidateCompanyExpanded = deliveryReport.Company;
                    }


                        // read States + "-"
                        androidXDatabindingInvalidateStatesstatesDash = (androidXDatabindingInvalidateStates) + ("-");


                    // read TextUtils.isEmpty(deliveryReport.PhoneNumber)
                    androidXDatabindingInvalidatePhoneNumberIsEmpty = android.text.TextUtils.isEmpty(androidXDatabindingInvalidatePhoneNumber);
                    // read (deliveryReport.LatDelivey) == (0.0)
                    androidXDatabindingInvalidateLatDeliveyEqualsZero = (androidXDatabindingInvalidateLatDelivey) == (0.0);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidXDatabindingInvalidatePhoneNumberIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidXDatabindingInvalidateLatDeliveyEqualsZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                        // read States + "-" + City
                        androidXDatabindingInvalidateStatesstatesDash = (androidXDatabindingInvalidateStatesstatesDash) + (androidXDatabindingInvalidateCity);


                    // read TextUtils.isEmpty(deliveryReport.PhoneNumber) ? View.GONE : View.VISIBLE
                    androidXDatabindingInvalidatePhoneNumberIsEmptyViewGONEViewVISIBLE = (androidXDatabindingInvalidatePhoneNumberIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    // read (deliveryReport.LatDelivey) == (0.0) ? View.GONE : View.VISIBLE
                    androidXDatabindingInvalidateLatDeliveyEqualsZeroViewGONEViewVISIBLE = (androidXDatabindingInvalidateLatDeliveyEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // The three images are reloaded on every value pass, even when their links have not
            // changed.
            ir.valvilix.resources.view.util.DataBindingAdapters.bindImageUrl(this.photoView, androidXDatabindingInvalidateCargoLink, null);
            ir.valvilix.resources.view.util.DataBindingAdapters.bindImageUrl(this.frontImage, androidXDatabindingInvalidateNationalCardLink, null);
            ir.valvilix.resources.view.util.DataBindingAdapters.bindImageUrl(this.backImage, androidXDatabindingInvalidatesignituareLink, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, androidXDatabindingInvalidateDateTimeDelivery);
            // Hidden only when LatDelivey is exactly 0.0; any other value, even 0.0001, keeps the
            // view visible, and so does NaN, because NaN == 0.0 is false.
            this.mboundView11.setVisibility(androidXDatabindingInvalidateLatDeliveyEqualsZeroViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidXDatabindingInvalidateCompletePlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidXDatabindingInvalidateCompanyExpanded);
            // Shows state and city joined by a dash: States "A" and City "B" give "A-B", and a
            // null part prints as "null", so a missing city gives "A-null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidXDatabindingInvalidateStatesstatesDash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidXDatabindingInvalidateCargoExpanded);
            // Hidden when PhoneNumber is null or "" per TextUtils.isEmpty; a single space counts
            // as non-empty and keeps the row visible.
            this.mboundView8.setVisibility(androidXDatabindingInvalidatePhoneNumberIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, androidXDatabindingInvalidatePhoneNumber);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The font name is read from string resources and applied only on a full rebind, since
            // it does not depend on the report.
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.mboundView4, this.mboundView4.getResources().getString(common.StringIds.textFont));
        }
    }
    // bit 0x1: deliveryReport changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
