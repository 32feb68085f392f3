/*
 * Binds an ad's summary (AdvModel) and detail (DetailAdv) to the views of the detail screen and
 * routes three button clicks to the presenter. Each setter stores its value, sets one bit in
 * dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views that depend on the changed values. Bit 1 is the summary, 2 the
 * detail, 4 the presenter and 8 a full refresh that also attaches click listeners and fonts. The
 * presenter bit updates no view, since clicks read the presenter when they happen.
 */
package app.adv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.todkars.shimmer.ShimmerRecyclerView;

import ir.valvilix.adv.model.AdvModel;
import ir.valvilix.adv.model.DetailAdv;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;

import adv.ui.AdvDetailPresenter;

import advres.BindingVariables;
import advres.IdRes;
import advres.StringRes2;
import callback.ClickListener;
import res.StringIds;

import java.text.NumberFormat;

public class AdvDetailBindingImpl extends AdvDetailBinding implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps the ids of the five views located by id to their slots, 20 to 24, in the bindings
     * array. It is filled in the static block below.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final Tv categoryView;
    @NonNull
    private final Tv dateTimeView;
    @NonNull
    private final LinearLayout detailsContainer;
    @NonNull
    private final Tv descriptionView;
    @NonNull
    private final Tv locationView;
    @NonNull
    private final View mapDivider;
    @NonNull
    private final FrameLayout mapFrame;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Pending-refresh bits, guarded by synchronized(this): 1 advModel, 2 detail, 4 presenter, 8
     * everything. executeBindings also sets bits 16 and up in its local copy to record which
     * branch each condition took.
     */
    private long dirtyFlags;
    /**
     * Listener ids 1, 2 and 3 select the presenter method in onClick. A full refresh attaches them
     * to imageView, shareButton and callButton respectively.
     */
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;
    @Nullable
    private final View.OnClickListener thirdClickListener;

    public AdvDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 25-slot array of views, using viewIdMap for the views that are found
        // by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includedLayouts, viewIdMap));
    }

    private AdvDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the layout holds there. A slot holding a different
        // view type would throw ClassCastException here.
        super(bindingComponent, root, 0, (LinearLayout) bindings[22], (CappButton) bindings[19], (ImageView) bindings[1], (ShimmerRecyclerView) bindings[24], (LinearLayout) bindings[23], (ImageView) bindings[2], (CappButton) bindings[17], (ShimmerFrameLayout) bindings[20], (Tv) bindings[21]);
        // Starts with all bits set. invalidateAll at the end narrows this to bit 8, which still
        // selects every refresh branch.
        this.dirtyFlags = -1;
        // Each located view's tag is reset to null once the view is held in a field.
        this.callButton.setTag(null);
        this.imageView.setTag(null);
        this.shareButton.setTag(null);
        this.mapButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView = (Tv) bindings[10];
        this.priceView.setTag(null);
        this.categoryView = (Tv) bindings[11];
        this.categoryView.setTag(null);
        this.descriptionView = (Tv) bindings[12];
        this.descriptionView.setTag(null);
        this.mapDivider = (View) bindings[13];
        this.mapDivider.setTag(null);
        this.mapContainer = (LinearLayout) bindings[14];
        this.mapContainer.setTag(null);
        this.sellerView = (Tv) bindings[15];
        this.sellerView.setTag(null);
        this.mapFrame = (FrameLayout) bindings[16];
        this.mapFrame.setTag(null);
        this.addressView = (Tv) bindings[18];
        this.addressView.setTag(null);
        this.titleView = (Tv) bindings[3];
        this.titleView.setTag(null);
        this.mainTypeView = (Tv) bindings[4];
        this.mainTypeView.setTag(null);
        this.subTypeView = (Tv) bindings[5];
        this.subTypeView.setTag(null);
        this.detailsContainer = (LinearLayout) bindings[6];
        this.detailsContainer.setTag(null);
        this.locationView = (Tv) bindings[7];
        this.locationView.setTag(null);
        this.dateTimeView = (Tv) bindings[8];
        this.dateTimeView.setTag(null);
        this.phoneView = (Tv) bindings[9];
        this.phoneView.setTag(null);
        setRootTag(root);
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        this.thirdClickListener = new ClickListener(this, 3);
        // Schedules the first binding pass, so listeners, fonts and all text are applied even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from any setter or invalidateAll call until executeBindings clears the
            // bits.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them. Bit 8 alone is enough because every update
            // mask in executeBindings includes 8.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the constructor passes a local field count of 0,
        // so there is never a change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was not taken. A value of the wrong type for a known id throws
        // ClassCastException.
        if (BindingVariables.advModel == variableId) {
            setAdvModel((AdvModel) variable);
        } else if (BindingVariables.detail == variableId) {
            setDetail((DetailAdv) variable);
        } else if (BindingVariables.presenter == variableId) {
            setPresenter((AdvDetailPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(@Nullable DetailAdv Detail) {
        // Bit 2 makes the next pass refresh the description, the map views and the location line.
        this.detail = Detail;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.detail);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable AdvDetailPresenter Presenter) {
        // Bit 4 triggers no view update in executeBindings. The new presenter takes effect on the
        // next click, because onClick reads the field each time.
        this.presenter = Presenter;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.presenter);
        super.requestRebind();
    }

    @Override
    public void setAdvModel(@Nullable AdvModel AdvModel) {
        // Bit 1 refreshes the image, title, price, types, date, details container and location
        // line.
        this.advModel = AdvModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.advModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Dispatches on the listener id: 1 from imageView opens the image, 2 from shareButton
        // toggles the progress dialog, and 3 from callButton calls the phone. If no presenter is
        // set, a click does nothing.
        switch (sourceId) {
            case 1:
                AdvDetailPresenter presenter1 = this.presenter;
                if (presenter1 != null) {
                    presenter1.openAdvImage();
                    return;
                }
                return;
            case 2:
                AdvDetailPresenter presenter2 = this.presenter;
                if (presenter2 != null) {
                    presenter2.toggleProgressDialog();
                    return;
                }
                return;
            case 3:
                AdvDetailPresenter presenter3 = this.presenter;
                if (presenter3 != null) {
                    presenter3.callPhone();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        // Copies and clears the bits in one locked step. A setter called during this pass then
        // sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AdvModel advModel1 = this.advModel;
        DetailAdv detail1 = this.detail;
        // By default the details container is hidden (8 is View.GONE), and the state name counts
        // as empty until the checks below show otherwise.
        int detailsVisibility = 8;
        int stateNameEmpty = 1;
        String stateName;
        String location;
        int stateNameNull;
        String dateTime;
        int agreementFlag;
        int mapVisibility;
        String mainType;
        String subType;
        String imgLink;
        String title;
        String description;
        // Mask 11 means summary, detail or full refresh. The location line needs both the state
        // name from the summary and the city from the detail, e.g. state "A" and city "B" give "A
        // B".
        if ((dirtyFlags2 & 11) != 0) {
            if (advModel1 != null) {
                stateName = advModel1.getStateName();
            } else {
                stateName = null;
            }
            String cityName = detail1 != null ? detail1.getCityName() : null;
            String statePrefix = stateName + " ";
            location = statePrefix + cityName;
            // Mask 9 means summary or full refresh. A null state name sets bit 32 and a non-null
            // one sets bit 16, and only bit 16 leads to the emptiness check further down.
            long advModelFlags = dirtyFlags2 & 9;
            if (advModelFlags != 0) {
                if (stateName == null) {
                    stateNameNull = 1;
                } else {
                    stateNameNull = 0;
                }
                if (advModelFlags != 0) {
                    if (stateNameNull != 0) {
                        dirtyFlags2 |= 32;
                    } else {
                        dirtyFlags2 |= 16;
                    }
                }
            } else {
                stateNameNull = 0;
            }
            // Reads every summary-based value once. A null summary yields null texts and counts
            // the price as not by agreement, which sets bit 64, so a price of 0 with the unit is
            // formatted.
            long advModelFlags2 = dirtyFlags2 & 9;
            if (advModelFlags2 != 0) {
                boolean agreement;
                if (advModel1 != null) {
                    dateTime = advModel1.getDateTime();
                    agreement = advModel1.isAgreement();
                    mainType = advModel1.getMainType();
                    subType = advModel1.getSubType();
                    imgLink = advModel1.getIMG_Link();
                    title = advModel1.getTitle();
                } else {
                    dateTime = null;
                    agreement = false;
                    mainType = null;
                    subType = null;
                    imgLink = null;
                    title = null;
                }
                if (agreement) {
                    agreementFlag = 1;
                } else {
                    agreementFlag = 0;
                }
                if (advModelFlags2 != 0) {
                    if (agreementFlag != 0) {
                        dirtyFlags2 |= 128;
                    } else {
                        dirtyFlags2 |= 64;
                    }
                }
            } else {
                dateTime = null;
                agreementFlag = 0;
                mainType = null;
                subType = null;
                imgLink = null;
                title = null;
            }
            // Mask 10 means detail or full refresh. The map views are shown (0, View.VISIBLE) only
            // when the latitude is non-zero: lat 35.7 gives 0, while a null detail or lat 0.0
            // gives 8, View.GONE.
            long detailFlags = dirtyFlags2 & 10;
            if (detailFlags != 0) {
                double lat;
                if (detail1 != null) {
                    description = detail1.getDescription();
                    lat = detail1.getLat();
                } else {
                    lat = 0.0;
                    description = null;
                }
                int hasLocation;
                if (lat != 0.0) {
                    hasLocation = 1;
                } else {
                    hasLocation = 0;
                }
                if (detailFlags != 0) {
                    dirtyFlags2 |= hasLocation != 0 ? 2048 : 1024;
                }
                if (hasLocation != 0) {
                    mapVisibility = 0;
                } else {
                    mapVisibility = 8;
                }
            } else {
                // These values are not applied in this case, because the map and description views
                // are updated only when bit 10 or 8 is set.
                mapVisibility = 0;
                description = null;
            }
        } else {
            mapVisibility = 0;
            location = null;
            stateName = null;
            stateNameNull = 0;
            dateTime = null;
            agreementFlag = 0;
            mainType = null;
            subType = null;
            imgLink = null;
            title = null;
            description = null;
        }
        String priceText;
        // Bit 64 means the price is not by agreement. The cost is formatted with the default
        // locale's grouping and followed by the currency unit, e.g. 1500000 becomes "1,500,000"
        // plus a space and the unit in an English locale. A null cost unboxes to 0.
        if ((dirtyFlags2 & 64) != 0) {
            long cost = ViewDataBinding.safeUnbox(advModel1 != null ? advModel1.getCost() : null);
            priceText = String.format("%s %s", NumberFormat.getInstance().format(cost),
                    this.priceView.getResources().getString(StringIds.currencyUnit));
        } else {
            priceText = null;
        }
        long stateNameFlags = dirtyFlags2 & 16;
        int stateVisibility;
        if (stateNameFlags != 0) {
            // Bit 16 means the state name is non-null. It counts as empty when its length is 0,
            // which gives GONE, and otherwise gives VISIBLE.
            if (stateName != null && stateName.length() != 0) {
                stateNameEmpty = 0;
            }
            if (stateNameFlags != 0) {
                dirtyFlags2 |= stateNameEmpty != 0 ? 512 : 256;
            }
            if (stateNameEmpty != 0) {
                stateVisibility = 8;
            } else {
                stateVisibility = 0;
            }
        } else {
            stateVisibility = 0;
        }
        long advModelFlags3 = dirtyFlags2 & 9;
        if (advModelFlags3 != 0) {
            // The details container shows only for a non-null, non-empty state name, while a null
            // name keeps the default GONE. An agreement price replaces the formatted number with a
            // fixed string.
            if (stateNameNull == 0) {
                detailsVisibility = stateVisibility;
            }
            if (agreementFlag != 0) {
                priceText = this.priceView.getResources().getString(StringRes2.priceByAgreement);
            }
        } else {
            priceText = null;
            detailsVisibility = 0;
        }
        // On a full refresh only, click listeners and the text font are set here, not on every
        // variable change.
        if ((dirtyFlags2 & 8) != 0) {
            this.callButton.setOnClickListener(this.thirdClickListener);
            DataBindingAdapters.bindTypeface(this.callButton, this.callButton.getResources().getString(StringIds.textFont));
            this.imageView.setOnClickListener(this.firstClickListener);
            this.shareButton.setOnClickListener(this.secondClickListener);
            DataBindingAdapters.bindTypeface(this.categoryView, this.categoryView.getResources().getString(StringIds.textFont));
            DataBindingAdapters.bindTypeface(this.sellerView, this.sellerView.getResources().getString(StringIds.textFont));
            DataBindingAdapters.bindTypeface(this.addressView, this.addressView.getResources().getString(StringIds.textFont));
            DataBindingAdapters.bindTypeface(this.titleView, this.titleView.getResources().getString(StringIds.textFont));
            DataBindingAdapters.bindTypeface(this.phoneView, this.phoneView.getResources().getString(StringIds.textFont));
        }
        if (advModelFlags3 != 0) {
            // The adapter receives the link even when it is null, e.g. when no summary is set.
            DataBindingAdapters.bindImageUrlFallback(this.imageView, imgLink);
            TextViewBindingAdapter.setText(this.priceView, priceText);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.mainTypeView, mainType);
            TextViewBindingAdapter.setText(this.subTypeView, subType);
            this.detailsContainer.setVisibility(detailsVisibility);
            TextViewBindingAdapter.setText(this.dateTimeView, dateTime);
        }
        if ((dirtyFlags2 & 10) != 0) {
            // The map button, divider, container and frame always share one visibility, so they
            // appear or vanish together.
            this.mapButton.setVisibility(mapVisibility);
            TextViewBindingAdapter.setText(this.descriptionView, description);
            this.mapDivider.setVisibility(mapVisibility);
            this.mapContainer.setVisibility(mapVisibility);
            this.mapFrame.setVisibility(mapVisibility);
        }
        if ((dirtyFlags2 & 11) != 0) {
            // Rewritten whenever either source changes, since it joins the state from the summary
            // with the city from the detail.
            TextViewBindingAdapter.setText(this.locationView, location);
        }
    }

    static {
        includedLayouts = null;
        // Only these five views are located by their id. The bindings array's other slots, 0 to
        // 19, are filled without this table.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(IdRes.detailShimmer, 20);
        viewIdMap.put(IdRes.detailHeaderTitle, 21);
        viewIdMap.put(IdRes.detailContainer, 22);
        viewIdMap.put(IdRes.detailInfoContainer, 23);
        viewIdMap.put(IdRes.detailShimmerList, 24);
    }

    @NonNull
    private final Tv sellerView;
    @NonNull
    private final LinearLayout mapContainer;
    @NonNull
    private final Tv addressView;
    @NonNull
    private final Tv phoneView;
    @NonNull
    private final Tv mainTypeView;
    @NonNull
    private final Tv subTypeView;
    @NonNull
    private final Tv priceView;
}
