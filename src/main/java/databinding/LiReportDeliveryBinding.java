/*
 * Each setter stores its value in the parent's field, sets its own dirty bit, announces the change
 * under its BR id and asks for a rebind; setVariable routes by BR id and answers false for any
 * other id. executeBindings only clears the flags, so no view is written from report or reportItem
 * in this class.
 */
package databinding;

/**
 * The binding that the mapper builds for li_report_delivery: its views are found by their binding_N tags (an include
 * by its layout tag) and handed to DeliveryReportBinding4; each variable is stored and announced under its BR id.
 */
public class LiReportDeliveryBinding extends app.databinding.DeliveryReportBinding4 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private long mDirtyFlags = -1;

    public LiReportDeliveryBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, null));
    }

    private LiReportDeliveryBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit above the setter bits (0x1 report, 0x2 reportItem) and is the one
            // invalidateAll uses; plain assignment drops any setter bits already set.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // A wrong type for a known id throws ClassCastException from the cast instead of returning
        // false; null passes the cast and is stored.
        if (app.BR.report == variableId) {
            setReport((ir.valvilix.icapp.model.DeliveryReport) variable);
        } else if (app.BR.reportItem == variableId) {
            setReportItem((app.presenters.DeliveryReportAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReport(@androidx.annotation.Nullable ir.valvilix.icapp.model.DeliveryReport report) {
        this.report = report;
        synchronized (this) {
            // OR keeps other bits: setting report and then reportItem leaves 0x3 until
            // executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.report);
        super.requestRebind();
    }

    @Override
    public void setReportItem(@androidx.annotation.Nullable app.presenters.DeliveryReportAdapter reportItem) {
        this.reportItem = reportItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.BR.reportItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears all flags without reading them, so hasPendingBindings is false after every
            // pass.
            mDirtyFlags = 0;
        }
    }
}
