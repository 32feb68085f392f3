/*
 * Binds five nullable strings to the option dialog's views. Each setter stores its value, ORs its
 * own bit into dirtyFlags, notifies observers and requests a rebind. executeBindings then takes
 * the bits and clears them under the lock, and it updates only the views whose bit, or the
 * full-refresh bit 0x20, is set. Title, detail, cancel and confirm each set a text and choose
 * VISIBLE or GONE, while hint sets only its text. setVariable routes generic variable ids to these
 * setters.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.Tv;
import app.util.StringUtils;
import app.BindingIds;
import app.FragmentAdapterType;

public class OptionDialogBindingImpl extends OptionDialogBinding {

    // ---------- static tables ----------
    @Nullable
    private static final IncludedLayouts includedLayouts = null;   // واقعاً ‹include› نداریم

    /**
     * Slot 9, the root layout, is the only slot keyed by id. The constructor reads the other
     * slots, 0 to 8, directly by index.
     */
    @Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(FragmentAdapterType.container, 9);
    }

    // ---------- dirty flags (hex-bitmask) ----------
    private long dirtyFlags = -1L;

    // ---------- fields used at runtime ----------
    @NonNull
    private final MaterialCardView cardView;

    /**
     * titleText, cardView and the two separators are not exposed by the base class, but
     * executeBindings still updates them.
     */
    @NonNull
    private final Tv titleText;

    @NonNull
    private final View leadingSeparator;

    @NonNull
    private final View trailingSeparator;

    public OptionDialogBindingImpl(@Nullable DataBindingComponent root, @NonNull View view) {
        // The ten slots run from index 0 to index 9. Slot 9 is the highest index the constructor
        // reads.
        this(root, view, mapBindings(root, view, 10, includedLayouts, viewIdToIndex));
    }

    private OptionDialogBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
        // Slots are mapped to parameters as follows: 9 is rootLayout, 4 is checkBox, 2 is
        // detailText, 6 is cancelButton, 8 is confirmButton and 1 is hintText. Note that hintText
        // comes from a lower slot than detailText.
        super(root, view, 0,
                (LinearLayout) bindings[9],
                (CheckBox) bindings[4],
                (Tv) bindings[2],
                (CappButton) bindings[6],
                (CappButton) bindings[8],
                (Tv) bindings[1]
        );
        // Clears the tag on every bound view, public and private alike. The root layout in slot 9
        // was found by its id instead.
        checkBox.setTag(null);
        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);
        titleText = (Tv) bindings[3];
        titleText.setTag(null);
        leadingSeparator = (View) bindings[5];
        leadingSeparator.setTag(null);
        trailingSeparator = (View) bindings[7];
        trailingSeparator.setTag(null);
        detailText.setTag(null);
        cancelButton.setTag(null);
        confirmButton.setTag(null);
        hintText.setTag(null);

        setRootTag(view);
        // Runs after all fields are assigned. It replaces the initial -1 with 0x20, so the first
        // executeBindings refreshes every view.
        invalidateAll();
    }

    // ------------------------------------------------------------
    //  override هایی که خودِ libraryهای Data-Binding صدا می‌زنند
    // ------------------------------------------------------------
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // An unknown id returns false so the caller can tell that the variable belongs to another
        // layout. A value that is not a String throws ClassCastException.
        if (BindingIds.title == variableId) setTitle((String) value);
        else if (BindingIds.confirmLabel == variableId) setConfirmLabel((String) value);
        else if (BindingIds.detail == variableId) setDetail((String) value);
        else if (BindingIds.cancelLabel == variableId) setCancelLabel((String) value);
        else if (BindingIds.hint == variableId) setHint((String) value);
        else return false;
        return true;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // Returns false because the local field count is 0, so there are no observable fields to
        // report.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dirty bits are: title 0x01, confirm 0x02, detail 0x04, cancel 0x08, hint 0x10, full
            // refresh 0x20. Assigning here drops any pending setter bits, but nothing is lost
            // because 0x20 matches every mask in executeBindings.
            dirtyFlags = 0x00000000_00000020L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // ---------- setters ----------
    @Override
    public void setTitle(@Nullable String title) {
        // The field write happens outside the lock, and only the bit update is synchronized.
        // Several calls before the next executeBindings collapse into one update of the title
        // views.
        this.title = title;

        synchronized (this) {
            dirtyFlags |= 0x00000000_00000001L;
        }

        // Tells registered callbacks that the title property changed. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BindingIds.title);
        super.requestRebind();
    }

    @Override
    public void setDetail(@Nullable String detail_) {
        this.detail = detail_;

        synchronized (this) {
            // 0x04 marks the detail text and its visibility for the next executeBindings.
            dirtyFlags |= 0x00000000_00000004L;
        }

        notifyPropertyChanged(BindingIds.detail);
        super.requestRebind();
    }

    @Override
    public void setCancelLabel(@Nullable String cancelLabel_) {
        this.cancelLabel = cancelLabel_;

        synchronized (this) {
            // 0x08 drives the cancel button, its text and the leading separator.
            dirtyFlags |= 0x00000000_00000008L;
        }

        notifyPropertyChanged(BindingIds.cancelLabel);
        super.requestRebind();
    }

    @Override
    public void setConfirmLabel(@Nullable String confirmLabel_) {
        this.confirmLabel = confirmLabel_;

        synchronized (this) {
            // Confirm uses 0x02 even though it is declared after cancel. The masks in
            // executeBindings must follow these bit values, not the declaration order.
            dirtyFlags |= 0x00000000_00000002L;
        }

        notifyPropertyChanged(BindingIds.confirmLabel);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String hint_) {
        this.hint = hint_;

        synchronized (this) {
            // 0x10 only matters to the 0x30 mask, which sets the hint text.
            dirtyFlags |= 0x00000000_00000010L;
        }

        notifyPropertyChanged(BindingIds.hint);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Takes a copy of the bits and clears them under the lock. A setter that runs after
            // this point sets its bit on the cleared flags and calls requestRebind again.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // These start at 0, which equals View.VISIBLE. Each one is read only inside the block that
        // assigned it.
        int visConfirm = 0;
        int visCancel = 0;
        int visDetail = 0;

        // چک وجودِ متن‌ها برای تعیین visibility (StringUtils.isNotEmpty)
        String bind_uI_title = title;
        // The fields are read once into locals, so one pass uses a consistent set of values even
        // if a setter changes a field during the pass.
        String bind_uI_confirmLabel = confirmLabel;
        String bind_uI_detail = detail;
        String bind_uI_cancelLabel = cancelLabel;
        String uI_hint = hint;
        int uI_visible = 0;

        // The mask 0x21 matches either the title bit or the full refresh. For example, after only
        // setTitle("Save?"), dirty is 0x01 and 0x01 & 0x21 is nonzero, so this block runs, while
        // the 0x22 confirm block is skipped.
        if ((dirty & 0x00000000_00000021L) != 0L) {
            boolean bool_nonEmpty = StringUtils.isNotEmpty(bind_uI_title);
            if ((dirty & 0x00000000_00000021L) != 0L)
                dirty |= bool_nonEmpty ? 0x00000000_00000080L : 0x00000000_00000040L;
            // Uses GONE rather than INVISIBLE when StringUtils.isNotEmpty is false, so the hidden
            // view also gives up its space in the layout.
            uI_visible = bool_nonEmpty ? View.VISIBLE : View.GONE;
        }

        // The mask 0x22 matches either the confirm bit or the full refresh.
        if ((dirty & 0x00000000_00000022L) != 0L) {
            boolean bool_nonEmpty = StringUtils.isNotEmpty(bind_uI_confirmLabel);
            if ((dirty & 0x00000000_00000022L) != 0L) {
                dirty |= bool_nonEmpty ? 0x00000000_00000800L : 0x00000000_00000400L;
            }
            visConfirm = bool_nonEmpty ? View.VISIBLE : View.GONE;
        }

        // The mask 0x24 matches either the detail bit or the full refresh.
        if ((dirty & 0x00000000_00000024L) != 0L) {
            boolean bool_nonEmpty = StringUtils.isNotEmpty(bind_uI_detail);
            if ((dirty & 0x00000000_00000024L) != 0L)
                dirty |= bool_nonEmpty ? 0x00000000_00000200L : 0x00000000_00000100L;
            visDetail = bool_nonEmpty ? View.VISIBLE : View.GONE;
        }

        // The mask 0x28 matches either the cancel bit or the full refresh.
        if ((dirty & 0x00000000_00000028L) != 0L) {
            boolean bool_nonEmpty = StringUtils.isNotEmpty(bind_uI_cancelLabel);
            if ((dirty & 0x00000000_00000028L) != 0L)
                dirty |= bool_nonEmpty ? 0x00000000_00002000L : 0x00000000_00001000L;
            visCancel = bool_nonEmpty ? View.VISIBLE : View.GONE;
        }

        if ((dirty & 0x00000000_00000021L) != 0L) {
            // The checkbox shares the title's visibility, so a dialog with an empty title also
            // hides its checkbox.
            checkBox.setVisibility(uI_visible);
            TextViewBindingAdapter.setText(titleText, bind_uI_title);
            titleText.setVisibility(uI_visible);
        }
        if ((dirty & 0x00000000_00000028L) != 0L) {
            // The leading separator follows the cancel button's visibility, so it disappears along
            // with the button.
            leadingSeparator.setVisibility(visCancel);
            TextViewBindingAdapter.setText(cancelButton, bind_uI_cancelLabel);
            cancelButton.setVisibility(visCancel);
        }
        if ((dirty & 0x00000000_00000022L) != 0L) {
            // The trailing separator follows the confirm button's visibility.
            trailingSeparator.setVisibility(visConfirm);
            TextViewBindingAdapter.setText(confirmButton, bind_uI_confirmLabel);
            confirmButton.setVisibility(visConfirm);
        }
        if ((dirty & 0x00000000_00000024L) != 0L) {
            TextViewBindingAdapter.setText(detailText, bind_uI_detail);
            detailText.setVisibility(visDetail);
        }
        // The mask 0x30 matches either the hint bit or the full refresh. The hint never changes
        // visibility, so a null hint leaves hintText shown with no text.
        if ((dirty & 0x00000000_00000030L) != 0L) {
            TextViewBindingAdapter.setText(hintText, uI_hint);
        }
    }  // executeBindings
}  // class
