/*
 * Sets the visibility of the feedback list's content container, empty-state icon and empty-state
 * text from the nullable visible flag, and writes title into that text. setVisible and setTitle
 * set dirty bits and request a rebind, while setListener and setFeedback only store their values.
 * executeBindings takes a snapshot of the flags and adds branch bits to its local copy as it
 * evaluates visible.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import common.StringIds;
import app.presenter.FeedbackPresenter;
import ir.valvilix.data.remote.api.model.request.Feedback;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import ir.ma7.peach2.view.widget.IconTextView;
import res.ViewIds;

public class FeedbackListFragmentBindingImpl extends FeedbackListFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.refreshLayout, 4);
        sViewsWithIds.put(ViewIds.feedbackList, 5);
    }

    /**
     * Bit 2 marks visible, bit 8 marks title and bit 16 a full invalidation; higher bits appear
     * only in the local copy. The constructor's invalidateAll replaces the starting -1 with 16.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout emptyContainer;
    @NonNull
    private final LinearLayout contentContainer;
    @NonNull
    private final IconTextView emptyIcon;
    @NonNull
    private final Tv emptyText;


    public FeedbackListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

        Boolean visible = this.visible;
        String title = this.title;
        int contentVisibility = 0;
        boolean visibleIsNull;

        // Mask 18 is the visible bit 2 or the full-invalidation bit 16.
        if ((dirtyFlags & ((long) 18)) != 0) {
            visibleIsNull = visible == null;

            if ((dirtyFlags & ((long) 18)) != 0) {
                if (visibleIsNull) {
                    // 1280 records the null branch and 640 the non-null one; the two masks share
                    // no bits, so the block below runs only for a non-null visible.
                    dirtyFlags |= ((long) 1280);
                } else {
                    dirtyFlags |= ((long) 640);
                }
            }
        } else {
            visibleIsNull = false;
        }
        int emptyTextVisibility;
        if ((dirtyFlags & ((long) 640)) != 0) {
            boolean visibleBoolean = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & ((long) 640)) != 0) {
                if (visibleBoolean) {
                    dirtyFlags |= ((long) 64);
                } else {
                    dirtyFlags |= ((long) 32);
                }
            }
            // TRUE gives GONE and FALSE gives VISIBLE, and contentVisibility then copies this
            // value.
            emptyTextVisibility = visibleBoolean ? View.GONE : View.VISIBLE;
        } else {
            emptyTextVisibility = 0;
        }
        // Traced results: TRUE hides the container, icon and text, and FALSE shows all three. Null
        // leaves contentVisibility at 0 (VISIBLE) for the container and icon and hides the text.
        // The first pass after construction has visible null.
        if ((dirtyFlags & ((long) 18)) != 0) {
            if (!visibleIsNull) {
                contentVisibility = emptyTextVisibility;
            }
            if (visibleIsNull) {
                emptyTextVisibility = View.GONE;
            }
        } else {
            emptyTextVisibility = 0;
        }
        if ((dirtyFlags & ((long) 18)) != 0) {
            this.contentContainer.setVisibility(contentVisibility);
            this.emptyIcon.setVisibility(contentVisibility);
            this.emptyText.setVisibility(emptyTextVisibility);
        }
        // The icon font is applied only on the full-invalidation pass.
        if ((dirtyFlags & ((long) 16)) != 0) {
            DataBindingAdapters.bindTypeface(this.emptyIcon, this.emptyIcon.getResources().getString(StringIds.iconFont));
        }
        // Mask 24 is the title bit 8 or the full bit 16, so a title change alone touches no
        // visibility.
        if ((dirtyFlags & ((long) 24)) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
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
        // Ids 37, 42, 34 and 124 map to listener, visible, feedback and title; other ids return
        // false.
        if (37 == variableId) {
            setListener((FeedbackPresenter) variable);
        } else if (42 == variableId) {
            setVisible((Boolean) variable);
        } else if (34 == variableId) {
            setFeedback((Feedback) variable);
        } else if (124 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value, with no dirty bit and no notification, so it never schedules a
     * rebind.
     */
    public void setFeedback(@Nullable Feedback feedback) {
        this.feedback = feedback;
    }

    @Override
    public void setListener(@Nullable FeedbackPresenter listener) {
        // Stores without a rebind, like setFeedback; no view in this binding reads listener.
        this.listener = listener;
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    /**
     * Slots 0 to 3 hold the tagged views bound here, and slots 4 and 5 hold the id-mapped list and
     * refresh layout passed to the superclass.
     */
    private FeedbackListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ExpandableListView) bindings[5]
                , (SwipeRefreshLayout) bindings[4]
        );
        this.emptyContainer = (LinearLayout) bindings[0];
        this.emptyContainer.setTag(null);
        this.contentContainer = (LinearLayout) bindings[1];
        this.contentContainer.setTag(null);
        this.emptyIcon = (IconTextView) bindings[2];
        this.emptyIcon.setTag(null);
        this.emptyText = (Tv) bindings[3];
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
