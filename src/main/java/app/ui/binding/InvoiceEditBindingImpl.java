/*
 * Drives the invoice layout from five variables. Each setter stores its value, sets one bit in
 * dirtyFlags under the object lock, and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. Amounts are formatted in the default
 * locale with a currency suffix. The expanded flag hides four sections and, together with the
 * invite count, decides the bottom bar. Three buttons route clicks through OnViewClickListener
 * back into onClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.valvilix.payment.model.view.InviteInvoice;
import ir.valvilix.payment.model.view.Invoice;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;

import java.text.NumberFormat;

import callback.OnViewClickListener;

import invoice.ui.InvoicePaymentPresenter;

import commonres.StringIds;

public class InvoiceEditBindingImpl extends InvoiceEditBinding implements OnViewClickListener.Listener {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Only the view with id code is mapped here, into slot 20; mapBindings fills the other slots
     * of the 21 from the layout.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Built in the constructor with source ids 1, 2 and 3, and attached to the buttons on the full
     * bind; each calls onClick with its id.
     */
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;
    @Nullable
    private final View.OnClickListener thirdClickListener;
    /**
     * One bit per variable plus 0x20 for a full bind; bits 0x40 to 0x800 are set only on the local
     * copy inside executeBindings.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final Tv titleView;
    @NonNull
    private final Tv percentView;
    @NonNull
    private final Tv discountView;
    @NonNull
    private final View divider;
    @NonNull
    private final LinearLayout sectionOne;
    /**
     * Gets firstClickListener, so its taps arrive in onClick as source 1.
     */
    @NonNull
    private final CappButton firstButton;
    @NonNull
    private final Tv discountLabel;
    @NonNull
    private final Tv labelTwo;
    @NonNull
    private final Tv amountView;
    /**
     * Gets secondClickListener, source 2.
     */
    @NonNull
    private final CappButton secondButton;
    /**
     * Gets thirdClickListener, source 3.
     */
    @NonNull
    private final CappButton thirdButton;
    @NonNull
    private final LinearLayout rowTwo;
    @NonNull
    private final Tv noteView;
    @NonNull
    private final Tv packagePriceView;
    @NonNull
    private final Tv taxView;
    @NonNull
    private final Tv descriptionView;
    @NonNull
    private final View divider2;
    @NonNull
    private final LinearLayout bottomBar;
    @NonNull
    private final Tv countView;

    static {
        viewIdToIndex.put(res.ViewIds.code, 20);
    }

    public InvoiceEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includedLayouts, viewIdToIndex));
    }

    /**
     * Reads mListener when the click happens, so a new listener works without a rebind; with no
     * listener the click is dropped.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
        case 1: {
            InvoicePaymentPresenter listener = mListener;
            if (listener != null) {
                // Passes the discount-code EditText rather than the clicked button, so the
                // presenter can read the typed code.
                listener.applyDiscountCode(inputField);
            }
            break;
        }
        case 2: {
            InvoicePaymentPresenter listener = mListener;
            if (listener != null) {
                listener.toggleDialog(callbackArg_0);
            }
            break;
        }
        case 3: {
            InvoicePaymentPresenter listener = mListener;
            // mInvoice is passed as is, even when no invoice has been set yet.
            Invoice invoice = mInvoice;
            if (listener != null) {
                listener.toggleInvoiceDialog(invoice);
            }
            break;
        }
        }
    }

    // Dirty bits: 0x1 title, 0x2 expanded, 0x4 note, 0x8 invoice, 0x10 listener, 0x20 initial bind
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long payAmount = 0L;
        // Snapshots and clears the bits under the lock, so a setter running during this pass marks
        // a fresh rebind and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = mTitle;
        boolean expanded = mExpanded;
        String note = mNote;
        Invoice invoice = mInvoice;

        // Expanded-dependent values are recomputed when expanded, the invoice or the full bind is
        // dirty, because the bottom bar also depends on the invite count.
        long expandedDirty = dirtyFlags & 0x2a;
        int expandedVisibility;
        if (expandedDirty != 0) {
            if (expandedDirty != 0) {
                if (expanded) {
                    // 0x80 and 0x40 record expanded versus collapsed on the local copy; 0x40 later
                    // gates the invite-count check.
                    dirtyFlags |= 0x80;
                } else {
                    dirtyFlags |= 0x40;
                }
            }
            if ((dirtyFlags & 0x22) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x800;
                } else {
                    dirtyFlags |= 0x400;
                }
            }
            if ((dirtyFlags & 0x22) != 0 && expanded) {
                // 8 is View.GONE and 0 View.VISIBLE, so setExpanded(true) hides the four detail
                // sections.
                expandedVisibility = 8;
            } else {
                expandedVisibility = 0;
            }
        } else {
            expandedVisibility = 0;
        }

        InviteInvoice remindInvoice = null;
        int count;
        String taxValue;
        String discountString;
        String packagePriceValue;
        String percentString;
        String desc;
        String countString;
        String discountLabelString;
        String payAmountValue;
        // Invoice texts are rebuilt only when the invoice changed or on a full bind.
        if ((dirtyFlags & 0x28) != 0) {
            long discountAmount;
            long packagePrice;
            long tax;
            if (invoice != null) {
                packagePrice = invoice.getPackagePrice();
                remindInvoice = invoice.getInviteInvoice();
                payAmount = invoice.getPayAmount();
                desc = invoice.getDescription();
                tax = invoice.getTax();
                discountAmount = invoice.getDiscountAmount();
            } else {
                // A null invoice shows zeros and no description; payAmount keeps its initial 0 and
                // remindInvoice stays null.
                packagePrice = 0L;
                tax = 0L;
                discountAmount = 0L;
                desc = null;
            }
            // NumberFormat.getInstance() uses the default locale, so 1500000 becomes 1,500,000
            // under an English locale before the currency suffix is added.
            String formattedPackagePrice = NumberFormat.getInstance().format(packagePrice);
            String formattedPayAmount = NumberFormat.getInstance().format(payAmount);
            String formattedTax = NumberFormat.getInstance().format(tax);
            // Uses the raw long without grouping, e.g. 2500 gives "2500 " followed by the currency
            // text.
            discountLabelString = String.format("%s %s", Long.valueOf(discountAmount), discountLabel.getResources().getString(StringIds.currency));
            int inviteDiscountAmount;
            int percent;
            if (remindInvoice != null) {
                inviteDiscountAmount = remindInvoice.getDiscountAmount();
                percent = remindInvoice.getPercent();
                count = remindInvoice.getCount();
            } else {
                // Without invite data, invite discount, percent and count all read 0.
                inviteDiscountAmount = 0;
                percent = 0;
                count = 0;
            }
            packagePriceValue = String.format("%s %s", formattedPackagePrice, packagePriceView.getResources().getString(StringIds.currency));
            payAmountValue = String.format("%s %s", formattedPayAmount, amountView.getResources().getString(StringIds.currency));
            taxValue = String.format("%s %s", formattedTax, taxView.getResources().getString(StringIds.currency));
            String formattedInviteDiscount = NumberFormat.getInstance().format(inviteDiscountAmount);
            // %% emits a literal percent sign, so percent 10 gives "% 10".
            percentString = String.format("%% %s", Integer.valueOf(percent));
            countString = String.format("%s %s", count, countView.getResources().getString(res.StringIds.countUnit));
            discountString = String.format("%s %s", formattedInviteDiscount, discountView.getResources().getString(StringIds.currency));
        } else {
            // These values go unused, because the text updates below are skipped under the same
            // 0x28 mask.
            payAmountValue = null;
            taxValue = null;
            discountLabelString = null;
            packagePriceValue = null;
            desc = null;
            percentString = null;
            discountString = null;
            countString = null;
            count = 0;
        }

        // Non-zero only when expanded-related bits were dirty and expanded is false, so the invite
        // count matters only when collapsed.
        long collapsedDirty = dirtyFlags & 0x40;
        int countVisibility;
        if (collapsedDirty != 0) {
            if (invoice != null) {
                // Re-reads the invite data because the invoice block may have been skipped when
                // only expanded changed.
                remindInvoice = invoice.getInviteInvoice();
            }
            // With no invite data it falls back to the count above, which is 0, so the count is
            // hidden; e.g. an invite count of 3 gives VISIBLE.
            boolean noInvites = (remindInvoice != null ? remindInvoice.getCount() : count) == 0;
            if (collapsedDirty != 0) {
                if (noInvites) {
                    dirtyFlags |= 0x200;
                } else {
                    dirtyFlags |= 0x100;
                }
            }
            if (noInvites) {
                countVisibility = 8;
            } else {
                countVisibility = 0;
            }
        } else {
            countVisibility = 0;
        }

        long bottomBarDirty = dirtyFlags & 0x2a;
        // When expanded the bar is hidden outright, otherwise it follows the invites: expanded
        // false with count 3 gives 0, with count 0 gives 8.
        int bottomBarVisibility = bottomBarDirty != 0 ? (expanded ? 8 : countVisibility) : 0;

        // No step reads bit 0x10, so setListener alone changes no view; clicks read mListener
        // directly.
        if ((dirtyFlags & 0x21) != 0) {
            TextViewBindingAdapter.setText(titleView, title);
        }
        if ((dirtyFlags & 0x28) != 0) {
            TextViewBindingAdapter.setText(percentView, percentString);
            TextViewBindingAdapter.setText(discountView, discountString);
            TextViewBindingAdapter.setText(discountLabel, discountLabelString);
            TextViewBindingAdapter.setText(amountView, payAmountValue);
            TextViewBindingAdapter.setText(packagePriceView, packagePriceValue);
            TextViewBindingAdapter.setText(taxView, taxValue);
            TextViewBindingAdapter.setText(descriptionView, desc);
            TextViewBindingAdapter.setText(countView, countString);
        }
        // The mask omits the invoice bit because the sections depend only on expanded; an
        // invoice-only change leaves them as they are.
        if ((dirtyFlags & 0x22) != 0) {
            divider.setVisibility(expandedVisibility);
            sectionOne.setVisibility(expandedVisibility);
            rowTwo.setVisibility(expandedVisibility);
            divider2.setVisibility(expandedVisibility);
        }
        // Listeners and typefaces depend on no variable, so they are applied only on a full bind;
        // the font name comes from a string resource.
        if ((dirtyFlags & 0x20) != 0) {
            this.firstButton.setOnClickListener(firstClickListener);
            DataBindingAdapters.bindTypeface(this.firstButton, firstButton.getResources().getString(StringIds.fontName));
            DataBindingAdapters.bindTypeface(this.labelTwo, labelTwo.getResources().getString(StringIds.fontName));
            DataBindingAdapters.bindTypeface(this.amountView, amountView.getResources().getString(StringIds.fontName));
            DataBindingAdapters.bindTypeface(this.secondButton, secondButton.getResources().getString(StringIds.fontName));
            this.secondButton.setOnClickListener(secondClickListener);
            DataBindingAdapters.bindTypeface(this.thirdButton, thirdButton.getResources().getString(StringIds.fontName));
            this.thirdButton.setOnClickListener(thirdClickListener);
        }
        if ((dirtyFlags & 0x24) != 0) {
            TextViewBindingAdapter.setText(noteView, note);
        }
        // Uses the same 0x2a mask under which bottomBarVisibility was computed, so the default 0
        // is never written.
        if (bottomBarDirty != 0) {
            this.bottomBar.setVisibility(bottomBarVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than adding to them; 0x20 is in every mask in
            // executeBindings, so this alone refreshes every view.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setInvoice(@Nullable Invoice invoice) {
        // Every setter stores the field first so the pass reads the new value, then marks its bit,
        // notifies observers and schedules the rebind.
        this.mInvoice = invoice;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(res.BR.invoice);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable InvoicePaymentPresenter listener) {
        this.mListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(res.BR.listener);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(res.BR.expanded);
        super.requestRebind();
    }

    @Override
    public void setNote(@Nullable String note) {
        this.mNote = note;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(res.BR.note);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(res.BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (res.BR.title == variableId) {
            setTitle((String) variable);
        } else if (res.BR.expanded == variableId) {
            // A null value throws when unboxed to boolean, and a value of the wrong type fails its
            // cast for any variable.
            setExpanded((boolean) variable);
        } else if (res.BR.note == variableId) {
            setNote((String) variable);
        } else if (res.BR.invoice == variableId) {
            setInvoice((Invoice) variable);
        } else if (res.BR.listener == variableId) {
            setListener((InvoicePaymentPresenter) variable);
        } else {
            // Unknown ids return false, telling the caller the variable is not part of this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    private InvoiceEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 20 is the code EditText and slot 0 the root FrameLayout, which becomes container.
        super(bindingComponent, root, 0
            , (EditText) bindings[20]
            , (FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        this.titleView = (Tv) bindings[1];
        this.titleView.setTag(null);
        this.percentView = (Tv) bindings[10];
        this.percentView.setTag(null);
        this.discountView = (Tv) bindings[11];
        this.discountView.setTag(null);
        this.divider = (View) bindings[12];
        this.divider.setTag(null);
        this.sectionOne = (LinearLayout) bindings[13];
        this.sectionOne.setTag(null);
        this.firstButton = (CappButton) bindings[14];
        this.firstButton.setTag(null);
        this.discountLabel = (Tv) bindings[15];
        this.discountLabel.setTag(null);
        this.labelTwo = (Tv) bindings[16];
        this.labelTwo.setTag(null);
        this.amountView = (Tv) bindings[17];
        this.amountView.setTag(null);
        this.secondButton = (CappButton) bindings[18];
        this.secondButton.setTag(null);
        this.thirdButton = (CappButton) bindings[19];
        this.thirdButton.setTag(null);
        this.rowTwo = (LinearLayout) bindings[2];
        this.rowTwo.setTag(null);
        this.noteView = (Tv) bindings[3];
        this.noteView.setTag(null);
        this.packagePriceView = (Tv) bindings[4];
        this.packagePriceView.setTag(null);
        this.taxView = (Tv) bindings[5];
        this.taxView.setTag(null);
        this.descriptionView = (Tv) bindings[6];
        this.descriptionView.setTag(null);
        this.divider2 = (View) bindings[7];
        this.divider2.setTag(null);
        this.bottomBar = (LinearLayout) bindings[8];
        this.bottomBar.setTag(null);
        this.countView = (Tv) bindings[9];
        this.countView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the full bind attaches non-null listeners; the
        // numbers select the case in onClick.
        this.secondClickListener = new OnViewClickListener(this, 2);
        this.firstClickListener = new OnViewClickListener(this, 1);
        this.thirdClickListener = new OnViewClickListener(this, 3);
        invalidateAll();
    }

}
