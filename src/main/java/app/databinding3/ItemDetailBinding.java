/*
 * Binds an insurance request detail layout: a RelativeLayout root holding three clickable cards
 * with icons, a text input, an autocomplete field, a checkbox, a title, a shimmer container and
 * two buttons, tied to one nullable InsuranceRequestViewModel. The constructor maps sixteen view
 * slots, hands fifteen views to ItemDetailBindingBase and builds five ClickListener objects, each
 * with a source id from 1 to 5. On a full invalidate, executeBindings attaches those listeners and
 * the input typeface. onCallback turns each source id into a call on the current view model.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;

import app.click.ClickListener;
import ir.valvilix.viewModel.insurance.InsuranceRequestViewModel;
import ir.valvilix.resources.view.util.AutoCompleteView;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.CheckBox;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.PersianEDT;
import ir.valvilix.resources.view.util.Tv;

import ui.ViewIds;
import strings.StringIds;

public class ItemDetailBinding extends ItemDetailBindingBase implements ClickListener.Callback2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToIndex;
    static {
        includedLayouts = null;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.inputLayout, 7);
        viewIdToIndex.put(ViewIds.autoComplete, 8);
        viewIdToIndex.put(ViewIds.firstIcon, 9);
        viewIdToIndex.put(ViewIds.secondIcon, 10);
        viewIdToIndex.put(ViewIds.thirdIcon, 11);
        viewIdToIndex.put(ViewIds.detailLayout, 12);
        viewIdToIndex.put(ViewIds.checkBox, 13);
        viewIdToIndex.put(ViewIds.titleView, 14);
        // Slots 7 to 15 come from view ids. Slots 1 to 6 hold the input, the three cards, button
        // and submitButton, which are not in this map and get their tags cleared after the super
        // call. Slot 0 is the root.
        viewIdToIndex.put(ViewIds.shimmerLayout, 15);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;

    public ItemDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIdToIndex));
    }
    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (CardView) bindings[2]
            , (ImageView) bindings[9]
            , (CardView) bindings[3]
            , (ImageView) bindings[10]
            , (CardView) bindings[4]
            , (ImageView) bindings[11]
            , (PersianEDT) bindings[1]
            , (CappButton) bindings[6]
            , (ShimmerFrameLayout) bindings[15]
            , (Tv) bindings[14]
            , (AutoCompleteView) bindings[8]
            , (TextInputLayout) bindings[7]
            , (Button) bindings[5]
            , (CheckBox) bindings[13]
            );
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.thirdCard.setTag(null);
        this.input.setTag(null);
        this.submitButton.setTag(null);
        this.button.setTag(null);
        this.rootLayout3 = (RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 3);
        mCallback5 = new ClickListener(this, 4);
        mCallback6 = new ClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests, so listeners and typeface are attached
                // after each full invalidate.
                mDirtyFlags = 0x2L;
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
        // Id 37 is cast to InsuranceRequestViewModel, and any other id returns false.
        switch(variableId) {
            case 37 :
                setViewModel((InsuranceRequestViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InsuranceRequestViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Listeners need no rebinding after a view model change, since onCallback reads the
            // viewModel field each time a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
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
        // On the first pass after construction the 0x2 bit is set, so every listener and the input
        // typeface are attached once. Later passes started only by setViewModel skip this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstCard.setOnClickListener(mCallback2);
            this.secondCard.setOnClickListener(mCallback3);
            this.thirdCard.setOnClickListener(mCallback4);
                // Passes the input view and the textTypeface string resource to
                // DataBindingAdapters.bindTypeface.
                DataBindingAdapters.bindTypeface(this.input, this.input.getResources().getString(StringIds.textTypeface));
            this.submitButton.setOnClickListener(mCallback6);
            this.button.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void onCallback(int sourceId, View callbackArg_0) {
        // Each case copies viewModel into a local before the null check, so the checked reference
        // is the one called even if the field is replaced meanwhile. With no view model the click
        // is dropped.
        switch(sourceId) {
            case 1: {
                InsuranceRequestViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 1, from firstCard, goes to onCardFrontClick with the clicked view.
                    viewModel.onCardFrontClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                InsuranceRequestViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 2 comes from secondCard.
                    viewModel.onCardBackClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                InsuranceRequestViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 3 comes from thirdCard.
                    viewModel.onOldInsuranceClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                InsuranceRequestViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 4 comes from the view named button.
                    viewModel.toggleTermsDialog(callbackArg_0);
                }
                break;
            }
            case 5: {
                boolean viewModelJavaLangObjectNull = false;
                InsuranceRequestViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 5 comes from submitButton.
                    viewModel.submitInsurance(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
