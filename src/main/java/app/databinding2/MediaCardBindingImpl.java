/*
 * Completes the media card binding. mapBindings fills a seven-slot array from the inflated root,
 * using the static id-to-slot table, and the slots are handed to MediaCardBinding in its parameter
 * order. The layout declares no variables, so dirtyFlags only records whether a rebind is pending.
 * invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.google.android.material.card.MaterialCardView;

import ir.valvilix.resources.view.util.Tv;
import app.FragmentAdapterType;

public class MediaCardBindingImpl extends MediaCardBinding {

    // ----------  BINDING INFO  ----------
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null; // هیچ <include> داخلی نداریم

    /**
     * Slot 0 has no entry here because the constructor takes the root card from that slot. Every
     * id listed maps to one of slots 1 to 6.
     */
    @Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray(); // همهٔ ویجت‌هایی که ID دارند:

    static {
        viewIdToIndex.put(FragmentAdapterType.frameContainer, 1);     // frameContainer
        viewIdToIndex.put(FragmentAdapterType.coverImage, 3);     // coverImage
        viewIdToIndex.put(FragmentAdapterType.subtitleText, 4);     // subtitleText
        viewIdToIndex.put(FragmentAdapterType.thumbImage, 6);     // thumbImage
        viewIdToIndex.put(FragmentAdapterType.titleText, 5);     // titleText
        viewIdToIndex.put(FragmentAdapterType.playerView, 2);     // playerView
    }

    /**
     * Starting at -1 (all bits set) means hasPendingBindings is already true before the
     * constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    // ----------  CONSTRUCTOR  ----------
    public MediaCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 must be at least one more than the highest slot in viewIdToIndex, which is 6.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        7,
                        includedLayouts,
                        viewIdToIndex
                )
        );
    }

    private MediaCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The local field count is 0 because the binding has no observable fields, so
        // onFieldChange has nothing to track. Slots are mapped to parameters as follows: 1 is
        // frameContainer, 0 is the root cardView, 5 is titleText, 6 is thumbImage, 3 is
        // coverImage, 4 is subtitleText and 2 is playerView.
        super(bindingComponent, root, 0, // تعداد مشخصهٔ ObservableField   = 0
                (FrameLayout) bindings[1],      // frameContainer
                (MaterialCardView) bindings[0], // cardView (root)
                (Tv) bindings[5],               // titleText
                (ImageView) bindings[6],        // thumbImage
                (ImageView) bindings[3],        // coverImage
                (Tv) bindings[4],               // subtitleText
                (PlayerView) bindings[2]      // playerView
        );
        // Clears the card's tag before setRootTag stores this binding on the root view.
        this.cardView.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind is requested only after every field is assigned. It
        // replaces the initial -1 with 1.
        invalidateAll();
    }


    // نبودِ متغیرهای عمومی؛ وقتی property/itemModel تعریف نکرده‌ای عملاً n/a
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id and stores nothing, because the layout has no variables to
        // receive a value.
        return true;
    }

    @Override
    protected void executeBindings() { /* هیچ داده‌ای برای bind نداریم */
        synchronized (this) {
            // With nothing to bind, clearing the flag is the only work done. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 1 instead of ORing a bit in, because the only thing the flag needs to show
            // is that it is nonzero.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
