/*
 * Binds one PermitReport onto the text views of the permit detail layout. The public constructor
 * maps the inflated view tree into a 16-slot array. It hands slots 12, 14 and 15 to
 * PermitReportBinding3, keeps the rest as final fields and then marks the whole binding dirty.
 * setPermitReport and invalidateAll only set bits in dirtyFlags and request a rebind;
 * executeBindings later copies and clears those bits and writes the views. Bit 0x1 means the
 * report changed; bit 0x2 means a full refresh, which also applies the plate-number typeface.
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

import common.StringIds;
import ir.valvilix.icapp.model.PermitReport;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import res.BindingVariables;
import res.ViewIds;

public class BtmReportPermitDetailBinding extends PermitReportBinding3 {
  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts with every bit set and is replaced by 0x2 when the constructor calls invalidateAll. It
   * is read and written only inside synchronized(this), so a bit set by a setter is not lost
   * between executeBindings reading the flags and resetting them.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout mainLayout;

  @NonNull
  private final Tv plateNoView;

  @NonNull
  private final Tv transportRateView;

  @NonNull
  private final Tv trailerTypeView;

  @NonNull
  private final Tv typeDescriptionView;

  @NonNull
  private final Tv companyView;

  @NonNull
  private final Tv turnNoView;

  @NonNull
  private final Tv permitNoView;

  @NonNull
  private final Tv dateTimeView;

  @NonNull
  private final Tv dateTimeInvalidView;

  @NonNull
  private final Tv cargoView;

  @NonNull
  private final Tv weightView;

  @NonNull
  private final Tv destinationCityView;

  static {
    // These two views carry ids but no binding expressions. Their slots, 14 and 15, are passed to
    // the superclass as contentLayout and titleView.
    viewIdMap.put(ViewIds.content_layout, 14);
    viewIdMap.put(ViewIds.title_view, 15);
  }

  public BtmReportPermitDetailBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's view tree and fills a 16-element array. The bound views sit at
    // indexes 0 to 13, and the two id-mapped views from viewIdMap sit at 14 and 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
  }

  private BtmReportPermitDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, so onFieldChange has
    // nothing to react to. Slot 12 becomes the inherited statusView.
    super(bindingComponent, root, 0
        , (Tv) bindings[12]
        , (LinearLayout) bindings[14]
        , (Tv) bindings[15]
        );
    // Each bound view's tag is cleared once it is assigned, which leaves the tag free after
    // mapping has used it.
    this.statusView.setTag(null);
    this.mainLayout = (LinearLayout) bindings[0];
    this.mainLayout.setTag(null);
    this.plateNoView = (Tv) bindings[1];
    this.plateNoView.setTag(null);
    this.transportRateView = (Tv) bindings[10];
    this.transportRateView.setTag(null);
    this.trailerTypeView = (Tv) bindings[11];
    this.trailerTypeView.setTag(null);
    this.typeDescriptionView = (Tv) bindings[13];
    this.typeDescriptionView.setTag(null);
    this.companyView = (Tv) bindings[2];
    this.companyView.setTag(null);
    this.turnNoView = (Tv) bindings[3];
    this.turnNoView.setTag(null);
    this.permitNoView = (Tv) bindings[4];
    this.permitNoView.setTag(null);
    this.dateTimeView = (Tv) bindings[5];
    this.dateTimeView.setTag(null);
    this.dateTimeInvalidView = (Tv) bindings[6];
    this.dateTimeInvalidView.setTag(null);
    this.cargoView = (Tv) bindings[7];
    this.cargoView.setTag(null);
    this.weightView = (Tv) bindings[8];
    this.weightView.setTag(null);
    this.destinationCityView = (Tv) bindings[9];
    this.destinationCityView.setTag(null);
    // setRootTag attaches this binding to the root view. invalidateAll then schedules the first
    // full bind, so the views are filled even if no report is ever set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x2 alone is enough because the text block in executeBindings
        // tests the mask 0x3, so a full refresh rewrites both the texts and the typeface.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from any setter or invalidateAll call until the next executeBindings resets the
      // flags to 0.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the permitReport id is handled here. Any other id returns false, which tells the caller
    // that the variable does not belong to this layout.
    if (BindingVariables.permitReport == variableId) {
      setPermitReport((PermitReport) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPermitReport(@Nullable PermitReport permitReport) {
    // The field is stored before the bit is set, so the executeBindings pass that this request
    // schedules reads the new report.
    this.permitReport = permitReport;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.permitReport);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared in one locked step. A setter that runs while the views are
    // being written sets a new bit and causes another pass instead of being dropped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String permitReportStatusDescription = null;
    int permitReportWeight = 0;
    java.lang.String permitReportCompletePlateNo = null;
    java.lang.String permitReportTypeDescription = null;
    java.lang.String permitReportCompany = null;
    int permitReportTransportRate = 0;
    java.lang.String permitReportTrailerType = null;
    java.lang.String permitReportTurnNo = null;
    java.lang.String permitReportPermitNo = null;
    java.lang.String permitReportDateTime = null;
    java.lang.String permitReportCargo = null;
    PermitReport permitReport = this.permitReport;
    java.lang.String permitReportDateTimeInvalid = null;
    java.lang.String permitReportDestinationCity = null;

    // Runs on a report change (0x1) or a full refresh (0x2). With a null report every string stays
    // null, so those views are emptied, while weight and transportRate stay 0 and their views show
    // "0".
    if ((dirtyFlags & 0x3L) != 0) {



        if (permitReport != null) {
            // read permitReport.statusDescription
            permitReportStatusDescription = permitReport.getStatusDescription();
            // read permitReport.weight
            permitReportWeight = permitReport.getWeight();
            // read permitReport.completePlateNo
            permitReportCompletePlateNo = permitReport.getCompletePlateNo();
            // read permitReport.typeDescription
            permitReportTypeDescription = permitReport.getTypeDescription();
            // read permitReport.company
            permitReportCompany = permitReport.getCompany();
            // read permitReport.transportRate
            permitReportTransportRate = permitReport.getTransportRate();
            // read permitReport.trailerType
            permitReportTrailerType = permitReport.getTrailerType();
            // read permitReport.turnNo
            permitReportTurnNo = permitReport.getTurnNo();
            // read permitReport.permitNo
            permitReportPermitNo = permitReport.getPermitNo();
            // read permitReport.dateTime
            permitReportDateTime = permitReport.getDateTime();
            // read permitReport.cargo
            permitReportCargo = permitReport.getCargo();
            // read permitReport.dateTimeInvalid
            permitReportDateTimeInvalid = permitReport.getDateTimeInvalid();
            // read permitReport.destinationCity
            permitReportDestinationCity = permitReport.getDestinationCity();
        }


        // read String.valueOf(permitReport.weight)
        java.lang.String permitReportWeightPermitReportToString = java.lang.String.valueOf(permitReportWeight);
        // read String.valueOf(permitReport.transportRate)
        java.lang.String permitReportTransportRatePermitReportToString = java.lang.String.valueOf(permitReportTransportRate);
        // statusView is the inherited slot-12 view, so it is written here together with this
        // class's own fields.
        TextViewBindingAdapter.setText(this.statusView, permitReportStatusDescription);
        TextViewBindingAdapter.setText(this.plateNoView, permitReportCompletePlateNo);
        TextViewBindingAdapter.setText(this.transportRateView, permitReportTransportRatePermitReportToString);
        TextViewBindingAdapter.setText(this.trailerTypeView, permitReportTrailerType);
        TextViewBindingAdapter.setText(this.typeDescriptionView, permitReportTypeDescription);
        TextViewBindingAdapter.setText(this.companyView, permitReportCompany);
        TextViewBindingAdapter.setText(this.turnNoView, permitReportTurnNo);
        TextViewBindingAdapter.setText(this.permitNoView, permitReportPermitNo);
        TextViewBindingAdapter.setText(this.dateTimeView, permitReportDateTime);
        TextViewBindingAdapter.setText(this.dateTimeInvalidView, permitReportDateTimeInvalid);
        TextViewBindingAdapter.setText(this.cargoView, permitReportCargo);
        TextViewBindingAdapter.setText(this.weightView, permitReportWeightPermitReportToString);
        TextViewBindingAdapter.setText(this.destinationCityView, permitReportDestinationCity);
    }
    // The typeface comes from a string resource, not from the report, so it is applied only on a
    // full refresh. For example, setPermitReport alone leaves the flags at 0x1, and 0x1 & 0x2 is
    // 0, so the font is not applied again.
    if ((dirtyFlags & 0x2L) != 0) {
        // read resources.getString(StringIds.plate_no_font)
      DataBindingAdapters.bindTypeface(this.plateNoView, this.plateNoView.getResources().getString(StringIds.plate_no_font));
    }
  }
}
