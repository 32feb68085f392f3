/*
 * Fills one response row from a FeedBackResponse and a selected flag. setFeedBackResponse sets
 * dirty bit 0x1, setSelected sets bit 0x4, and invalidateAll sets bit 0x8. executeBindings copies
 * the response time, message and title into three text views, and shows up to 4 message lines when
 * selected and 1 otherwise. It applies the secondary font to titleText only on a full
 * invalidation. The adapter from setViewModel is stored but neither read nor used to start a
 * rebind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.settings.FeedbackAdapter;
import baseres.StringIds;
import ir.valvilix.data.remote.api.model.response.FeedBackResponse;
import ir.valvilix.resources.view.util.BoldTv;
import ir.valvilix.resources.view.util.Tv;
import res.ViewIds;

public class ResponseItemBinding extends ResponseBaseBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The icon is found by id into slot 4. The text views in slots 1 to 3 and the root come
        // from layout tags, which the constructor clears, so the icon's tag is left alone.
        viewIdMap.put(ViewIds.responseIcon, 4);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Shows the response title, while the inherited titleText shows the response time.
     */
    @NonNull
    private final Tv titleText2;

    public ResponseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private ResponseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Tv) bindings[3]
            , (ImageView) bindings[4]
            , (BoldTv) bindings[2]
            );
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText2 = (Tv) bindings[1];
        this.titleText2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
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
        if (37 == variableId) {
            setViewModel((FeedbackAdapter) variable);
        }
        else if (33 == variableId) {
            setFeedBackResponse((FeedBackResponse) variable);
        }
        else if (60 == variableId) {
            // The value for id 60 must be a non-null Boolean; a null fails on unboxing with
            // NullPointerException.
            setSelected((boolean) variable);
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
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x4 selects the max-lines step alone; texts and font are not touched.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setFeedBackResponse(@Nullable FeedBackResponse FeedBackResponse) {
        this.mFeedBackResponse = FeedBackResponse;
        synchronized(this) {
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
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so bits set during binding survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field feedBackResponse
        FeedBackResponse feedBackResponse = mFeedBackResponse;
        // field feedBackResponse.getDateTimeResponseSH()
        java.lang.String feedBackResponseGetDateTimeResponseSH = null;
        // field feedBackResponse.getMessage()
        java.lang.String feedBackResponseGetMessage = null;
        // field feedBackResponse.getTitle()
        java.lang.String feedBackResponseGetTitle = null;
        // field selected
        boolean selected = mSelected;
        // field selected ? 4 : 1
        int isSelected4_1 = 0;

        // Mask 0x9 is a new response (0x1) or a full invalidation (0x8). A null response leaves
        // all three strings null and the texts empty.
        if ((dirtyFlags & 0x9L) != 0) {

                if (feedBackResponse != null) {
                    // read feedBackResponse.getDateTimeResponseSH()
                    feedBackResponseGetDateTimeResponseSH = feedBackResponse.getDateTimeResponseSH();
                    // read feedBackResponse.getMessage()
                    feedBackResponseGetMessage = feedBackResponse.getMessage();
                    // read feedBackResponse.getTitle()
                    feedBackResponseGetTitle = feedBackResponse.getTitle();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                // Bits 0x20 and 0x10 only mark the branch taken in the local copy and are not read
                // afterwards.
                if (selected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read selected ? 4 : 1
                isSelected4_1 = ((selected) ? (4) : (1));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, feedBackResponseGetDateTimeResponseSH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, feedBackResponseGetMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, feedBackResponseGetTitle);
        }
        // The font is applied only for bit 0x8, which only invalidateAll sets.
        if ((dirtyFlags & 0x8L) != 0) {

            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.titleText, this.titleText.getResources().getString(StringIds.secondaryFont));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: setSelected(true) gives mask 0x4, so isSelected4_1 is 4 and messageText
            // allows four lines; false gives a single line.
            this.messageText.setMaxLines(isSelected4_1);
        }
    }
}
