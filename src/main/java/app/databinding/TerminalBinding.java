/*
 * Shows one Terminal as a card: the card is hidden when no terminal is set and otherwise shows the
 * terminal's name and address. setTerminal sets bit 0 and requests a rebind, and invalidateAll
 * sets bit 1. executeBindings copies and clears the bits. It updates visibility and text for
 * either bit and applies fonts only on bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.card.MaterialCardView;

import app.commonres.StringIds;
import app.res.BindingVariables;
import app.res.ViewIds;
import ir.valvilix.data.local.db.to.Terminal;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;

public class TerminalBinding extends TerminalCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts fields = null;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // The fragment container and the action button are found by id and placed in slots 5 and
        // 6. Slots 0 to 4 hold the other views the constructor casts, which is why mapBindings is
        // given 7.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.fragmentContainer, 5);

        viewIds.put(ViewIds.actionButton, 6);

    }

    // bit 0: terminal, bit 1: full rebind
    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final Tv addressView;

    public TerminalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, fields, viewIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Terminal terminal = this.terminal;
        int cardVisibility = 0;
        String addressText = null;
        String nameText = null;

        // Mask 0x3 holds for a new terminal or a full rebind. If no terminal has been set by the
        // first pass, the card is hidden with View.GONE; a non-null terminal makes it
        // View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (terminal != null) {
                // read terminal.name
                nameText = terminal.getName();
                // read terminal.address
                addressText = terminal.getAddress();
            }

            // read terminal == null
            boolean terminalNull = (terminal) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (terminalNull) {
                    dirtyFlags = dirtyFlags | 0x8L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L;
                }
            }

            // read terminal == null ? View.GONE : View.VISIBLE
            cardVisibility = ((terminalNull) ? (View.GONE)
                    : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setVisibility(cardVisibility);
            // The address goes to addressView and the name to the inherited titleView; both are
            // null when the terminal is null, which clears the labels.
            TextViewBindingAdapter.setText(this.addressView, addressText);
            TextViewBindingAdapter.setText(this.titleView, nameText);
        }
        // Fonts depend on no variable, so they are applied only on the full-rebind bit and not on
        // each terminal change.
        if ((dirtyFlags & 0x2L) != 0) {
            CappButton btn = this.secondButton;
            DataBindingAdapters.bindTypeface(btn, btn.getResources().getString(
                    StringIds.fontPath));
            Tv text = this.titleView;
            DataBindingAdapters.bindTypeface(text, text.getResources().getString(
                    StringIds.fontPath));
        }
    }

    @Override
    public void setTerminal(@Nullable Terminal terminal) {
        this.terminal = terminal;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.terminal);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.terminal == variableId) {
            setTerminal((Terminal) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private TerminalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives, in its own parameter order, the card, the view in slot 6, the
        // button in slot 1, the fragment container and the title label. The slot 6 view is the
        // action button found by id.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[2]
                , (CappButton) bindings[6]
                , (CappButton) bindings[1]
                , (FragmentContainerView) bindings[5]
                , (Tv) bindings[3]
        );
        // Each view in slots 0 to 4 has its tag set to null; the two views mapped by id are left
        // as they are.
        this.cardView.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressView = (Tv) bindings[4];
        this.addressView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
