/*
 * Fills one feedback row from a FeedBackResponse. setFeedBackResponse stores the response, sets
 * dirty bit 0x1 and asks for a rebind; executeBindings later copies the submit time and message
 * into dateText and messageText. Bit 0x4, set by invalidateAll, also applies the secondary font to
 * both views, so fonts are set after construction and again only on a full invalidation. The
 * adapter passed to setViewModel is kept but never read here, and it starts no rebind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.settings.FeedbackAdapter;
import baseres.StringIds;
import ir.valvilix.data.remote.api.model.response.FeedBackResponse;
import ir.valvilix.resources.view.util.Tv;
import res.ViewIds;

public class FeedBackItemBinding extends FeedBackBaseBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only titleText is found by its id, into slot 3. The other views come from layout tags,
        // which is why the constructor clears the tags on dateText and messageText but not on
        // titleText.
        viewIdMap.put(ViewIds.feedbackTitle, 3);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public FeedBackItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private FeedBackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Tv) bindings[3]
            , (Tv) bindings[2]
            , (Tv) bindings[1]
            );
        this.dateText.setTag(null);
        this.messageText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 37 routes to setViewModel and id 33 to setFeedBackResponse. Any other id returns
        // false so the caller knows it was not taken.
        if (37 == variableId) {
            setViewModel((FeedbackAdapter) variable);
        }
        else if (33 == variableId) {
            setFeedBackResponse((FeedBackResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FeedbackAdapter ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setFeedBackResponse(@Nullable FeedBackResponse FeedBackResponse) {
        this.mFeedBackResponse = FeedBackResponse;
        synchronized(this) {
            // The flag is changed under the lock because executeBindings reads and clears the mask
            // under the same lock.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the mask and clears it in one locked step, so a change made while
        // binding sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field feedBackResponse
        FeedBackResponse feedBackResponse = mFeedBackResponse;
        // field feedBackResponse.getDateTimeSubmitSH()
        java.lang.String feedBackResponseGetDateTimeSubmitSH = null;
        // field feedBackResponse.getMessageRes()
        java.lang.String feedBackResponseGetMessageRes = null;

        // Mask 0x5 covers a new response (0x1) or a full invalidation (0x4). Example: after
        // setFeedBackResponse alone the mask is 0x1, so both texts are set and the fonts are left
        // alone. A null response leaves both strings null, which sets empty text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (feedBackResponse != null) {
                    // read feedBackResponse.getDateTimeSubmitSH()
                    feedBackResponseGetDateTimeSubmitSH = feedBackResponse.getDateTimeSubmitSH();
                    // read feedBackResponse.getMessageRes()
                    feedBackResponseGetMessageRes = feedBackResponse.getMessageRes();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, feedBackResponseGetDateTimeSubmitSH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, feedBackResponseGetMessageRes);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.dateText, this.dateText.getResources().getString(StringIds.secondaryFont));
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.messageText, this.messageText.getResources().getString(StringIds.secondaryFont));
        }
    }
}
