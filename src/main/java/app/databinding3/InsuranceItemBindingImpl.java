/*
 * Fills one insurance row from a VehicalesInsurance: plate number, date text, status text and a
 * status background colour chosen from the status code. Clicks on the status area go to the
 * presenter along with the current item. setInsurance and setPresenter set dirty bits and request
 * a rebind. executeBindings works out the date visibility and the colour through a chain of branch
 * bits added to its local flag copy, each bit standing for one tested condition, before applying
 * everything to the views.
 */
package app.databinding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import common.ColorIds;
import common.StringIds;
import app.insurance.VehicleInsurancePresenter;
import ir.valvilix.data.remote.api.model.request.VehicalesInsurance;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import app.click.ClickListener;
import res.ViewIds;
import theme.ThemeColorIds;

public class InsuranceItemBindingImpl extends InsuranceItemBinding implements ClickListener.Callback2 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.insuranceImage, 6);
    }

    /**
     * Bit 1 marks a new insurance, bit 2 a new presenter and bit 4 a full invalidation; the
     * constructor's invalidateAll replaces the starting -1 with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final Tv plateNumberView;
    @NonNull
    private final LinearLayout dateContainer;
    @NonNull
    private final Tv dateView;
    @NonNull
    private final LinearLayout statusContainer;
    @NonNull
    private final Tv statusView;


    public InsuranceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        VehicalesInsurance insurance = this.insurance;

        String insuranceDateTimes = null;
        boolean insuranceStatusHighlighted = true;
        int statusBackgroundColor = 0;
        int insuranceStatus;
        String insuranceCompletePlateNumber;
        boolean insuranceDateTimesIsNull;
        boolean insuranceStatusIsZero;
        String insuranceGetStausString;

        // Mask 5 is the insurance bit 1 or the full bit 4. A null insurance is treated as status 0
        // with null texts.
        if ((dirtyFlags & ((long) 5)) != 0) {
            if (insurance != null) {
                insuranceDateTimes = insurance.DateTimes;
                insuranceStatus = insurance.status;
                insuranceCompletePlateNumber = insurance.CompletePlateNumber;
                insuranceGetStausString = insurance.getGetStausString();
            } else {
                insuranceCompletePlateNumber = null;
                insuranceGetStausString = null;
                insuranceStatus = 0;
            }

            insuranceDateTimesIsNull = insuranceDateTimes == null;
            insuranceStatusIsZero = insuranceStatus == 0;

            // 4096 records a null DateTimes and 2048 a non-null one; 256 records status 0 and 128
            // any other status.
            if ((dirtyFlags & ((long) 5)) != 0) {
                if (insuranceDateTimesIsNull) {
                    dirtyFlags |= ((long) 4096);
                } else {
                    dirtyFlags |= ((long) 2048);
                }
            }
            if ((dirtyFlags & ((long) 5)) != 0) {
                if (insuranceStatusIsZero) {
                    dirtyFlags |= ((long) 256);
                } else {
                    dirtyFlags |= ((long) 128);
                }
            }
        } else {
            insuranceCompletePlateNumber = null;
            insuranceGetStausString = null;
            insuranceStatus = 0;
            insuranceDateTimesIsNull = false;
            insuranceStatusIsZero = false;
        }
        boolean insuranceStatusIsOne = false;
        // Under bit 128 (status not 0), status 1 sets 64 and anything else sets 32.
        if ((dirtyFlags & ((long) 128)) != 0) {
            if (insurance != null) {
                insuranceStatus = insurance.status;
            }
            insuranceStatusIsOne = insuranceStatus == 1;
            if ((dirtyFlags & ((long) 128)) != 0) {
                if (insuranceStatusIsOne) {
                    dirtyFlags |= ((long) 64);
                } else {
                    dirtyFlags |= ((long) 32);
                }
            }
        }
        int dateTimesVisibility = 0;
        if ((dirtyFlags & ((long) 2048)) != 0) {
            boolean insuranceDateTimesIsEmpty = TextUtils.isEmpty(insuranceDateTimes);
            if ((dirtyFlags & ((long) 2048)) != 0) {
                if (insuranceDateTimesIsEmpty) {
                    dirtyFlags |= ((long) 1024);
                } else {
                    dirtyFlags |= ((long) 512);
                }
            }
            dateTimesVisibility = insuranceDateTimesIsEmpty ? View.GONE : View.VISIBLE;
        }
        // The date container is GONE when DateTimes is null or empty and VISIBLE otherwise;
        // outside the mask 5 case the value is never applied.
        int dateContainerVisibility = (dirtyFlags & ((long) 5)) != 0 ? (insuranceDateTimesIsNull ? View.GONE : dateTimesVisibility) : 0;
        boolean insuranceStatusIsOneOrThree = false;
        // The status is tested against 3 only when it is not 1; the next block folds in status 1,
        // so insuranceStatusIsOneOrThree holds for 1 or 3 and sets 16384, else 8192.
        if ((dirtyFlags & ((long) 32)) != 0) {
            if (insurance != null) {
                insuranceStatus = insurance.status;
            }
            insuranceStatusIsOneOrThree = insuranceStatus == 3;
        }
        if ((dirtyFlags & ((long) 128)) != 0) {
            if (insuranceStatusIsOne) {
                insuranceStatusIsOneOrThree = true;
            }
            if ((dirtyFlags & ((long) 128)) != 0) {
                if (insuranceStatusIsOneOrThree) {
                    dirtyFlags |= ((long) 16384);
                } else {
                    dirtyFlags |= ((long) 8192);
                }
            }
        } else {
            insuranceStatusIsOneOrThree = false;
        }
        boolean insuranceStatusIsSix = false;
        // Bit 8192 means the status is not 0, 1 or 3. The int status is widened to double for the
        // comparison with 6.0, which is exact for int values.
        if ((dirtyFlags & ((long) 8192)) != 0) {
            if (insurance != null) {
                insuranceStatus = insurance.status;
            }
            insuranceStatusIsSix = insuranceStatus == 6.0;
            if ((dirtyFlags & ((long) 8192)) != 0) {
                if (insuranceStatusIsSix) {
                    dirtyFlags |= ((long) 65536);
                } else {
                    dirtyFlags |= ((long) 32768);
                }
            }
        }
        boolean insuranceStatusIsFive = (dirtyFlags & ((long) 32768)) != 0 && insuranceStatus == 5.0;
        // the status background colour depends on the insurance status
        int statusColor;
        // insuranceStatusHighlighted starts true and stays true for status 6; otherwise it takes
        // the status-5 result. So 5 or 6 picks statusHighlight, and any other status here picks
        // statusDefault.
        if ((dirtyFlags & ((long) 8192)) != 0) {
            if (!insuranceStatusIsSix) {
                insuranceStatusHighlighted = insuranceStatusIsFive;
            }
            if ((dirtyFlags & ((long) 8192)) != 0) {
                if (insuranceStatusHighlighted) {
                    dirtyFlags |= ((long) 16);
                } else {
                    dirtyFlags |= ((long) 8);
                }
            }
            statusColor = ViewDataBinding.getColorFromResource(this.statusContainer, insuranceStatusHighlighted ? ColorIds.statusHighlight : ColorIds.statusDefault);
        } else {
            statusColor = 0;
        }
        // For status 1 or 3 the accent theme colour replaces the value. Without bit 128 the status
        // is 0 or the item is not being rebound, so this 0 is never applied.
        if ((dirtyFlags & ((long) 128)) != 0) {
            if (insuranceStatusIsOneOrThree) {
                statusColor = ViewDataBinding.getColorFromResource(this.statusContainer, ThemeColorIds.statusAccent);
            }
        } else {
            statusColor = 0;
        }
        if ((dirtyFlags & ((long) 5)) != 0) {
            // Worked cases: status 0 gives statusInitial, 1 or 3 gives statusAccent, 5 or 6 gives
            // statusHighlight, and 2, 4 or 7 give statusDefault.
            statusBackgroundColor = insuranceStatusIsZero ? ViewDataBinding.getColorFromResource(this.statusContainer, ColorIds.statusInitial) : statusColor;
        }
        if ((dirtyFlags & ((long) 5)) != 0) {
            TextViewBindingAdapter.setText(this.plateNumberView, insuranceCompletePlateNumber);
            this.dateContainer.setVisibility(dateContainerVisibility);
            TextViewBindingAdapter.setText(this.dateView, insuranceDateTimes);
            // The colour is applied as a ColorDrawable background and, on API 21 and later where
            // setBackgroundTintList exists, also as the background tint.
            ViewBindingAdapter.setBackground(this.statusContainer, Converters.convertColorToDrawable(statusBackgroundColor));
            TextViewBindingAdapter.setText(this.statusView, insuranceGetStausString);
            if (getBuildSdkInt() >= 21) {
                this.statusContainer.setBackgroundTintList(Converters.convertColorToColorStateList(statusBackgroundColor));
            }
        }
        // The click listener and the status font are set only on the full-invalidation pass.
        if ((dirtyFlags & ((long) 4)) != 0) {
            this.statusContainer.setOnClickListener(mCallback1);
            DataBindingAdapters.bindTypeface(this.statusView, this.statusView.getResources().getString(StringIds.textFont));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 21 maps to the insurance and 37 to the presenter; other ids return false.
        if (21 == variableId) {
            setInsurance((VehicalesInsurance) variable);
        } else if (37 == variableId) {
            setPresenter((VehicleInsurancePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInsurance(@Nullable VehicalesInsurance insurance) {
        this.insurance = insurance;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable VehicleInsurancePresenter presenter) {
        // Bit 2 drives no view update; the presenter is read only when the status area is clicked.
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    private InsuranceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
        );
        // Slots 0 to 5 hold the tagged views bound here; slot 6, the image, is id-mapped and
        // handed to the superclass.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.plateNumberView = (Tv) bindings[1];
        this.plateNumberView.setTag(null);
        this.dateContainer = (LinearLayout) bindings[2];
        this.dateContainer.setTag(null);
        this.dateView = (Tv) bindings[3];
        this.dateView.setTag(null);
        this.statusContainer = (LinearLayout) bindings[4];
        this.statusContainer.setTag(null);
        this.statusView = (Tv) bindings[5];
        this.statusView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onCallback(int callbackId, View params) {
        // localize variables for thread safety
        VehicleInsurancePresenter presenter = this.presenter;
        VehicalesInsurance insurance = this.insurance;
        if (presenter != null) {
            presenter.onItemClick(params, insurance);
        }
    }

    @Nullable
    private final View.OnClickListener mCallback1;
}
