/*
 * Binds a Faq to the Tv title inside a FrameLayout. setFaq marks a dirty bit and requests a
 * rebind; executeBindings then writes faq.getType() into the title and, on a full refresh, applies
 * the title typeface. The visible flag and the FaqViewModel are only stored, and no binding reads
 * them, so changing them causes no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.valvilix.data.remote.api.model.response.Faq;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import app.presenters.FaqViewModel;

import res.StringIds;
import app.BindingVariables;
import app.ViewIds;

public class FaqBindingImpl extends FaqBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the icon is found by id, in slot 2. The root (slot 0) and the title (slot 1) fill
        // the other slots, giving three in all.
        sViewsWithIds.put(ViewIds.icon, 2);
    }

    /**
     * Bit 0x4 marks a faq change and 0x8 a full refresh. The initial all-ones value keeps
     * hasPendingBindings true until the first bind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public FaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (Tv) bindings[1]
            );
        this.title.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8;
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
        if (BindingVariables.visible == variableId) {
            // The cast result is unboxed for the primitive setter, so passing null for visible
            // throws a NullPointerException.
            setVisible((Boolean) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((FaqViewModel) variable);
        }
        else if (BindingVariables.faq == variableId) {
            setFaq((Faq) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(boolean Visible) {
        this.visible = Visible;
    }

    @Override
    public void setFaq(@Nullable Faq Faq) {
        this.faq = Faq;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.faq);
        super.requestRebind();
    }

    public void setViewModel(@Nullable FaqViewModel ViewModel) {
        this.viewModel = ViewModel;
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
            // Snapshotting and clearing under the lock means setFaq calls made during binding
            // schedule a new pass.
            mDirtyFlags = 0;
        }
        ir.valvilix.data.remote.api.model.response.Faq faq = this.faq;
        java.lang.String faqType = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null faq leaves faqType null, so the title receives null text instead of
                // failing.
                if (faq != null) {
                    // read faq.type
                    faqType = faq.getType();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Applied only on a full refresh (0x8); no setter changes the font.
            DataBindingAdapters.bindTypeface(this.title, this.title.getResources().getString(StringIds.titleFont));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs when faq changed or on a full refresh (0x4 | 0x8). For example, setFaq alone
            // sets 0x4: the typeface step is skipped but the text is updated.
            TextViewBindingAdapter.setText(this.title, faqType);
        }
    }
}
