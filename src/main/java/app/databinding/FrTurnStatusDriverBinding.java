/*
 * Each of the six setters stores its value, sets its own dirty bit from 0x1 to 0x20, announces the
 * BR id and asks for a rebind. executeBindings then redraws every view from the current fields,
 * whichever bits were set. The included toolbar binding keeps dirty state of its own, so
 * invalidateAll, hasPendingBindings and executeBindings each pass through to it.
 */
package app.databinding;

/**
 * The binding that the mapper builds for fr_turn_status_driver: its views are found by their binding_N tags (an include
 * by its layout tag) and handed to TurnDetailBinding; each variable is stored and announced under its BR id. The turn's
 * number (or the screen's title while there is no turn), its status prompt and the description are drawn; the buttons
 * show the turn's details, share it and cancel it through the presenter, each while the presenter's flag allows.
 */
public class FrTurnStatusDriverBinding extends app.databinding.TurnDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Thirteen slots, the root at 0 and twelve more; slot 5 receives the binding of the
        // included list_item_advertise_company layout rather than a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"list_item_advertise_company"}, new int[] {5}, new int[] {app.R.layout.list_item_advertise_company});
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1;
    /**
     * The share button is not among TurnDetailBinding's views, so it is held here and assigned
     * after super returns.
     */
    private final ir.valvilix.resources.view.util.CappButton shareButton;

    public FrTurnStatusDriverBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, null));
    }

    private FrTurnStatusDriverBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.valvilix.resources.view.util.CappButton) bindings[1]
            , (ir.valvilix.resources.view.util.CappButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (ir.valvilix.resources.view.util.CappSwp) bindings[4]
            , (app.databinding.DetailFormBindingBase) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (ir.valvilix.resources.view.util.Tv) bindings[8]
            , (ir.valvilix.resources.view.util.CheckBox) bindings[9]
            , (ir.valvilix.resources.view.util.Tv) bindings[10]
            , (ir.valvilix.resources.view.util.Tv) bindings[11]);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.actionLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        // The toolbar is an included binding, not a view, so instead of clearing a tag it is
        // registered with setContainedBinding under this binding.
        setContainedBinding(this.toolbar);
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        this.shareButton = (ir.valvilix.resources.view.util.CappButton) bindings[12];
        this.shareButton.setTag(null);
        // Listeners read mCargoType and mTurn at click time, so a presenter set later is picked
        // up; while none is set a click does nothing.
        this.confirmButton.setOnClickListener(v -> { if (mCargoType != null) mCargoType.showTurnDetails(v, mTurn); });
        this.shareButton.setOnClickListener(v -> { if (mCargoType != null) mCargoType.shareTurn(); });
        this.cancelButton.setOnClickListener(v -> { if (mCargoType != null) mCargoType.showPaymentDialog(v); });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 sits above the six variable bits and marks a full rebind; the toolbar is
            // invalidated as well so both redraw in the same pass.
            mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Each cast expects the declared type: a wrong type throws ClassCastException, while null
        // is passed through and clears that variable.
        if (app.BR.confirmVisible == variableId) {
            setConfirmVisible((Boolean) variable);
        } else if (app.BR.deleteVisible == variableId) {
            setDeleteVisible((Boolean) variable);
        } else if (app.BR.description == variableId) {
            setDescription((String) variable);
        } else if (app.BR.cargoType == variableId) {
            setCargoType((app.driver.turn.TurnStatusPresenter) variable);
        } else if (app.BR.turn == variableId) {
            setTurn((ir.valvilix.data.model.Turn) variable);
        } else if (app.BR.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfirmVisible(@androidx.annotation.Nullable Boolean confirmVisible) {
        this.mConfirmVisible = confirmVisible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.confirmVisible);
        super.requestRebind();
    }

    @Override
    public void setDeleteVisible(@androidx.annotation.Nullable Boolean deleteVisible) {
        this.mDeleteVisible = deleteVisible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.BR.deleteVisible);
        super.requestRebind();
    }

    @Override
    public void setDescription(@androidx.annotation.Nullable String description) {
        this.mDescription = description;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.BR.description);
        super.requestRebind();
    }

    @Override
    public void setCargoType(@androidx.annotation.Nullable app.driver.turn.TurnStatusPresenter cargoType) {
        this.mCargoType = cargoType;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.BR.cargoType);
        super.requestRebind();
    }

    @Override
    public void setTurn(@androidx.annotation.Nullable ir.valvilix.data.model.Turn turn) {
        this.mTurn = turn;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.BR.turn);
        super.requestRebind();
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(app.BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared without being read because every view below is redrawn from the
        // fields; a setter that runs after this clear sets its bit again and gets another rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // A local copy keeps the null check and the later reads on the same Turn.
        ir.valvilix.data.model.Turn turn = mTurn;
        boolean hasTurn = turn != null;
        // With a turn, shareTurnNo is formatted with the turn's number string and trimmed; with
        // turn null and title set, priceView shows the title.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(priceView, hasTurn
                ? priceView.getResources().getString(app.R.string.shareTurnNo, turn.getTurnNoString()).trim() : mTitle);
        // The prompt needs both a turn and a presenter; if either is null the status text is
        // cleared.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(statusView,
                hasTurn && mCargoType != null ? mCargoType.getPromptText(turn.getStatus()) : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, hasTurn ? turn.getTerminalName() : mDescription);
        // Only Boolean.TRUE counts: with a turn and confirmVisible null or FALSE, confirm and
        // share are both GONE.
        int turnShown = hasTurn && Boolean.TRUE.equals(mConfirmVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
        confirmButton.setVisibility(turnShown);
        shareButton.setVisibility(turnShown);
        // Cancel follows deleteVisible by the same rule, for example turn set and deleteVisible
        // null gives GONE.
        cancelButton.setVisibility(hasTurn && Boolean.TRUE.equals(mDeleteVisible) ? android.view.View.VISIBLE : android.view.View.GONE);
        // Runs the toolbar's pending bindings within this same pass.
        executeBindingsOn(toolbar);
    }
}
