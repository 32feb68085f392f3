/*
 * Binds an insurance details screen to an InsuranceResponse and a showDetails flag. Each setter
 * stores its value, marks a dirty bit and requests a rebind, and executeBindings later reads the
 * vehicle status and insurance info to choose texts, visibilities and button labels. Status values
 * 2, 4, 5 and 6 are each treated specially, and any other status shares one fallback. Button
 * clicks come back through onCallback, which reads handler and insuranceResponse at click time and
 * calls a presenter method chosen by the same status.
 */
package app.databinding3;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;

import app.click.ClickListener;
import app.insurance.InsuranceDocumentPresenter;
import common.StringIds;
import ir.valvilix.data.remote.api.model.request.InsuranceResponse;
import ir.valvilix.data.remote.api.model.request.VehicalesInsurance;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import ir.valvilix.view.util.CappStateBar;
import ir.ma7.peach2.view.widget.IconTextView;
import insurance.InsuranceInfo;
import values.StringRes2;
import values.ViewIds;

/**
 * Implements ClickListener.Callback2 so the two button listeners can report clicks back into
 * onCallback.
 */
public class InsuranceDetailsBindingImpl extends InsuranceDetailsBinding implements ClickListener.Callback2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // stateBar and contentLayout have ids but no bound expressions, so this map puts them in slots
    // 14 and 15 of the 16-slot array, where the constructor casts them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.state_bar, 14);
    sViewsWithIds.put(ViewIds.content_layout, 15);
  }

  /**
   * Bit 0x1 is insuranceResponse, 0x2 handler, 0x4 showDetails and 0x8 a full rebind. Starting
   * with every bit set marks everything pending until the constructor's invalidateAll replaces it
   * with 0x8.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final Tv mboundView1;

  @NonNull
  private final View mboundView10;

  @NonNull
  private final CappButton mboundView11;

  @NonNull
  private final Tv mboundView2;

  @NonNull
  private final IconTextView mboundView3;

  @NonNull
  private final IconTextView mboundView4;

  @NonNull
  private final Tv mboundView5;

  @NonNull
  private final ImageView mboundView6;

  @NonNull
  private final Tv mboundView7;

  @NonNull
  private final Tv mboundView8;

  /**
   * Listener for mboundView11, created with source id 2; actionButton gets mCallback1 with id 1,
   * and onCallback switches on these ids.
   */
  @Nullable
  private final View.OnClickListener mCallback2;

  @Nullable
  private final View.OnClickListener mCallback1;

  public InsuranceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private InsuranceDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers do not follow the field names: mboundView1 takes slot 10, mboundView10 slot 12
    // and mboundView11 slot 13. These casts must stay matched to the views in the layout.
    super(bindingComponent, root, 0, (CardSliderIndicator) bindings[2],
        (CardSliderViewPager) bindings[1], (CappButton) bindings[11],
        (LinearLayout) bindings[15], (CappStateBar) bindings[14]);
    this.indicator.setTag(null);
    this.imagePager.setTag(null);
    this.actionButton.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (Tv) bindings[10];
    this.mboundView1.setTag(null);
    this.mboundView10 = (View) bindings[12];
    this.mboundView10.setTag(null);
    this.mboundView11 = (CappButton) bindings[13];
    this.mboundView11.setTag(null);
    this.mboundView2 = (Tv) bindings[3];
    this.mboundView2.setTag(null);
    this.mboundView3 = (IconTextView) bindings[4];
    this.mboundView3.setTag(null);
    this.mboundView4 = (IconTextView) bindings[5];
    this.mboundView4.setTag(null);
    this.mboundView5 = (Tv) bindings[6];
    this.mboundView5.setTag(null);
    this.mboundView6 = (ImageView) bindings[7];
    this.mboundView6.setTag(null);
    this.mboundView7 = (Tv) bindings[8];
    this.mboundView7.setTag(null);
    this.mboundView8 = (Tv) bindings[9];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickListener(this, 2);
    // Both listeners must exist before invalidateAll, because executeBindings attaches them only
    // on a pass where bit 0x8 is set.
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigns rather than ORs, so any earlier bits are replaced. 0x8 alone is enough because
        // every block that writes to a view tests a mask that includes it (0xd, 9 or 8).
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids are the same ones each setter passes to notifyPropertyChanged; any other id
    // returns false and changes nothing.
    if (21 == variableId) {
      setInsuranceResponse((InsuranceResponse) variable);
    }
    else if (37 == variableId) {
      setHandler((InsuranceDocumentPresenter) variable);
    }
    else if (6 == variableId) {
      setShowDetails((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInsuranceResponse(@Nullable InsuranceResponse InsuranceResponse) {
    // The field is stored before bit 0x1 is marked, so a rebind triggered by the flag reads the
    // new response.
    this.insuranceResponse = InsuranceResponse;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable InsuranceDocumentPresenter Handler) {
    // No block in executeBindings tests bit 0x2, so a new handler changes nothing on screen.
    // onCallback reads this.handler when a click arrives, so the latest handler is the one called.
    this.handler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void setShowDetails(@Nullable Boolean ShowDetails) {
    // Bit 0x4 lies inside the 0xd mask but not the 9 mask. A showDetails change on its own
    // therefore recomputes only the action button text, and leaves visibilities and the other
    // texts untouched.
    this.showDetails = ShowDetails;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock; a setter that runs during this pass ORs its bit into the
    // cleared field and so schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    InsuranceResponse insuranceResponse = this.insuranceResponse;
    Boolean showDetails = this.showDetails;
    String noText = null;
    // actionButtonShown starts at 1 and drops to the status-4 test only when no pending status (5
    // or 6) was found. visible is the VISIBLE value 0, used when the action button should show.
    int actionButtonShown = 1;
    int visible = 0;
    VehicalesInsurance vehicaleInfo;
    int status;
    int status5;
    int status4;
    int status2;
    int secondButtonVisibility;
    int bodyMissing;
    String plateNumber;
    int status5Label;
    String insuranceDescription;
    String insuranceTitle;
    String insuranceBody;
    int sliderVisibility;
    // Mask 0xd covers a response change, a showDetails change and a full rebind. A missing
    // response or vehicle info yields status 0, which matches none of the special statuses 2, 4, 5
    // and 6.
    if ((dirtyFlags & 0xdL) != 0L) {
      if (insuranceResponse != null) {
        vehicaleInfo = insuranceResponse.getVehicaleInfo();
      } else {
        vehicaleInfo = null;
      }
      if (vehicaleInfo != null) {
        status = vehicaleInfo.status;
      } else {
        status = 0;
      }
      // Status flags and the slider visibility are recomputed only when the response changed or on
      // a full rebind (mask 9); a showDetails-only change leaves them at 0.
      if ((dirtyFlags & 9L) != 0L) {
        if (status == 5) {
          status5 = 1;
        } else {
          status5 = 0;
        }
        if (status == 4) {
          status4 = 1;
        } else {
          status4 = 0;
        }
        if (status == 5) {
          status5Label = 1;
        } else {
          status5Label = 0;
        }
        // The high bits set here are branch markers on the local copy only; they tell later blocks
        // which path to take. For example, 0x40000000 (not status 5) lets a status of 6 become
        // pending further down.
        if ((dirtyFlags & 0x409L) != 0L) {
          if (status5 != 0) {
            dirtyFlags |= 0x80000000L;
          } else {
            dirtyFlags |= 0x40000000L;
          }
        }
        if ((dirtyFlags & 9L) != 0L) {
          if (status4 != 0) {
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x40L;
          }
        }
        if ((dirtyFlags & 0x100000L) != 0L) {
          if (status4 != 0) {
            dirtyFlags |= 0x2000000000L;
          } else {
            dirtyFlags |= 0x1000000000L;
          }
        }
        if ((dirtyFlags & 9L) != 0L) {
          if (status5Label != 0) {
            // 0x8020000 marks status 5; 0x4010000 (not status 5) enables the status-6 test and the
            // status text paths below.
            dirtyFlags |= 0x8020000L;
          } else {
            dirtyFlags |= 0x4010000L;
          }
        }
        // The image slider and its indicator are GONE (8) for status 4 and VISIBLE otherwise.
        if (status4 != 0) {
          sliderVisibility = 8;
        } else {
          sliderVisibility = 0;
        }
      } else {
        status5 = 0;
        status4 = 0;
        sliderVisibility = 0;
        status5Label = 0;
      }
      if (status == 2) {
        status2 = 1;
      } else {
        status2 = 0;
      }
      // 0x800 means status 2. 0x400, set for any other status, enables the pending-status and
      // confirm-request text paths below.
      if ((dirtyFlags & 0xdL) != 0L) {
        if (status2 != 0) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }
      if ((0x400000009L & dirtyFlags) != 0L) {
        dirtyFlags |= status2 != 0 ? 8589934592L : 4294967296L;
      }
      long refreshFlags = dirtyFlags & 9L;
      // mboundView10 and mboundView11 use this value: VISIBLE (0) only for status 2, and GONE (8)
      // for any other status, for example status 4.
      if (refreshFlags != 0L && status2 == 0) {
        secondButtonVisibility = 8;
      } else {
        secondButtonVisibility = 0;
      }
      if (refreshFlags != 0L && vehicaleInfo != null) {
        plateNumber = vehicaleInfo.CompletePlateNumber;
      } else {
        plateNumber = null;
      }
      if (refreshFlags != 0L) {
        InsuranceInfo insuranceInfo;
        if (insuranceResponse != null) {
          insuranceInfo = insuranceResponse.getInsuranceInfo();
        } else {
          insuranceInfo = null;
        }
        if (insuranceInfo != null) {
          insuranceTitle = insuranceInfo.getTitle();
          insuranceBody = insuranceInfo.getBody();
          insuranceDescription = insuranceInfo.getDescription();
        } else {
          insuranceDescription = null;
          insuranceTitle = null;
          insuranceBody = null;
        }
        // A null body sets 0x8000 and is hidden directly further down; a non-null body sets
        // 0x4000, so it is then tested for being empty.
        if (insuranceBody == null) {
          bodyMissing = 1;
        } else {
          bodyMissing = 0;
        }
        if (refreshFlags != 0L) {
          if (bodyMissing != 0) {
            dirtyFlags |= 0x8000L;
          } else {
            dirtyFlags |= 0x4000L;
          }
        }
      } else {
        insuranceDescription = null;
        insuranceTitle = null;
        bodyMissing = 0;
        insuranceBody = null;
      }
    } else {
      vehicaleInfo = null;
      insuranceBody = null;
      plateNumber = null;
      insuranceDescription = null;
      insuranceTitle = null;
      status5 = 0;
      status4 = 0;
      status = 0;
      secondButtonVisibility = 0;
      status5Label = 0;
      status2 = 0;
      bodyMissing = 0;
      sliderVisibility = 0;
    }
    int status6;
    if ((dirtyFlags & 0x4010400L) != 0L) {
      if (insuranceResponse != null) {
        vehicaleInfo = insuranceResponse.getVehicaleInfo();
      }
      if (vehicaleInfo != null) {
        status = vehicaleInfo.status;
      }
      if ((dirtyFlags & 0x400L) != 0L) {
        if (status == 5) {
          status5 = 1;
        } else {
          status5 = 0;
        }
        if ((dirtyFlags & 0x409L) != 0L) {
          if (status5 != 0) {
            dirtyFlags |= 0x80000000L;
          } else {
            dirtyFlags |= 0x40000000L;
          }
        }
      }
      // Status 6 is tested only when status is not 5 (bits 0x4010000). A status-6 result sets
      // 0x200000; otherwise 0x100000 enables the base status text choice.
      if ((0x4010000L & dirtyFlags) != 0L) {
        if (status == 6) {
          status6 = 1;
        } else {
          status6 = 0;
        }
        if ((0x4000000L & dirtyFlags) != 0L) {
          if (status6 != 0) {
            dirtyFlags |= 0x200000L;
          } else {
            dirtyFlags |= 0x100000L;
          }
        }
      } else {
        status6 = 0;
      }
    } else {
      status6 = 0;
    }
    // The body view is GONE (8) when the body is null or empty. An empty string sets 8 here, and a
    // null body flagged through 0x8000 is forced to 8 in the next block.
    long bodyFlags = 0x4000L & dirtyFlags;
    int bodyVisibility;
    if (bodyFlags != 0L) {
      boolean empty = TextUtils.isEmpty(insuranceBody);
      if (bodyFlags != 0L) {
        dirtyFlags |= empty ? 32L : 16L;
      }
      if (empty) {
        bodyVisibility = 8;
      } else {
        bodyVisibility = 0;
      }
    } else {
      bodyVisibility = 0;
    }
    long labelFlags = dirtyFlags & 9L;
    int statusLabelShown;
    if (labelFlags != 0L) {
      if (bodyMissing != 0) {
        bodyVisibility = 8;
      }
      // statusLabelShown is 1 for status 5 or 6, which later makes the status icon and text
      // visible even though status4 is 0.
      if (status5Label != 0) {
        statusLabelShown = 1;
      } else {
        statusLabelShown = status6;
      }
      if (labelFlags != 0L) {
        dirtyFlags |= statusLabelShown != 0 ? 8192L : 4096L;
      }
    } else {
      bodyVisibility = 0;
      statusLabelShown = 0;
    }
    // set for status 5 and 6
    int pendingStatus;
    // Status 6 counts as pending only when the not-status-5 bit 0x40000000 is set. Status 5 joins
    // it below, so both give the pending action text and keep the action button visible.
    if ((dirtyFlags & 0x40000000L) != 0L && status == 6) {
      pendingStatus = 1;
    } else {
      pendingStatus = 0;
    }
    String statusText;
    // Bit 0x1000 (no status label) or 0x100000 (neither 5 nor 6) leads to the base status text:
    // cancel_insurance_request_sent for status 4, otherwise show_details.
    if ((0x101000L & dirtyFlags) != 0L) {
      if (status == 4) {
        status4 = 1;
      } else {
        status4 = 0;
      }
      if ((dirtyFlags & 9L) != 0L) {
        if (status4 != 0) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0x100000L) != 0L) {
        if (status4 != 0) {
          dirtyFlags |= 0x2000000000L;
        } else {
          dirtyFlags |= 0x1000000000L;
        }
      }
      if ((dirtyFlags & 0x100000L) != 0L) {
        statusText = status4 != 0
            ? mboundView7.getResources().getString(StringIds.cancel_insurance_request_sent)
            : mboundView7.getResources().getString(StringRes2.show_details);
      } else {
        statusText = null;
      }
    } else {
      statusText = null;
    }
    long visibilityFlags = dirtyFlags & 9L;
    int statusVisibility;
    // The status image and text (mboundView6 and mboundView7) are VISIBLE for status 4, 5 or 6,
    // and GONE otherwise.
    if (visibilityFlags != 0L) {
      if (statusLabelShown != 0) {
        status4 = 1;
      }
      if (visibilityFlags != 0L) {
        dirtyFlags |= status4 != 0 ? 33554432L : 16777216L;
      }
      statusVisibility = status4 != 0 ? 0 : 8;
    } else {
      statusVisibility = 0;
    }
    // For status 6 the text becomes wait_verify_resend. Without the not-status-5 bit the text is
    // cleared here, and status 5 then gets wait_insurance in the next block. So status 4 reads
    // cancel_insurance_request_sent, 5 wait_insurance and 6 wait_verify_resend.
    if ((dirtyFlags & 0x4000000L) != 0L) {
      if (status6 != 0) {
        statusText = mboundView7.getResources().getString(StringIds.wait_verify_resend);
      }
    } else {
      statusText = null;
    }
    if ((dirtyFlags & 0x409L) != 0L) {
      if (status5 != 0) {
        pendingStatus = 1;
      }
      if ((dirtyFlags & 9L) != 0L) {
        dirtyFlags |= pendingStatus != 0 ? 512L : 256L;
      }
      // 0x20000000 marks a pending status. 0x10000000 marks a non-pending one and enables the
      // confirm-request test below.
      if ((dirtyFlags & 0x400L) != 0L) {
        if (pendingStatus != 0) {
          dirtyFlags |= 0x20000000L;
        } else {
          dirtyFlags |= 0x10000000L;
        }
      }
    } else {
      pendingStatus = 0;
    }
    long textFlags = dirtyFlags & 9L;
    if (textFlags != 0L) {
      if (status5Label != 0) {
        statusText = mboundView7.getResources().getString(StringIds.wait_insurance);
      }
    } else {
      statusText = null;
    }
    boolean showDetailsValue;
    boolean confirmNeeded;
    if ((dirtyFlags & 0x10000000L) != 0L) {
      boolean isStatus4;
      if (status == 4) {
        isStatus4 = true;
      } else {
        isStatus4 = false;
      }
      if (textFlags != 0L) {
        if (isStatus4) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0x100000L) != 0L) {
        if (isStatus4) {
          dirtyFlags |= 0x2000000000L;
        } else {
          dirtyFlags |= 0x1000000000L;
        }
      }
      // safeUnbox turns a null showDetails into false. confirmNeeded holds only for status 4 while
      // details are hidden; 0x40000 (no confirm needed) selects the show or hide details text
      // next.
      showDetailsValue = ViewDataBinding.safeUnbox(showDetails);
      if ((dirtyFlags & 0x40000L) != 0L) {
        dirtyFlags |= showDetailsValue ? 8388608L : 4194304L;
      }
      confirmNeeded = !showDetailsValue & isStatus4;
      if ((dirtyFlags & 0x10000000L) != 0L) {
        if (confirmNeeded) {
          dirtyFlags |= 0x80000L;
        } else {
          dirtyFlags |= 0x40000L;
        }
      }
    } else {
      showDetailsValue = false;
      confirmNeeded = false;
    }
    // Bit 0x100 is set only when nothing is pending, so this is 1 exactly for a non-pending status
    // 4.
    int status4Fallback = (0x100L & dirtyFlags) != 0L && status == 4 ? 1 : 0;
    long actionFlags = dirtyFlags & 9L;
    if (actionFlags != 0L) {
      if (pendingStatus == 0) {
        actionButtonShown = status4Fallback;
      }
      if (actionFlags != 0L) {
        dirtyFlags |= actionButtonShown != 0 ? 34359738368L : 17179869184L;
      }
    } else {
      actionButtonShown = 0;
    }
    String actionText;
    // The text toggles between hide_details and show_details by showDetailsValue; the next blocks
    // replace it for the confirm and pending cases.
    if ((dirtyFlags & 0x40000L) != 0L) {
      Resources resources;
      int textId;
      if (showDetailsValue) {
        resources = this.actionButton.getResources();
        textId = StringRes2.hide_details;
      } else {
        resources = this.actionButton.getResources();
        textId = StringRes2.show_details;
      }
      actionText = resources.getString(textId);
    } else {
      actionText = null;
    }
    long bindFlags = dirtyFlags & 9L;
    // Example: status 3 gives pendingStatus 0 and status4Fallback 0, so actionButtonShown is 0 and
    // the button takes secondButtonVisibility, which is 8 (GONE). Status 2 takes 0 (VISIBLE), and
    // statuses 4, 5 and 6 take visible.
    int actionButtonVisibility = bindFlags != 0L ? actionButtonShown == 0 ? secondButtonVisibility : visible : 0;
    if ((dirtyFlags & 0x10000000L) != 0L) {
      if (confirmNeeded) {
        actionText = this.actionButton.getResources().getString(StringRes2.confirm_request);
      }
    } else {
      actionText = null;
    }
    if ((dirtyFlags & 0x400L) != 0L) {
      if (pendingStatus != 0) {
        actionText = this.actionButton.getResources().getString(StringRes2.insurance_pending);
      }
    } else {
      actionText = null;
    }
    long actionTextFlags = 0xdL & dirtyFlags;
    // Text priority: status 2 gives download_insurance, then the pending text for 5 or 6, then
    // confirm_request for status 4 with details hidden, then show or hide details. noText stays
    // null and is used only when no 0xd bit is set, and then the text is not applied.
    String actionButtonText = actionTextFlags != 0L
        ? status2 != 0 ? this.actionButton.getResources().getString(StringRes2.download_insurance) : actionText
        : noText;
    // Visibilities and texts are written only when the response changed or on a full rebind. The
    // action text below has the wider 0xd mask because showDetails affects it.
    if (bindFlags != 0L) {
      this.indicator.setVisibility(sliderVisibility);
      this.imagePager.setVisibility(sliderVisibility);
      this.actionButton.setVisibility(actionButtonVisibility);
      TextViewBindingAdapter.setText(this.mboundView1, insuranceTitle);
      this.mboundView10.setVisibility(secondButtonVisibility);
      this.mboundView11.setVisibility(secondButtonVisibility);
      TextViewBindingAdapter.setText(this.mboundView2, plateNumber);
      TextViewBindingAdapter.setText(this.mboundView5, insuranceDescription);
      this.mboundView6.setVisibility(statusVisibility);
      this.mboundView7.setVisibility(statusVisibility);
      TextViewBindingAdapter.setText(this.mboundView7, statusText);
      TextViewBindingAdapter.setText(this.mboundView8, insuranceBody);
      this.mboundView8.setVisibility(bodyVisibility);
    }
    if (actionTextFlags != 0L) {
      TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
    }
    // Typefaces and click listeners are applied only when bit 0x8 is set. mboundView3 and
    // mboundView4 get the icon font, and both buttons get the regular font.
    if ((dirtyFlags & 8L) != 0L) {
      DataBindingAdapters.bindTypeface(this.actionButton,
          this.actionButton.getResources().getString(StringIds.font_regular));
      this.actionButton.setOnClickListener(mCallback1);
      DataBindingAdapters.bindTypeface(this.mboundView11,
          this.mboundView11.getResources().getString(StringIds.font_regular));
      this.mboundView11.setOnClickListener(mCallback2);
      DataBindingAdapters.bindTypeface(this.mboundView3,
          this.mboundView3.getResources().getString(StringIds.font_icons));
      DataBindingAdapters.bindTypeface(this.mboundView4,
          this.mboundView4.getResources().getString(StringIds.font_icons));
    }
  }

  @Override
  public final void onCallback(int sourceId, View callbackArg_0) {
    // Handler and response are read when the click arrives, so a click uses the latest values set,
    // even if no rebind has run since.
    InsuranceDocumentPresenter handler = this.handler;
    InsuranceResponse insuranceResponse = this.insuranceResponse;

    switch(sourceId) {
      case 2: {
        // The reject dialog is requested with whatever response is current, which may be null.
        if (handler != null) {
          handler.showRejectDialog(callbackArg_0, insuranceResponse);
        }
        break;
      }
      case 1: {
        // Follows the same status rules as the action text. Status 2 downloads, status 4 opens the
        // confirm dialog, and any other status, pending 5 and 6 included, opens details with the
        // vehicle info. A null response or null vehicle info ignores the click.
        if (insuranceResponse != null) {
          VehicalesInsurance vehicaleInfo = insuranceResponse.getVehicaleInfo();
          if (vehicaleInfo != null) {
            int status = vehicaleInfo.status;
            if (status == 2) {
              if (handler != null) {
                handler.downloadInsurance(callbackArg_0, insuranceResponse);
              }
            } else if (status == 4) {
              if (handler != null) {
                handler.showConfirmDialog(callbackArg_0, insuranceResponse);
              }
            } else if (handler != null) {
              handler.openDetails(callbackArg_0, vehicaleInfo);
            }
          }
        }
        break;
      }
    }
  }
}
