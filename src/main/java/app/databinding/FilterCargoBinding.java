/*
 * Abstract binding for the cargo filter screen. It holds references to the screen's switches,
 * collapsible sections, lists, edit fields, range seek bars and progress bars. It also carries
 * bindable filter state: min and max pairs for weight (long), count (int) and distance (float), a
 * sort order, a FilterCargo and a FilterCargoVM. A subclass passes every view to the constructor
 * and implements the abstract setters, and the getters return the stored values. The class
 * declares no inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;

import ir.valvilix.icapp.model.FilterCargo;
import ir.valvilix.icapp.viewModel.FilterCargoVM;
import ir.valvilix.resources.view.util.PersianEDT;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.florescu.android.rangeseekbar.RangeSeekBar;

public abstract class FilterCargoBinding extends ViewDataBinding {

    @NonNull
    public final SwitchButton sortSwitch;
    @NonNull
    public final ImageView cargoPackageTypeArrowIconTextView;
    /**
     * Sections follow one pattern: a LinearLayout container, an ExpandableLayout and, for most of
     * them, an arrow ImageView. These pairings are kept only by name, and this class attaches no
     * behaviour to them.
     */
    @NonNull
    public final LinearLayout sortContainer;
    @NonNull
    public final ExpandableLayout sortExpandable;
    @NonNull
    public final ImageView cargoTypeArrowIconTextView;
    @NonNull
    public final LinearLayout distanceContainer;
    @NonNull
    public final ExpandableLayout distanceExpandable;
    @NonNull
    public final SwitchButton distanceSwitch;
    @NonNull
    public final ImageView companyArrowIconTextView;
    @NonNull
    public final LinearLayout weightContainer;
    @NonNull
    public final ExpandableLayout weightExpandable;
    /**
     * cityList and cityListView are two separate RecyclerView references. The constructor receives
     * cityListView last, not next to cityList.
     */
    @NonNull
    public final RecyclerView cityList;
    @NonNull
    public final RecyclerView cityListView;
    @NonNull
    public final ImageView destinationArrowIconTextView;
    @NonNull
    public final LinearLayout cityContainer;
    @NonNull
    public final ExpandableLayout cityExpandable;
    @NonNull
    public final ImageView destinationStatesArrowIconTextView;
    @NonNull
    public final LinearLayout countContainer;
    @NonNull
    public final ExpandableLayout countExpandable;
    @NonNull
    public final LinearLayout priceContainer;
    @NonNull
    public final LinearLayout dateContainer;
    @NonNull
    public final PersianEDT dateEdit;
    @NonNull
    public final LinearLayout typeContainer;
    @NonNull
    public final RecyclerView typeList;
    @NonNull
    public final RecyclerView subjectList;
    @NonNull
    public final RecyclerView trailerList;
    @NonNull
    public final RecyclerView extraList;
    @NonNull
    public final LinearLayout extraContainer;
    @NonNull
    public final LinearLayout extraSubContainer;
    @NonNull
    public final PersianEDT priceEdit;
    @NonNull
    public final ImageView priceArrowIconTextView;
    @NonNull
    public final ExpandableLayout priceExpandable;
    /**
     * The price and weight seek bars are typed with Number, so their selected values come back as
     * Number and must be converted, for example with longValue(), before they are compared with
     * minWeight.
     */
    @NonNull
    public final RangeSeekBar<Number> priceRangeSeekBar;
    @NonNull
    public final ProgressBar progressOne;
    @NonNull
    public final ProgressBar progressTwo;
    @NonNull
    public final ProgressBar progressThree;
    @NonNull
    public final ProgressBar progressFour;
    @NonNull
    public final ProgressBar progressFive;
    @NonNull
    public final ImageView weightArrowIconTextView;
    @NonNull
    public final ExpandableLayout weightRangeExpandable;
    @NonNull
    public final RangeSeekBar<Number> weightRangeSeekBar;
    /**
     * The bounds use observable wrappers, so a change to the wrapped value can be tracked without
     * replacing the wrapper. Weight is a long, count an int and distance a float.
     */
    @Bindable
    protected ObservableLong minWeight;
    @Bindable
    protected ObservableLong maxWeight;
    @Bindable
    protected ObservableInt minCount;
    /**
     * Unlike minCount, maxCount has no abstract setter here, so getMaxCount returns null unless a
     * subclass assigns the field.
     */
    @Bindable
    protected ObservableInt maxCount;
    @Bindable
    protected ObservableFloat minDistance;
    @Bindable
    protected ObservableFloat maxDistance;
    @Bindable
    protected FilterCargoVM viewModel;
    /**
     * filter likewise has a getter but no setter declared in this class.
     */
    @Bindable
    protected FilterCargo filter;
    /**
     * sortOrder is an ObservableInt, and this class gives no meaning to its int values.
     */
    @Bindable
    protected ObservableInt sortOrder;

    /**
     * The argument order is fixed and differs from the field order. Many parameters share a type,
     * such as the ImageView arrows and the LinearLayout containers, so a misplaced argument still
     * compiles and lands on the wrong field.
     */
    protected FilterCargoBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchButton sortSwitch, ImageView cargoPackageTypeArrowIconTextView, LinearLayout sortContainer, ExpandableLayout sortExpandable, ImageView cargoTypeArrowIconTextView, LinearLayout distanceContainer, ExpandableLayout distanceExpandable, SwitchButton distanceSwitch, ImageView companyArrowIconTextView, LinearLayout weightContainer, ExpandableLayout weightExpandable, RecyclerView cityList, ImageView destinationArrowIconTextView, LinearLayout cityContainer, ExpandableLayout cityExpandable, ImageView destinationStatesArrowIconTextView, LinearLayout countContainer, ExpandableLayout countExpandable, LinearLayout priceContainer, LinearLayout dateContainer, PersianEDT dateEdit, LinearLayout typeContainer, RecyclerView typeList, RecyclerView subjectList, RecyclerView trailerList, RecyclerView extraList, LinearLayout extraContainer, LinearLayout extraSubContainer, PersianEDT priceEdit, ImageView priceArrowIconTextView, ExpandableLayout priceExpandable, RangeSeekBar<Number> priceRangeSeekBar, ProgressBar progressOne, ProgressBar progressTwo, ProgressBar progressThree, ProgressBar progressFour, ProgressBar progressFive, ImageView weightArrowIconTextView, ExpandableLayout weightRangeExpandable, RangeSeekBar<Number> weightRangeSeekBar, RecyclerView cityListView) {
        // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.sortSwitch = sortSwitch;
        this.cargoPackageTypeArrowIconTextView = cargoPackageTypeArrowIconTextView;
        this.sortContainer = sortContainer;
        this.sortExpandable = sortExpandable;
        this.cargoTypeArrowIconTextView = cargoTypeArrowIconTextView;
        this.distanceContainer = distanceContainer;
        this.distanceExpandable = distanceExpandable;
        this.distanceSwitch = distanceSwitch;
        this.companyArrowIconTextView = companyArrowIconTextView;
        this.weightContainer = weightContainer;
        this.weightExpandable = weightExpandable;
        this.cityList = cityList;
        this.destinationArrowIconTextView = destinationArrowIconTextView;
        this.cityContainer = cityContainer;
        this.cityExpandable = cityExpandable;
        this.destinationStatesArrowIconTextView = destinationStatesArrowIconTextView;
        this.countContainer = countContainer;
        this.countExpandable = countExpandable;
        this.priceContainer = priceContainer;
        this.dateContainer = dateContainer;
        this.dateEdit = dateEdit;
        this.typeContainer = typeContainer;
        this.typeList = typeList;
        this.subjectList = subjectList;
        this.trailerList = trailerList;
        this.extraList = extraList;
        this.extraContainer = extraContainer;
        this.extraSubContainer = extraSubContainer;
        this.priceEdit = priceEdit;
        this.priceArrowIconTextView = priceArrowIconTextView;
        this.priceExpandable = priceExpandable;
        this.priceRangeSeekBar = priceRangeSeekBar;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.progressThree = progressThree;
        this.progressFour = progressFour;
        this.progressFive = progressFive;
        this.weightArrowIconTextView = weightArrowIconTextView;
        this.weightRangeExpandable = weightRangeExpandable;
        this.weightRangeSeekBar = weightRangeSeekBar;
        this.cityListView = cityListView;
    }

    /**
     * Setters are declared for sortOrder, viewModel, minWeight, maxWeight, minDistance,
     * maxDistance and minCount. The subclass decides how each value reaches the views.
     */
    public abstract void setSortOrder(@Nullable ObservableInt sortOrder);

    public abstract void setViewModel(@Nullable FilterCargoVM viewModel);

    public abstract void setMinWeight(@Nullable ObservableLong minWeight);

    public abstract void setMinDistance(@Nullable ObservableFloat minDistance);

    public abstract void setMaxWeight(@Nullable ObservableLong maxWeight);

    public abstract void setMaxDistance(@Nullable ObservableFloat maxDistance);

    public abstract void setMinCount(@Nullable ObservableInt minCount);

    /**
     * Each getter returns the field itself, so callers share the observable wrapper, and a value
     * set on it is seen by every holder of that wrapper.
     */
    @Nullable
    public ObservableLong getMinWeight() {
        return minWeight;
    }

    @Nullable
    public ObservableLong getMaxWeight() {
        return maxWeight;
    }

    @Nullable
    public ObservableInt getMinCount() {
        return minCount;
    }

    @Nullable
    public ObservableInt getMaxCount() {
        return maxCount;
    }

    @Nullable
    public ObservableFloat getMinDistance() {
        return minDistance;
    }

    @Nullable
    public ObservableFloat getMaxDistance() {
        return maxDistance;
    }

    @Nullable
    public FilterCargoVM getViewModel() {
        return viewModel;
    }

    @Nullable
    public FilterCargo getFilter() {
        return filter;
    }

    @Nullable
    public ObservableInt getSortOrder() {
        return sortOrder;
    }
}
