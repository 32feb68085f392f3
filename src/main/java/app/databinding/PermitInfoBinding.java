/*
 * Fills a layout from a LastPermitInfo and related variables. Views found by mapBindings are kept
 * as fields, each variable set marks a bit in mDirtyFlags, and executeBindings writes only the
 * views whose bits are set. The permit info fills the location, plate, permit number, cargo,
 * company and date texts and decides whether the first button, divider and card show. enabled
 * chooses between the content views and the frame, while title and subtitle fill two more texts.
 * Both buttons report clicks to onClick, which hands the current permit info to the presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.permit.LastPermitPresenter;
import callback.ClickListener;
import ir.valvilix.icapp.model.LastPermitInfo;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import ir.ma7.peach2.view.widget.IconTextView;
import common.StringIds;
import res.BindingVariables;
import res.ViewIds;

/**
 * Extends LastPermitBinding, which supplies several views and the inherited m-prefixed variable
 * fields. It implements ClickHandler so the two listeners built in the constructor can call back
 * into onClick.
 */
public class PermitInfoBinding extends LastPermitBinding implements ClickListener.ClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views that carry an id but no binding expression get fixed slots 17 to 22 in the bindings
    // array. mapBindings uses this table to place them, while the lower slots come from the
    // layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.frame, 17);
    sViewsWithIds.put(ViewIds.containerCenter, 18);
    sViewsWithIds.put(ViewIds.scroll, 19);
    sViewsWithIds.put(ViewIds.windowRoot, 20);
    sViewsWithIds.put(ViewIds.getter_header, 21);
    sViewsWithIds.put(ViewIds.container, 22);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final FrameLayout frame;

  @NonNull
  private final Tv cityText;

  @NonNull
  private final Tv plateText;

  @NonNull
  private final com.google.android.material.card.MaterialCardView card;

  @NonNull
  private final CappButton firstButton;

  @NonNull
  private final View divider;

  @NonNull
  private final CappButton secondButton;

  @NonNull
  private final IconTextView iconText;

  @NonNull
  private final Tv driverText;

  @NonNull
  private final LinearLayout detailsLayout;

  @NonNull
  private final Tv permitNoText;

  @NonNull
  private final Tv cargoText;

  @NonNull
  private final Tv companyText;

  @NonNull
  private final Tv dateText;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener firstButtonListener;
  @Nullable
  private final android.view.View.OnClickListener secondButtonListener;

  public PermitInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 sizes the bindings array so it covers every index from 0 to 22 that the private
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private PermitInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 matches the single observable slot, loadingField as local field 0,
    // handled in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.fragment.app.FragmentContainerView) bindings[22]
        , (ir.valvilix.resources.view.util.CappSwp) bindings[18]
        , (android.widget.ScrollView) bindings[19]
        , (android.widget.LinearLayout) bindings[17]
        , (ir.valvilix.resources.view.util.Tv) bindings[5]
        , (android.widget.LinearLayout) bindings[20]
        , (ir.valvilix.resources.view.util.Tv) bindings[21]
        );
    // super.rootLayout names the parent's field, which is hidden by the private rootLayout
    // declared here (slot 0). Each setTag(null) clears the tag that mapBindings used to locate
    // that view.
    super.rootLayout.setTag(null);
    this.headerView.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.frame = (android.widget.FrameLayout) bindings[1];
    this.frame.setTag(null);
    this.cityText = (ir.valvilix.resources.view.util.Tv) bindings[10];
    this.cityText.setTag(null);
    this.plateText = (ir.valvilix.resources.view.util.Tv) bindings[11];
    this.plateText.setTag(null);
    this.card = (com.google.android.material.card.MaterialCardView) bindings[12];
    this.card.setTag(null);
    this.firstButton = (ir.valvilix.resources.view.util.CappButton) bindings[14];
    this.firstButton.setTag(null);
    this.divider = (android.view.View) bindings[15];
    this.divider.setTag(null);
    this.secondButton = (ir.valvilix.resources.view.util.CappButton) bindings[16];
    this.secondButton.setTag(null);
    this.iconText = (ir.ma7.peach2.view.widget.IconTextView) bindings[2];
    this.iconText.setTag(null);
    this.driverText = (ir.valvilix.resources.view.util.Tv) bindings[3];
    this.driverText.setTag(null);
    this.detailsLayout = (android.widget.LinearLayout) bindings[4];
    this.detailsLayout.setTag(null);
    this.permitNoText = (ir.valvilix.resources.view.util.Tv) bindings[6];
    this.permitNoText.setTag(null);
    this.cargoText = (ir.valvilix.resources.view.util.Tv) bindings[7];
    this.cargoText.setTag(null);
    this.companyText = (ir.valvilix.resources.view.util.Tv) bindings[8];
    this.companyText.setTag(null);
    this.dateText = (ir.valvilix.resources.view.util.Tv) bindings[9];
    this.dateText.setTag(null);
    setRootTag(root);
    // listeners
    firstButtonListener = new ClickListener(this, 1);
    secondButtonListener = new ClickListener(this, 2);
    // By this point the field initializer has set mDirtyFlags to all ones; invalidateAll replaces
    // that with the constant bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x40 is set, yet every mask tested in executeBindings (0x42, 0x62, 0x60, 0x44,
        // 0x48, 0x40) contains it. This single bit therefore forces a full rebind, including
        // listeners and typefaces.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work while any bit is still set, that is, until executeBindings takes and
    // clears the flags.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Routes a BindingVariables id to its typed setter, with the viewModel id going to
    // setPresenter. A wrongly typed value throws ClassCastException at the cast, and an unknown id
    // changes nothing and returns false.
    boolean variableSet = true;
    if (BindingVariables.permitInfo == variableId) {
      setPermitInfo((LastPermitInfo) variable);
    }
    else if (BindingVariables.loadingField == variableId) {
      setLoadingField((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
    }
    else if (BindingVariables.title == variableId) {
      setTitle((String) variable);
    }
    else if (BindingVariables.subtitle == variableId) {
      setSubtitle((String) variable);
    }
    else if (BindingVariables.viewModel == variableId) {
      setPresenter((LastPermitPresenter) variable);
    }
    else if (BindingVariables.enabled == variableId) {
      setEnabled((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLoadingField(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> LoadingField) {

    this.mIsLoading = LoadingField;
  }
  @Override
  public void setPermitInfo(@Nullable LastPermitInfo PermitInfo) {
    // The setters share one order: store the value, set the bit under the lock so it cannot be
    // lost while executeBindings clears flags, notify observers, then request a rebind. Bit 0x2
    // feeds the 0x42 and 0x62 masks.
    this.mPermitInfo = PermitInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.permitInfo);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Bit 0x4 is tested only by the 0x44 mask, so a new title rewrites iconText and nothing
      // else.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.title);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(@Nullable java.lang.String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      // Bit 0x8 is tested only by the 0x48 mask, which rewrites driverText.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.subtitle);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable LastPermitPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // No mask in executeBindings includes 0x10, because the presenter is only read inside
      // onClick at click time.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }
  @Override
  public void setEnabled(@Nullable Boolean Enabled) {
    // A null Enabled is not the same as FALSE. Null hides the content, the frame and the card.
    // FALSE hides only the content and shows the frame.
    this.mEnabled = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingVariables.enabled);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is loadingField. Returning true lets ViewDataBinding schedule a rebind; any
    // other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoadingField(ObservableField<Boolean> LoadingField, int fieldId) {
    // Only a whole-object change (_all) marks bit 0x1. A change reported under another field id
    // returns false.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a copy of the bits and zeroes mDirtyFlags under the lock. A setter that runs during
    // this pass then sets fresh bits and triggers another pass instead of having its bit wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LastPermitInfo permitInfo = mPermitInfo;
    java.lang.String title = mTitle;
    java.lang.String subtitle = mSubtitle;
    java.lang.Boolean enabled = mEnabled;
    java.lang.String permitInfoCompletePlate = null;
    java.lang.String permitInfoCompany;
    java.lang.String permitInfoDateTime;
    java.lang.String permitInfoLocation;
    java.lang.String permitInfoCargo;
    java.lang.String permitInfoPermitNo;
    double permitInfoLatCentral;
    int permitInfoLatCentralZeroVisible;
    boolean enabledIsNull;
    int permitInfoLatCentralVisible;
    int contentVisible;
    int frameVisible;
    int cardVisible;

    // Runs when permitInfo changed or on the constant pass. A null permitInfo yields null texts
    // and a LatCentral of 0.0, which counts as having no central latitude.
    if ((dirtyFlags & 0x42L) != 0) {
        java.lang.String permitInfoStates;
        java.lang.String permitInfoCity;
        if (permitInfo != null) {
            permitInfoCompletePlate = permitInfo.getCompletePlate();
            permitInfoCompany = permitInfo.Company;
            permitInfoDateTime = permitInfo.DateTime;
            permitInfoPermitNo = permitInfo.getPermitNo();
            permitInfoLatCentral = permitInfo.LatCentral;
            permitInfoStates = permitInfo.States;
            permitInfoCity = permitInfo.City;
            permitInfoCargo = permitInfo.Cargo;
        }
        else {
            permitInfoLatCentral = 0.0;
            permitInfoCity = null;
            permitInfoCargo = null;
            permitInfoCompany = null;
            permitInfoDateTime = null;
            permitInfoStates = null;
            permitInfoPermitNo = null;
        }
        boolean permitInfoLatCentralZero = permitInfoLatCentral == 0.0;
        if ((dirtyFlags & 0x42L) != 0) {
            // Bits above 0x40 set in this method live only in the local copy and record which
            // branch was taken. Of these, only 0x2000, 0x8000 and 0x80000 are read back later.
            if (permitInfoLatCentralZero) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // the first button and its divider are hidden while there is no central latitude
        permitInfoLatCentralZeroVisible = permitInfoLatCentralZero ? View.GONE : View.VISIBLE;
        // String concatenation renders null as the text null: States X with City Y gives X-Y, and
        // a null permitInfo gives null-null.
        permitInfoLocation = permitInfoStates + "-" + permitInfoCity;
    }
    else {
        // Without the 0x42 bits, no write below touches the views these values would feed, so
        // these defaults are never shown.
        permitInfoCompletePlate = null;
        permitInfoPermitNo = null;
        permitInfoCompany = null;
        permitInfoDateTime = null;
        permitInfoLocation = null;
        permitInfoCargo = null;
        permitInfoLatCentral = 0.0;
        permitInfoLatCentralZeroVisible = 0;
    }

    // Card visibility depends on both enabled and permitInfo, so this block runs when either
    // changed or on the constant pass. A null enabled records 0x104000 and 0x10000. A non-null
    // enabled records 0x8000, plus 0x82000 when enabled or the constants changed.
    if ((dirtyFlags & 0x62L) != 0) {
        enabledIsNull = enabled == null;
        if ((dirtyFlags & 0x60L) != 0) {
            if (enabledIsNull) {
                    dirtyFlags |= 0x104000L;
            }
            else {
                    dirtyFlags |= 0x82000L;
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (enabledIsNull) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
    }
    else {
        enabledIsNull = false;
    }

    if ((dirtyFlags & 0x8000L) != 0) {
        // Reads LatCentral from permitInfo itself rather than from the local variable. When only
        // enabled changed, the first block's else branch left permitInfoLatCentral at 0.0, so a
        // permit with LatCentral 35.7 would otherwise hide the card.
        boolean permitInfoLatCentralNotZero = (permitInfo != null ? permitInfo.LatCentral : permitInfoLatCentral) != 0.0;
        if ((dirtyFlags & 0x8000L) != 0) {
            if (permitInfoLatCentralNotZero) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        permitInfoLatCentralVisible = permitInfoLatCentralNotZero ? View.VISIBLE : View.GONE;
    }
    else {
        permitInfoLatCentralVisible = 0;
    }

    if ((dirtyFlags & 0x82000L) != 0) {
        // enabled is non-null here, because 0x82000 is recorded only in the non-null branch. Since
        // 0x2000 and 0x80000 are always set together, TRUE gives content VISIBLE and frame GONE,
        // and FALSE gives content GONE and frame VISIBLE.
        boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
        if ((dirtyFlags & 0x2000L) != 0) {
            if (enabledValue) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if (enabledValue) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        contentVisible = ((dirtyFlags & 0x2000L) != 0 && !enabledValue) ? View.GONE : View.VISIBLE;
        frameVisible = ((dirtyFlags & 0x80000L) != 0 && enabledValue) ? View.GONE : View.VISIBLE;
    }
    else {
        frameVisible = 0;
        contentVisible = 0;
    }

    // For a non-null enabled, the values from the previous block stand. The else branch runs only
    // when the 0x60 writes below are skipped as well.
    if ((dirtyFlags & 0x60L) != 0) {
        // a null enabled value hides both the content and the frame
        if (enabledIsNull) {
            contentVisible = View.GONE;
        }
        if (enabledIsNull) {
            frameVisible = View.GONE;
        }
    }
    else {
        frameVisible = 0;
        contentVisible = 0;
    }

    if ((dirtyFlags & 0x62L) != 0) {
        // The card shows only when enabled is non-null and LatCentral is non-zero. Enabled TRUE or
        // FALSE with LatCentral 0.0 gives GONE, and so does a null enabled with any permit.
        cardVisible = enabledIsNull ? View.GONE : permitInfoLatCentralVisible;
    }
    else {
        cardVisible = 0;
    }

    if ((dirtyFlags & 0x60L) != 0) {
        // super.rootLayout, headerView and detailsLayout share contentVisible while frame takes
        // frameVisible. For a non-null enabled, exactly one of the two groups is visible.
        super.rootLayout.setVisibility(contentVisible);
        this.headerView.setVisibility(contentVisible);
        this.frame.setVisibility(frameVisible);
        this.detailsLayout.setVisibility(contentVisible);
    }
    if ((dirtyFlags & 0x42L) != 0) {
        TextViewBindingAdapter.setText(this.cityText, permitInfoLocation);
        TextViewBindingAdapter.setText(this.plateText, permitInfoCompletePlate);
        // firstButton and divider use the same non-zero LatCentral test as the card but ignore
        // enabled.
        this.firstButton.setVisibility(permitInfoLatCentralZeroVisible);
        this.divider.setVisibility(permitInfoLatCentralZeroVisible);
        TextViewBindingAdapter.setText(this.permitNoText, permitInfoPermitNo);
        TextViewBindingAdapter.setText(this.cargoText, permitInfoCargo);
        TextViewBindingAdapter.setText(this.companyText, permitInfoCompany);
        TextViewBindingAdapter.setText(this.dateText, permitInfoDateTime);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        this.card.setVisibility(cardVisible);
    }
    // Runs only on the constant pass after invalidateAll. Listeners and typefaces are attached
    // then, and later variable changes leave them alone.
    if ((dirtyFlags & 0x40L) != 0) {
        this.firstButton.setOnClickListener(firstButtonListener);
        DataBindingAdapters.bindTypeface(this.firstButton, this.firstButton.getResources().getString(StringIds.default_font));
        this.secondButton.setOnClickListener(secondButtonListener);
        DataBindingAdapters.bindTypeface(this.secondButton, this.secondButton.getResources().getString(StringIds.default_font));
        DataBindingAdapters.bindTypeface(this.iconText, this.iconText.getResources().getString(StringIds.icon_font));
    }
    if ((dirtyFlags & 0x44L) != 0) {
        // title goes to iconText under its own bit, so changing the subtitle does not rewrite this
        // view.
        TextViewBindingAdapter.setText(this.iconText, title);
    }
    if ((dirtyFlags & 0x48L) != 0) {
        TextViewBindingAdapter.setText(this.driverText, subtitle);
    }
  }

  @Override
  public final void onClick(int sourceId, View view) {
    // mPermitInfo and mPresenter are read at click time, so the latest values set are used.
    // Without a presenter the click does nothing, while a null permitInfo is passed on as it is.
    switch (sourceId) {
      case 1: {
        LastPermitInfo permitInfo = mPermitInfo;
        LastPermitPresenter presenter = mPresenter;
        if (presenter != null) {
          presenter.checkLocationAndLoad(permitInfo);
        }
        break;
      }
      case 2: {
        LastPermitInfo permitInfo = mPermitInfo;
        LastPermitPresenter presenter = mPresenter;
        if (presenter != null) {
          presenter.openMapDirections(permitInfo);
        }
        break;
      }
    }
  }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loadingField
      flag 1 (0x2L): permitInfo
      flag 2 (0x4L): title
      flag 3 (0x8L): subtitle
      flag 4 (0x10L): presenter
      flag 5 (0x20L): enabled
      flag 6 (0x40L): constant bindings
    flag mapping end*/
}
