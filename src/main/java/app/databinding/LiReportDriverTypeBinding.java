/*
 * Draws one driver-type request row from a ReqDriverTypeReportModel, putting its type, its request
 * date and its response date into three text views. setReportModel stores the model, sets bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2. executeBindings rewrites all three views on
 * every pass from the current model.
 */
package app.databinding;

/**
 * The binding that the mapper builds for li_report_driver_type: its views are found by their binding_N tags (an include
 * by its layout tag) and handed to DriverTypeReportBinding; each variable is stored and announced under its BR id.
 */
public class LiReportDriverTypeBinding extends app.databinding.DriverTypeReportBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private long mDirtyFlags = -1;
    /** The requested driver type, the request's date and its answer's date. */
    private final android.widget.TextView typeText, requestDateText, responseDateText;

    public LiReportDriverTypeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Four slots: the root and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private LiReportDriverTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The text views are not passed to DriverTypeReportBinding, so they are assigned here
        // after super returns.
        super(bindingComponent, root, 0);
        typeText = (android.widget.TextView) bindings[1];
        requestDateText = (android.widget.TextView) bindings[2];
        responseDateText = (android.widget.TextView) bindings[3];
        typeText.setTag(null);
        requestDateText.setTag(null);
        responseDateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, next after reportModel's 0x1.
            mDirtyFlags = 0x2L;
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
        if (app.BR.reportModel == variableId) {
            // A value of another type throws ClassCastException; null is accepted and blanks the
            // row.
            setReportModel((ir.valvilix.data.model.ReqDriverTypeReportModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReportModel(@androidx.annotation.Nullable ir.valvilix.data.model.ReqDriverTypeReportModel reportModel) {
        this.reportModel = reportModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.reportModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared without being read, since every view is rewritten on each pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // A local copy keeps the null check and all three reads on the same model.
        ir.valvilix.data.model.ReqDriverTypeReportModel model = reportModel;
        // With no model each text is set to null, so a reused binding keeps nothing from an
        // earlier model.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(typeText, model == null ? null : model.getDriverType());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(requestDateText, model == null ? null : model.getDateTimeIns());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(responseDateText, model == null ? null : model.getDateTimeResponse());
    }
}
