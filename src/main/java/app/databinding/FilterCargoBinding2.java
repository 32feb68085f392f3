/*
 * Binds a cargo filter screen: six observable numbers are shown as a price range, a distance range
 * and two single numbers, and nine clickable views either toggle expandable sections or call the
 * view model's reset and search. Setters and observable callbacks each OR a bit into mDirtyFlags
 * and request a rebind; executeBindings snapshots and clears the bits, then refreshes only the
 * views whose mask matches. Bit 0x200, set only by invalidateAll, is part of every mask, so the
 * constructor's call fills every view and is the only path that attaches click listeners and
 * typefaces. Clicks arrive in onClick with the source id given to each listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.BindingVariables;
import res.StringRes2;
import res.ViewIds;
import common.StringIds;

/**
 * Acts as the handler for its own nine ClickListener instances, so every click on a bound view
 * lands in onClick here.
 */
public class FilterCargoBinding2 extends FilterCargoBinding implements callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIds;
    static {
        // Views found by id fill slots 16 through 49 of the 50-slot array; slots 0 through 15 are
        // the views the layout tags for binding.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(ViewIds.distanceProgress, 16);
        sViewIds.put(ViewIds.distanceArrow, 17);
        sViewIds.put(ViewIds.distanceExpandable, 18);
        sViewIds.put(ViewIds.distanceHeader, 19);
        sViewIds.put(ViewIds.distanceList, 20);
        sViewIds.put(ViewIds.priceProgress, 21);
        sViewIds.put(ViewIds.priceArrow, 22);
        sViewIds.put(ViewIds.priceExpandable, 23);
        sViewIds.put(ViewIds.priceHeader, 24);
        sViewIds.put(ViewIds.priceSearchEdit, 25);
        sViewIds.put(ViewIds.priceList, 26);
        sViewIds.put(ViewIds.countProgress, 27);
        sViewIds.put(ViewIds.countArrow, 28);
        sViewIds.put(ViewIds.countExpandable, 29);
        sViewIds.put(ViewIds.countHeader, 30);
        sViewIds.put(ViewIds.countList, 31);
        sViewIds.put(ViewIds.cityArrow, 32);
        sViewIds.put(ViewIds.cityExpandable, 33);
        sViewIds.put(ViewIds.citySeekBar, 34);
        sViewIds.put(ViewIds.dateProgress, 35);
        sViewIds.put(ViewIds.dateArrow, 36);
        sViewIds.put(ViewIds.dateExpandable, 37);
        sViewIds.put(ViewIds.dateHeader, 38);
        sViewIds.put(ViewIds.dateSearchEdit, 39);
        sViewIds.put(ViewIds.dateList, 40);
        sViewIds.put(ViewIds.weightArrow, 41);
        sViewIds.put(ViewIds.weightExpandable, 42);
        sViewIds.put(ViewIds.weightSeekBar, 43);
        sViewIds.put(ViewIds.weightProgress, 44);
        sViewIds.put(ViewIds.sortArrow, 45);
        sViewIds.put(ViewIds.sortExpandable, 46);
        sViewIds.put(ViewIds.sortHeader, 47);
        sViewIds.put(ViewIds.sortList, 48);
        sViewIds.put(ViewIds.cityListView, 49);
    }
    // views
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv minCountText;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv maxCountText;
    @NonNull
    private final ir.valvilix.resources.view.util.CappButton resetButton;
    @NonNull
    private final ir.valvilix.resources.view.util.CappButton applyButton;
    @NonNull
    private final android.widget.LinearLayout distanceLayout;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv distanceRangeText;
    @NonNull
    private final android.widget.LinearLayout priceLayout;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv priceRangeText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;
    @Nullable
    private final android.view.View.OnClickListener clickListener5;
    @Nullable
    private final android.view.View.OnClickListener clickListener6;
    @Nullable
    private final android.view.View.OnClickListener clickListener7;
    @Nullable
    private final android.view.View.OnClickListener clickListener8;
    @Nullable
    private final android.view.View.OnClickListener clickListener9;

    public FilterCargoBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewIds));
    }
    private FilterCargoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots (0 to 6) that the setters pass to
        // updateRegistration; the casts pick the superclass's views out of the array by slot.
        super(bindingComponent, root, 7
            , (com.kyleduo.switchbutton.SwitchButton) bindings[13]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[47]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[46]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[37]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[11]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (ir.valvilix.resources.view.util.PersianEDT) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (ir.valvilix.resources.view.util.PersianEDT) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[42]
            , (org.florescu.android.rangeseekbar.RangeSeekBar) bindings[43]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[44]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[33]
            , (org.florescu.android.rangeseekbar.RangeSeekBar) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            );
        this.sortSwitch.setTag(null);
        this.distanceSwitch.setTag(null);
        this.priceContainer.setTag(null);
        this.dateContainer.setTag(null);
        this.typeContainer.setTag(null);
        this.extraContainer.setTag(null);
        this.extraSubContainer.setTag(null);
        // Slot 0 is the root scroll view; the slots from 0 to 15 that the superclass did not take
        // are kept here as private fields.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.minCountText = (ir.valvilix.resources.view.util.Tv) bindings[10];
        this.minCountText.setTag(null);
        this.maxCountText = (ir.valvilix.resources.view.util.Tv) bindings[12];
        this.maxCountText.setTag(null);
        this.resetButton = (ir.valvilix.resources.view.util.CappButton) bindings[14];
        this.resetButton.setTag(null);
        this.applyButton = (ir.valvilix.resources.view.util.CappButton) bindings[15];
        this.applyButton.setTag(null);
        this.distanceLayout = (android.widget.LinearLayout) bindings[4];
        this.distanceLayout.setTag(null);
        this.distanceRangeText = (ir.valvilix.resources.view.util.Tv) bindings[5];
        this.distanceRangeText.setTag(null);
        this.priceLayout = (android.widget.LinearLayout) bindings[7];
        this.priceLayout.setTag(null);
        this.priceRangeText = (ir.valvilix.resources.view.util.Tv) bindings[8];
        this.priceRangeText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new callback.ClickListener(this, 8);
        clickListener2 = new callback.ClickListener(this, 3);
        clickListener3 = new callback.ClickListener(this, 9);
        clickListener4 = new callback.ClickListener(this, 4);
        clickListener5 = new callback.ClickListener(this, 6);
        clickListener6 = new callback.ClickListener(this, 5);
        clickListener7 = new callback.ClickListener(this, 1);
        clickListener8 = new callback.ClickListener(this, 7);
        clickListener9 = new callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full refresh covers every value, since 0x200 is in every
                // mask of executeBindings.
                mDirtyFlags = 0x200L;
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
        boolean variableSet = true;
            // Dispatches a variable id to its setter and returns false for ids this layout does
            // not use; a value of the wrong type fails its cast with ClassCastException.
            if (BindingVariables.minWeight == variableId) {
                setMinWeight((androidx.databinding.ObservableLong) variable);
            }
            else if (BindingVariables.selectedIndex == variableId) {
                setSelectedIndex((androidx.databinding.ObservableInt) variable);
            }
            else if (BindingVariables.minDistance == variableId) {
                setMinDistance((androidx.databinding.ObservableFloat) variable);
            }
            else if (BindingVariables.filterCargo == variableId) {
                setFilterCargo((ir.valvilix.icapp.model.FilterCargo) variable);
            }
            else if (BindingVariables.minCount == variableId) {
                setMinCount((androidx.databinding.ObservableInt) variable);
            }
            else if (BindingVariables.sortOrder == variableId) {
                setSortOrder((androidx.databinding.ObservableInt) variable);
            }
            else if (BindingVariables.vm == variableId) {
                setViewModel((ir.valvilix.icapp.viewModel.FilterCargoVM) variable);
            }
            else if (BindingVariables.maxDistance == variableId) {
                setMaxDistance((androidx.databinding.ObservableFloat) variable);
            }
            else if (BindingVariables.maxWeight == variableId) {
                setMaxWeight((androidx.databinding.ObservableLong) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMinWeight(@Nullable androidx.databinding.ObservableLong MinWeight) {
        // updateRegistration drops the listener on whatever observable held slot 0 and listens to
        // the new one, so later set() calls reach onFieldChange as slot 0 and mark bit 0x1; the
        // other observable setters pair slots and bits the same way (2 with 0x4, 3 with 0x8, 4
        // with 0x10, 5 with 0x20, 6 with 0x40).
        updateRegistration(0, MinWeight);
        this.minWeight = MinWeight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind redraws the price text, since bit 0x1 is in mask 0x241.
        notifyPropertyChanged(BindingVariables.minWeight);
        super.requestRebind();
    }
    @Override
    public void setMaxWeight(@Nullable androidx.databinding.ObservableLong MaxWeight) {
        // Slot 6, bit 0x40: max weight is the first number written in the price text.
        updateRegistration(6, MaxWeight);
        this.maxWeight = MaxWeight;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.maxWeight);
        super.requestRebind();
    }
    @Override
    public void setMinCount(@Nullable androidx.databinding.ObservableInt minCount) {
        // Slot 3, bit 0x8: a new min count refreshes sortSwitch's visibility and the text of
        // maxCountText.
        updateRegistration(3, minCount);
        this.minCount = minCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.minCount);
        super.requestRebind();
    }
    @Override
    public void setMinDistance(@Nullable androidx.databinding.ObservableFloat MinDistance) {
        // Slot 2, bit 0x4: min distance is the second number in the distance text (mask 0x224).
        updateRegistration(2, MinDistance);
        this.minDistance = MinDistance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.minDistance);
        super.requestRebind();
    }
    @Override
    public void setMaxDistance(@Nullable androidx.databinding.ObservableFloat MaxDistance) {
        // Slot 5, bit 0x20: max distance is the first number written in the distance text.
        updateRegistration(5, MaxDistance);
        this.maxDistance = MaxDistance;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.maxDistance);
        super.requestRebind();
    }
    @Override
    public void setSortOrder(@Nullable androidx.databinding.ObservableInt SortOrder) {
        // Slot 4, bit 0x10: sort order sets distanceSwitch's visibility and the text of
        // minCountText.
        updateRegistration(4, SortOrder);
        this.sortOrder = SortOrder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.sortOrder);
        super.requestRebind();
    }
    /**
     * Stores the filter only; it sets no dirty bit and no code in this class reads it.
     */
    public void setFilterCargo(@Nullable ir.valvilix.icapp.model.FilterCargo FilterCargo) {
        this.filter = FilterCargo;
    }
    @Override
    public void setViewModel(@Nullable ir.valvilix.icapp.viewModel.FilterCargoVM viewModel) {
        // Bit 0x100 is in none of executeBindings' masks, so a new view model redraws nothing; it
        // matters only to onClick, which reads this field at click time.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();
    }
    /**
     * Kept in this class and only stored: no registration, no dirty bit, and executeBindings does
     * not read it.
     */
    private androidx.databinding.ObservableInt selectedIndex;
    public void setSelectedIndex(@Nullable androidx.databinding.ObservableInt selectedInt) {
        this.selectedIndex = selectedInt;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration in the setters; each handler below marks the
        // bit for its slot, and returning true makes the base class schedule a rebind. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMinPriceObservable((androidx.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeCountObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeMinDistanceObservable((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeIndexObservableInt((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeSelectedIntObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeMaxDistanceObservable((androidx.databinding.ObservableFloat) object, fieldId);
            case 6 :
                return onChangeMaxPriceObservable((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMinPriceObservable(androidx.databinding.ObservableLong MinPriceObservable, int fieldId) {
        // Only a change of the whole value (BindingVariables._all) marks the bit; any other field
        // id is ignored and returns false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountObservable(androidx.databinding.ObservableInt CountObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMinDistanceObservable(androidx.databinding.ObservableFloat MinDistanceObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndexObservableInt(androidx.databinding.ObservableInt IndexObservableInt, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedIntObservable(androidx.databinding.ObservableInt SelectedIntObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxDistanceObservable(androidx.databinding.ObservableFloat MaxDistanceObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxPriceObservable(androidx.databinding.ObservableLong MaxPriceObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under one lock lets changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep each observable fixed for the whole pass even if a setter swaps the
        // field meanwhile.
        androidx.databinding.ObservableLong minWeightObservable = minWeight;
        androidx.databinding.ObservableFloat minDistanceObservable = minDistance;
        androidx.databinding.ObservableInt minCountObservable = minCount;
        androidx.databinding.ObservableInt sortOrderObservable = sortOrder;
        androidx.databinding.ObservableFloat maxDistanceObservable = maxDistance;
        androidx.databinding.ObservableLong maxWeightObservable = maxWeight;
        java.lang.String format = null;
        java.lang.String stringRange = null;
        java.lang.String minCountString = null;
        java.lang.String sortOrderString = null;
        float minValueFloat = 0f;
        float getMaxValueFloat = 0f;
        long minValueLong = 0;
        long maxValueLong = 0;
        int minCountInt = 0;
        int sortOrderInt = 0;
        int minCountVisibility = 0;
        int sortOrderVisibility = 0;

        // 0x241 is full refresh, max weight (0x40) or min weight (0x1); a null observable leaves
        // its value at 0.
        if ((dirtyFlags & 0x241L) != 0) {

                if (minWeightObservable != null) {
                    // read MinWeightObservable
                    minValueLong = minWeightObservable.get();
                }
                if (maxWeightObservable != null) {
                    // read MaxWeightObservable
                    maxValueLong = maxWeightObservable.get();
                }

                // NumberFormat.getInstance() follows the default locale, so in an English locale
                // 20000 becomes "20,000".
                java.lang.String minValue0Long = java.text.NumberFormat.getInstance().format(minValueLong);
                java.lang.String maxValue0Long = java.text.NumberFormat.getInstance().format(maxValueLong);

            // The larger bound comes first, joined by single spaces: with min 1500 and max 20000
            // in an English locale the text is the from string, 20,000, the toman string, the to
            // string, 1,500, the toman string.
            format = java.lang.String.format("%s %s %s %s %s %s", priceRangeText.getResources().getString(StringRes2.from), maxValue0Long, priceRangeText.getResources().getString(StringIds.toman), priceRangeText.getResources().getString(StringRes2.to), minValue0Long, priceRangeText.getResources().getString(StringIds.toman));
        }
        // 0x224 is full refresh, max distance (0x20) or min distance (0x4).
        if ((dirtyFlags & 0x224L) != 0) {

                if (minDistanceObservable != null) {
                    // read MinDistanceObservable
                    minValueFloat = minDistanceObservable.get();
                }
                if (maxDistanceObservable != null) {
                    // read MaxDistanceObservable
                    getMaxValueFloat = maxDistanceObservable.get();
                }

            // Floats go through %s unformatted, so 12.5f prints as 12.5 and a null observable as
            // 0.0; as with price, the max comes before the min, with the km string after each.
            stringRange = java.lang.String.format("%s %s %s %s %s %s", distanceRangeText.getResources().getString(StringRes2.from), getMaxValueFloat, distanceRangeText.getResources().getString(StringRes2.km), distanceRangeText.getResources().getString(StringRes2.to), minValueFloat, distanceRangeText.getResources().getString(StringRes2.km));
        }
        // 0x208 is full refresh or min count (0x8).
        if ((dirtyFlags & 0x208L) != 0) {

                if (minCountObservable != null) {
                    // read MinCountObservable
                    minCountInt = minCountObservable.get();
                }

                // With min count 3 the text is "3" and the visibility 0 (VISIBLE); with 0 or a
                // null observable the text is "0" and the visibility 8 (GONE).
                minCountString = java.lang.String.valueOf(minCountInt);
                // read minCount == 0
                boolean minCount0Int = (minCountInt) == (0);

            if((dirtyFlags & 0x208L) != 0) {
                if(minCount0Int) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // hidden while the count is zero
                minCountVisibility = minCount0Int ? 8 : 0;
        }
        // 0x210 is full refresh or sort order (0x10).
        if ((dirtyFlags & 0x210L) != 0) {

                if (sortOrderObservable != null) {
                    // read SortOrderObservable
                    sortOrderInt = sortOrderObservable.get();
                }

                // Sort order 2 gives "2" and visibility 0; 0 gives "0" and 8, hiding
                // distanceSwitch.
                sortOrderString = java.lang.String.valueOf(sortOrderInt);
                // read sortOrder == 0
                boolean sortOrder0Int = (sortOrderInt) == (0);

            if((dirtyFlags & 0x210L) != 0) {
                if(sortOrder0Int) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // hidden while the value is zero
                sortOrderVisibility = sortOrder0Int ? 8 : 0;
        }
        // Min count drives sortSwitch's visibility and the text of maxCountText.
        if ((dirtyFlags & 0x208L) != 0) {

            this.sortSwitch.setVisibility(minCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxCountText, minCountString);
        }
        // Sort order drives distanceSwitch's visibility and the text of minCountText.
        if ((dirtyFlags & 0x210L) != 0) {

            this.distanceSwitch.setVisibility(sortOrderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minCountText, sortOrderString);
        }
        // Only invalidateAll sets 0x200, so listeners and typefaces are attached once per full
        // refresh and are not touched when a value changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.priceContainer.setOnClickListener(clickListener2);
            this.dateContainer.setOnClickListener(clickListener9);
            this.typeContainer.setOnClickListener(clickListener8);
            this.extraContainer.setOnClickListener(clickListener7);
            this.extraSubContainer.setOnClickListener(clickListener6);
            this.resetButton.setOnClickListener(clickListener1);
            // The font name comes from the font_name string resource, resolved through each view's
            // own resources.
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.resetButton, resetButton.getResources().getString(StringIds.font_name));
            this.applyButton.setOnClickListener(clickListener3);
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.applyButton, applyButton.getResources().getString(StringIds.font_name));
            this.distanceLayout.setOnClickListener(clickListener4);
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.distanceRangeText, distanceRangeText.getResources().getString(StringIds.font_name));
            this.priceLayout.setOnClickListener(clickListener5);
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.priceRangeText, priceRangeText.getResources().getString(StringIds.font_name));
        }
        if ((dirtyFlags & 0x224L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceRangeText, stringRange);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceRangeText, format);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ir.valvilix.icapp.viewModel.FilterCargoVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel was read once into a local, so a concurrent setViewModel cannot null it
        // between the check and the call; each case does nothing when its target is null.
        switch(sourceId) {
            // Source 8 is resetButton's listener.
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.reset();
                }
                break;
            }
            // Source 3 is priceContainer's listener, and it toggles countExpandable.
            case 3: {
                // countExpandable != null
                boolean countExpandableJavaLangObjectNull = false;
                // countExpandable
                net.cachapa.expandablelayout.ExpandableLayout countExpandableLayout = this.countExpandable;

                countExpandableJavaLangObjectNull = (countExpandableLayout) != (null);
                if (countExpandableJavaLangObjectNull) {

                    countExpandableLayout.toggle();
                }
                break;
            }
            // Source 9 is applyButton's listener.
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.search();
                }
                break;
            }
            // Source 4 is distanceLayout's listener; it toggles cityExpandable.
            case 4: {
                // cityExpandable != null
                boolean cityExpandableJavaLangObjectNull = false;
                // cityExpandable
                net.cachapa.expandablelayout.ExpandableLayout cityExpandableLayout = this.cityExpandable;

                cityExpandableJavaLangObjectNull = (cityExpandableLayout) != (null);
                if (cityExpandableJavaLangObjectNull) {

                    cityExpandableLayout.toggle();
                }
                break;
            }
            // Source 6 is priceLayout's listener; it toggles weightExpandable.
            case 6: {
                // weightExpandable != null
                boolean weightExpandableJavaLangObjectNull = false;
                // weightExpandable
                net.cachapa.expandablelayout.ExpandableLayout weightExpandableLayout = this.weightExpandable;

                weightExpandableJavaLangObjectNull = (weightExpandableLayout) != (null);
                if (weightExpandableJavaLangObjectNull) {

                    weightExpandableLayout.toggle();
                }
                break;
            }
            // Source 5 is extraSubContainer's listener; the layout it toggles is read from the
            // weightRangeExpandable field.
            case 5: {
                // dateExpandable != null
                boolean dateExpandableJavaLangObjectNull = false;
                // dateExpandable
                net.cachapa.expandablelayout.ExpandableLayout dateExpandableLayout = this.weightRangeExpandable;

                dateExpandableJavaLangObjectNull = (dateExpandableLayout) != (null);
                if (dateExpandableJavaLangObjectNull) {

                    dateExpandableLayout.toggle();
                }
                break;
            }
            // Source 1 is extraContainer's listener; it toggles distanceExpandable.
            case 1: {
                // distanceExpandable != null
                boolean distanceExpandableJavaLangObjectNull = false;
                // distanceExpandable
                net.cachapa.expandablelayout.ExpandableLayout distanceExpandableLayout = this.distanceExpandable;

                distanceExpandableJavaLangObjectNull = (distanceExpandableLayout) != (null);
                if (distanceExpandableJavaLangObjectNull) {

                    distanceExpandableLayout.toggle();
                }
                break;
            }
            // Source 2 is dateContainer's listener; it toggles priceExpandable.
            case 2: {
                // priceExpandable != null
                boolean priceExpandableJavaLangObjectNull = false;
                // priceExpandable
                net.cachapa.expandablelayout.ExpandableLayout priceExpandableLayout = this.priceExpandable;

                priceExpandableJavaLangObjectNull = (priceExpandableLayout) != (null);
                if (priceExpandableJavaLangObjectNull) {

                    priceExpandableLayout.toggle();
                }
                break;
            }
            // Source 7 is typeContainer's listener; it toggles sortExpandable.
            case 7: {
                // sortExpandable != null
                boolean sortExpandableJavaLangObjectNull = false;
                // sortExpandable
                net.cachapa.expandablelayout.ExpandableLayout sortExpandableLayout = this.sortExpandable;

                sortExpandableJavaLangObjectNull = (sortExpandableLayout) != (null);
                if (sortExpandableJavaLangObjectNull) {

                    sortExpandableLayout.toggle();
                }
                break;
            }
        }
    }
}
