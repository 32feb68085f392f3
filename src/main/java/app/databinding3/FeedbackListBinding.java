/*
 * Binds a feedback list screen: a LinearLayout root with a content section, an icon, a title, a
 * SwipeRefreshLayout and a RecyclerView, driven by message and loading values. Each setter stores
 * its value, sets a dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and updates only the views whose inputs changed. Loading sets the visibility
 * of content, icon and title, the message becomes the title text, and the icon typeface is set
 * only on a full invalidate.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.insurance.VehicleInsurancePresenter;
import ir.valvilix.data.remote.api.model.request.Feedback;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import ir.ma7.peach2.view.widget.IconTextView;

import ui.ViewIds;
import strings.StringIds;

public class FeedbackListBinding extends FeedbackListBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToIndex;
    static {
        includedLayouts = null;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.refreshLayout, 4);
        // refreshLayout and feedbackList take slots 4 and 5. Slots 0 to 3 hold the root, content
        // layout, icon and title, which are not in this map and have their tags cleared in the
        // constructor.
        viewIdToIndex.put(ViewIds.feedbackList, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final IconTextView iconView;
    @NonNull
    private final Tv titleView;

    public FeedbackListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdToIndex));
    }
    private FeedbackListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.iconView = (IconTextView) bindings[2];
        this.iconView.setTag(null);
        this.titleView = (Tv) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit: executeBindings tests it to set the icon
                // typeface, and it is part of the 0x18 and 0x14 masks, so every view is refreshed.
                mDirtyFlags = 0x10L;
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
        switch(variableId) {
            case 37 :
                setUser((VehicleInsurancePresenter) variable);
                break;
            case 34 :
                setFeedback((Feedback) variable);
                break;
            case 124 :
                setMessage((String) variable);
                break;
            case 51 :
                setLoading((Boolean) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
        synchronized(this) {
            // Bit 0x4 marks the message as changed, and executeBindings tests it through the 0x14
            // mask before setting the title text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            // Bit 0x8 marks loading as changed and is part of the 0x18 mask that reruns the
            // visibility logic.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setFeedback(@Nullable Feedback feedback) {
        this.feedback = feedback;
    }
    @Override
    public void setUser(@Nullable VehicleInsurancePresenter user) {
        this.user = user;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under the lock, so a setter that runs during binding sets
            // its bit on the cleared field and is picked up by the rebind it requests.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String messageTitleView = message;
        Boolean loading = this.loading;
        int contentVisibility = 0;
        boolean loadingIsNull = false;
        boolean androidDatabindingViewDataBindingSafeUnboxLoading = false;
        int titleVisibility = 0;

        // Runs when loading changed or on a full invalidate. A null value sets the 0x500 branch
        // bits and a non-null one the 0x280 bits, and only 0x280 is tested below to decide whether
        // to unbox.
        if ((dirtyFlags & 0x18L) != 0) {
                loadingIsNull = loading == null;
                if(loadingIsNull) {
                        dirtyFlags |= 0x500L;
                }
                else {
                        dirtyFlags |= 0x280L;
                }
        }
            if((dirtyFlags & 0x280L) != 0) {
                    // Only reached for a non-null loading, since 0x280 is set nowhere else; true
                    // gives titleVisibility 8 (View.GONE) and false gives 0 (View.VISIBLE).
                    androidDatabindingViewDataBindingSafeUnboxLoading = ViewDataBinding.safeUnbox(loading);
                    if(androidDatabindingViewDataBindingSafeUnboxLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                    if(androidDatabindingViewDataBindingSafeUnboxLoading) {
                            titleVisibility = 0x8;
                    }
                    else {
                            titleVisibility = 0;
                    }
        }
            // no loading value: content shown, title hidden; otherwise both follow the loading state
            if((dirtyFlags & 0x18L) != 0) {
                    // Worked cases: true gives 8 for content, icon and title; false gives 0 for
                    // all three; null keeps contentVisibility at its initial 0 and forces the
                    // title to 8.
                    if(!loadingIsNull) {
                            contentVisibility = titleVisibility;
                    }
                    if(loadingIsNull) {
                            titleVisibility = 0x8;
                    }
        }
            if((dirtyFlags & 0x18L) != 0) {
                    this.contentLayout.setVisibility(contentVisibility);
                    this.iconView.setVisibility(contentVisibility);
                    this.titleView.setVisibility(titleVisibility);
            }
        if ((dirtyFlags & 0x10L) != 0) {
                // The typeface is set only when the 0x10 bit is present, so it is applied after
                // invalidateAll and not on later message or loading changes.
                DataBindingAdapters.bindTypeface(this.iconView, this.iconView.getResources().getString(StringIds.iconTypeface));
        }
            if((dirtyFlags & 0x14L) != 0) {
                    // The message string is passed to TextViewBindingAdapter.setText as is,
                    // including when it is null.
                    TextViewBindingAdapter.setText(this.titleView, messageTitleView);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
