/*
 * Shows a Turn in a fixed set of text views and adds a status prompt taken from a
 * TurnStatusPresenter. Setters record which variable changed as bits in mDirtyFlags under the
 * object lock. executeBindings takes and clears those bits under the same lock and rewrites only
 * the views that depend on them. invalidateAll starts with the constant bit alone, which every
 * mask includes, so the first pass fills every text and sets the fonts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.driver.turn.TurnStatusPresenter;
import ir.valvilix.data.model.Turn;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import common.StringIds;
import res.BindingVariables;

/**
 * Extends TurnFragmentBinding, which supplies container, titleView and the inherited mViewModel
 * and mTurn fields written here.
 */
public class TurnBinding extends TurnFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id table, mapBindings fills all nine slots from the layout's binding tags alone.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final Tv terminalName;

  @NonNull
  private final Tv dateTime;

  @NonNull
  private final Tv statusText;

  @NonNull
  private final Tv plateNo;

  @NonNull
  private final Tv trailerType;

  @NonNull
  private final Tv turnFront;

  @NonNull
  private final Tv etebarText;

  public TurnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private  TurnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing observable is watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (ir.valvilix.resources.view.util.Tv) bindings[6]
        );
    // Each setTag(null) clears the tag that mapBindings used to find that view.
    this.terminalName = (ir.valvilix.resources.view.util.Tv) bindings[1];
    this.terminalName.setTag(null);
    this.dateTime = (ir.valvilix.resources.view.util.Tv) bindings[2];
    this.dateTime.setTag(null);
    this.statusText = (ir.valvilix.resources.view.util.Tv) bindings[3];
    this.statusText.setTag(null);
    this.plateNo = (ir.valvilix.resources.view.util.Tv) bindings[4];
    this.plateNo.setTag(null);
    this.trailerType = (ir.valvilix.resources.view.util.Tv) bindings[5];
    this.trailerType.setTag(null);
    this.turnFront = (ir.valvilix.resources.view.util.Tv) bindings[7];
    this.turnFront.setTag(null);
    this.etebarText = (ir.valvilix.resources.view.util.Tv) bindings[8];
    this.etebarText.setTag(null);
    this.container.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with the constant bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask in executeBindings (0x7, 0x6, 0x4) includes 0x4, so this one bit refreshes
        // all texts and fonts.
        mDirtyFlags = 0x4L;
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
    // The viewModel id goes to setViewModel and the turn id to setTurn. A wrongly typed value
    // throws at the cast, and any other id returns false.
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((TurnStatusPresenter) variable);
    }
    else if (BindingVariables.turn == variableId) {
      setTurn((Turn) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TurnStatusPresenter ViewModel) {
    // Store, set the bit under the lock, notify, then rebind. The lock keeps the bit from being
    // lost while executeBindings is clearing the flags.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }
  @Override
  public void setTurn(@Nullable Turn Turn) {
    this.mTurn = Turn;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.turn);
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
      // Copies and zeroes the flags under the lock, so a setter that runs mid-pass schedules
      // another pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TurnStatusPresenter viewModel = mViewModel;
    Turn turn = mTurn;
    java.lang.String viewModelStatusText = null;
    java.lang.String turnEtebarString = null;
    java.lang.String turnTerminalName = null;
    java.lang.String turnDateTime = null;
    java.lang.String turnPriod = null;
    java.lang.String turnPlateNo = null;
    java.lang.String turnTrailerTypeName = null;
    java.lang.String turnTurnFront = null;
    int turnStatus = 0;

    if ((dirtyFlags & 0x7L) != 0) {

        // The turn's strings depend only on the turn, so they refresh under 0x6, and setting only
        // the view model (0x1) skips them. A null turn leaves every one of these texts null, which
        // clears the views.
        if ((dirtyFlags & 0x6L) != 0) {

                if (turn != null) {
                    // read turn.etebarString
                    turnEtebarString = turn.getEtebarString();
                    // read turn.terminalName
                    turnTerminalName = turn.getTerminalName();
                    // read turn.dateTime
                    turnDateTime = turn.getDateTime();
                    // read turn.tripPriod
                    turnPriod = turn.getTripPriod();
                    // read turn.completePlateNo
                    turnPlateNo = turn.getCompletePlateNo();
                    // read turn.trailerTypeName
                    turnTrailerTypeName = turn.getTrailerTypeName();
                    // read turn.turnFront
                    turnTurnFront = turn.getTurnFront();
                }
        }
        // The status prompt depends on both variables, hence 0x7. A null turn passes status 0 to
        // getPromptText, and a null viewModel leaves the text null. A turn with status 2 and a
        // presenter set shows getPromptText(2).
        if ((dirtyFlags & 0x7L) != 0) {

                if (turn != null) {
                    // read turn.status
                    turnStatus = turn.getStatus();
                }


                if (viewModel != null) {
                    // read viewModel.getStatusText(turn.status)
                    viewModelStatusText = viewModel.getPromptText(turnStatus);
                }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.terminalName, turnTerminalName);
        TextViewBindingAdapter.setText(this.dateTime, turnDateTime);
        TextViewBindingAdapter.setText(this.plateNo, turnPlateNo);
        TextViewBindingAdapter.setText(this.trailerType, turnTrailerTypeName);
        TextViewBindingAdapter.setText(this.turnFront, turnTurnFront);
        TextViewBindingAdapter.setText(this.etebarText, turnEtebarString);
        // titleView, held by the parent, shows the getTripPriod value.
        TextViewBindingAdapter.setText(this.titleView, turnPriod);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        TextViewBindingAdapter.setText(this.statusText, viewModelStatusText);
    }
    // Fonts are set only on the constant pass; plateNo and etebarText both take the default_font
    // resource.
    if ((dirtyFlags & 0x4L) != 0) {

        DataBindingAdapters.bindTypeface(this.plateNo, this.plateNo.getResources().getString(StringIds.default_font));
        DataBindingAdapters.bindTypeface(this.etebarText, this.etebarText.getResources().getString(StringIds.default_font));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): turn
      flag 2 (0x4L): constant bindings
    flag mapping end*/
}
