/*
 * Drives a cargo filter bottom sheet. bind reads a FilterCargo from the fragment arguments, picks
 * a screen type from whichever argument key is present, wires the expandable sections, range bars
 * and switches, and sets both range bars to the data's limits. Every user choice is written
 * straight into the shared paginationCargo request object by adapter callbacks, range listeners
 * and switch listeners. search and reset send that object to one of three repository endpoints
 * chosen by screenType, post the result and the filter on AdvEventBus, and hide the sheet. Section
 * lists are built the first time their section expands, and are rebuilt with forceRebind after a
 * successful reset.
 */
package ir.valvilix.icapp.viewModel

import app.presenters.CityFilterAdapter2 as CargoTypeAdapter
import app.presenters.CityFilterAdapter as CityAdapter
import app.presenters.CompanyFilterAdapter as CompanyAdapter
import app.presenters.PackageTypeFilterAdapter as PackageTypeAdapter
import app.presenters.StateFilterAdapter as StateAdapter
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import network.api.ApiRepository
import app.base.BaseActivity
import app.base.PreferenceUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import contract.BindingCallback
import app.databinding.FilterCargoBinding
import app.support.RemovedIdsCallback as CargoTypeListener
import app.support.DeletedIdsCallback as CityListener
import app.support.SelectedIdsCallback as CompanyListener
import app.support.ChosenIdsCallback as PackageTypeListener
import app.support.CheckedIdsCallback as StateListener
import app.state.AdvEventBus
import font.FontHelper
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.icapp.model.Cargo
import ir.valvilix.icapp.model.City
import ir.valvilix.icapp.model.FilterCargo
import ir.valvilix.icapp.model.Saloon
import ir.valvilix.icapp.model.VirtualSaloon
import ir.valvilix.icapp.model.VpsPaginateCargo
import ir.valvilix.icapp.web.api.model.PaginationCargo
import ir.valvilix.resources.view.util.DialogUtils
import app.util.KeyboardUtils
import org.florescu.android.rangeseekbar.RangeSeekBar
import parcel.ParcelUtils
import request.RequestCallback
import res.DrawableIds
import res.StringIds
import strings.StringRes2
import app.util.StringUtils
import app.ui.BaseDataBindingFragment

/**
 * bind must run before any other member, because binding, filterCargoList and the four observables
 * are lateinit and are only set there. bottomSheetBehavior is also lateinit and is never assigned
 * in this class, so the owner must set it before search or reset, which both call setState on it.
 */
internal class FilterCargoVM(
    fragmentActivity: FragmentActivity,
    private var arguments: Bundle?,
    private var mFragment: BaseDataBindingFragment<*,*>
) : BaseActivity(fragmentActivity), BindingCallback<FilterCargoBinding> {

    /**
     * Each adapter stays null until its section is first expanded. That null doubles as the "list
     * not built yet" flag: the arrow updaters use it to show or hide the section spinner, and the
     * setup methods use it to skip rebuilding.
     */
    private var stateAdapter: StateAdapter? = null
    private var cityAdapter: CityAdapter? = null
    private var companyAdapter: CompanyAdapter? = null
    private var cargoTypeAdapter: CargoTypeAdapter? = null
    private var packageTypeAdapter: PackageTypeAdapter? = null
    /**
     * Selects the endpoint in search and reset. bind sets it to 3, 2 or 4 depending on which
     * argument key it finds. If no key matches it stays 1, which no branch handles, so no request
     * is sent.
     */
    private var screenType: Int = 1
    /**
     * Filled by loadTerminalId from preferences, and 0 when nothing is stored. search reads this
     * cached value; reset reloads it first.
     */
    private var terminalId: Long = 0
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var binding: FilterCargoBinding
    private lateinit var filterCargoList: FilterCargo
    /**
     * Full-range limits of the weight bar, set by resetWeightRange. The weight range listener
     * compares the thumbs against these limits to decide whether a weight filter is active.
     */
    private var minWeightValue:Float = 0f
    private var maxWeightValue:Float= 0f
    /**
     * Full-range limits of the price bar. resetPriceRange sets the lower limit to 0 and the upper
     * limit to filterCargoList.cargoCast.
     */
    private var minPriceValue:Long = 0
    private var maxPriceValue:Long = 0
    /**
     * Current thumb positions. initObservables creates them and hands them to the binding. They
     * are lateinit, so reading them before bind throws.
     */
    lateinit var minPrice:ObservableLong
    lateinit var maxPrice:ObservableLong
    lateinit var minWeight:ObservableFloat
    lateinit var maxWeight:ObservableFloat
    /**
     * A single mutable request object shared by every listener, search and reset. Adapter
     * callbacks and switches change it as the user picks values, and each successful request posts
     * it wrapped on AdvEventBus next to the result.
     */
    val paginationCargo = PaginationCargo()

    /**
     * Public and assigned from outside this class. search and reset both hide the sheet through
     * it, right after sending the request and again in onSuccess.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Called once from bind after initObservables, because the range listeners write into the
     * observables. Each expandable passes its new state as the second lambda argument to an arrow
     * updater. For list sections, that updater also triggers lazy setup of the list.
     */
    private fun bindListeners() {
        //expandable

        binding.countExpandable.setOnExpansionUpdateListener { _, i1 -> updateStateArrow(i1, binding.destinationStatesArrowIconTextView) }
        binding.cityExpandable.setOnExpansionUpdateListener { _, i -> updateCityArrow(i, binding.destinationArrowIconTextView) }
        binding.weightExpandable.setOnExpansionUpdateListener { i, i1 -> updateCompanyArrow(i1, binding.companyArrowIconTextView) }
        binding.weightRangeExpandable.setOnExpansionUpdateListener { _, i1 -> updateWeightArrow(i1, binding.weightArrowIconTextView) }
        binding.distanceExpandable.setOnExpansionUpdateListener { i, i1 -> updateCargoTypeArrow(i1, binding.cargoTypeArrowIconTextView) }
        binding.priceExpandable.setOnExpansionUpdateListener { i, i1 -> updateWeightArrow(i1, binding.priceArrowIconTextView) }
        binding.sortExpandable.setOnExpansionUpdateListener { i, i1 -> updatePackageTypeArrow(i1, binding.cargoPackageTypeArrowIconTextView) }


        binding.priceExpandable.setOnClickListener { v: View? -> }
        binding.weightRangeExpandable.setOnClickListener { v: View? -> }
        binding.distanceExpandable.setOnClickListener { v: View? -> }
        binding.cityExpandable.setOnClickListener { view -> }
        binding.destinationStatesArrowIconTextView.setOnClickListener { view -> }
       //range
        binding.weightRangeSeekBar.setOnRangeSeekBarChangeListener { bar, minValue, maxValue ->
            minWeight.set(minValue.toFloat())
            maxWeight.set(maxValue.toFloat())
            // The filter is written only when the thumbs move inside the full range; dragging both
            // back to the limits clears it to the neutral 0..0 used by reset().
            if (minWeight.get() > minWeightValue || maxWeight.get() < maxWeightValue) {
                // For example, with a full range of 0..1000, thumbs at 200..1000 pass the first
                // test and store min 200 and max 1000. Thumbs at 0..1000 fail both tests and store
                // 0..0.
                paginationCargo.weight.setMax(maxWeight.get())
                paginationCargo.weight.setMin(minWeight.get())
            } else {
                paginationCargo.weight.setMin(0f)
                paginationCargo.weight.setMax(0f)
            }
        }
        binding.priceRangeSeekBar.setOnRangeSeekBarChangeListener { bar, minValue, maxValue ->
            minPrice.set(minValue.toLong())
            maxPrice.set(maxValue.toLong())
            // This follows the same rule as weight. With limits 0..5000, thumbs at 0..3000 pass
            // the max test and store 0..3000. Only thumbs resting on both limits store 0..0, the
            // same value reset writes.
            if (minPrice.get() > minPriceValue || maxPrice.get() < maxPriceValue) {
                paginationCargo.cargoCost.Max = maxPrice.get()
                paginationCargo.cargoCost.Min = minPrice.get()
            } else {
                paginationCargo.cargoCost.Min = 0L
                paginationCargo.cargoCost.Max = 0L
            }
        }
        //switch

        binding.distanceSwitch.setOnCheckedChangeListener { compoundButton, b ->
            when (b) {
                true -> {
                    // Checked maps to 1 and unchecked to 0. When reset unchecks a checked switch
                    // after success, this listener runs again and writes 0, which reset has
                    // already stored.
                    paginationCargo.setIsForcedCargo(1)
                }
                false ->{
                    paginationCargo.setIsForcedCargo(0)
                }
            }
        }
        binding.sortSwitch.setOnCheckedChangeListener { compoundButton, b ->
            when(b){
                true -> {
                    // The return flag uses the same 1/0 mapping. reset writes 0 to it directly and
                    // never changes this switch.
                    paginationCargo.setIsReturn(1)
                }
                false ->{
                    paginationCargo.setIsReturn(0)
                }
            }
        }
    }



      /**
       * Puts the shared font on the bar's private paint field through reflection. getDeclaredField
       * only looks at the bar's own class and throws when the field is not there. In that case the
       * catch prints the trace and the bar keeps its default typeface. This is applied again after
       * every range reset.
       */
      private fun applyTypeface(bar: RangeSeekBar<Number>) {
       try {
           val mPaintField = bar.javaClass
               .getDeclaredField("paint")
           if (mPaintField != null) {
               mPaintField.isAccessible = true
               val mPaint = mPaintField[bar] as Paint
               mPaint.typeface = FontHelper.getInstance().getTypeface(activity)
           }
       }catch (ex:Exception){
           ex.printStackTrace()
       }

      }


    /**
     * Builds the package type list. Null or empty data only hides the spinner. An existing adapter
     * is kept unless forceRebind is true. The spinner is hidden from onLayoutCompleted, so it
     * stays up until the RecyclerView finishes a layout pass.
     */
    private fun setupPackageTypeList(forceRebind: Boolean) {
        val packageTypeFilters = filterCargoList.packageTypeFilters
        if (packageTypeFilters == null || packageTypeFilters.isEmpty()) {
            binding.progressThree.visibility =View.INVISIBLE
            return
        }
        if (packageTypeAdapter != null && !forceRebind) return
        binding.typeList.setLayoutManager(object : LinearLayoutManager(
            activity, RecyclerView.VERTICAL, false
        ) {
            override fun onLayoutCompleted(state: RecyclerView.State) {
                super.onLayoutCompleted(state)
                binding.progressThree.visibility = View.INVISIBLE
            }
        })
        packageTypeAdapter  = PackageTypeAdapter(object : PackageTypeListener{
            override fun onIdsChosen(id: ArrayList<Long>) {
                // An empty selection is ignored. Unticking every entry leaves the last non-empty
                // id list in paginationCargo until reset clears it.
                if (id.size > 0){
                    paginationCargo.setCargoPackageType(id)
                }
            }
        })
        // The filters are assigned after setAdapter. The adapter gets its data in its own setter
        // rather than in its constructor.
        binding.typeList.setAdapter(packageTypeAdapter)
        packageTypeAdapter!!.filters = filterCargoList.packageTypeFilters!!
    }

    /**
     * Builds the cargo type list and hooks the priceEdit search box to it. The watcher uses
     * cargoTypeAdapter each time the text changes, so it depends on the adapter that is built
     * further down in this method.
     */
    private fun setupCargoTypeList(forceRebind: Boolean) {
        val cargosType = filterCargoList.cargosType
        if (cargosType == null || cargosType.isEmpty()) {
            binding.progressFive.visibility =  View.INVISIBLE
            return
        }
        binding.priceEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                var searchList:ArrayList<Cargo> = ArrayList()
                if (StringUtils.hasText(editable)){
                    var searchString = editable.toString()
                    // unify the yeh and kaf letter variants before matching
                    if (searchString.contains("\u06cc")){
                        try {
                            searchString = searchString.replace("\u06cc", "\u064a")
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                    if (searchString.contains("\u0643")){
                        try {
                            searchString = searchString.replace("\u0643", "\u06a9")
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                    // Matching is a case-sensitive substring test on Name after the letters are
                    // unified. For example, text found in two names shows just those two. Text
                    // found in none shows the whole list again, so a search never empties the
                    // list.
                    for(i in filterCargoList.cargosType!!.indices){
                        var cargoName = filterCargoList.cargosType!![i].Name
                        if(cargoName.contains(searchString)){
                            searchList.add(filterCargoList.cargosType!![i])
                        }
                    }
                    if (searchList.size!=0){
                        cargoTypeAdapter!!.cities = searchList
                        cargoTypeAdapter!!.notifyDataSetChanged()
                    }else{
                        cargoTypeAdapter!!.cities = filterCargoList.cargosType!!
                        cargoTypeAdapter!!.notifyDataSetChanged()
                    }

                }else{
                    cargoTypeAdapter!!.cities = filterCargoList.cargosType!!
                    cargoTypeAdapter!!.notifyDataSetChanged()
                }
            }

        })
        // With an adapter already present, a call only gets past this check when reset passes
        // forceRebind true. Otherwise the existing adapter and its selection are kept.
        if (cargoTypeAdapter != null && !forceRebind) return
        cargoTypeAdapter = CargoTypeAdapter(object : CargoTypeListener{
            override fun onIdsRemoved(id: ArrayList<Long>) {
                if (id.size > 0){
                    // Only a non-empty id list replaces the cargo id filter. reset is what clears
                    // it.
                    paginationCargo.setCargoId(id)
                }
            }
        })
        binding.extraList.setLayoutManager(object : LinearLayoutManager(
            activity, RecyclerView.VERTICAL, false
        ) {
            override fun onLayoutCompleted(state: RecyclerView.State) {
                super.onLayoutCompleted(state)
                binding.progressFive.visibility = View.INVISIBLE
            }
        })
        // The full cargo type list is the starting data. The search watcher then swaps in filtered
        // subsets and restores this list when the text is cleared.
        cargoTypeAdapter!!.cities = filterCargoList.cargosType!!
        binding.extraList.setAdapter(cargoTypeAdapter)
    }

    /**
     * Builds the city list, using the same search-and-filter pattern as cargo types but bound to
     * dateEdit and cityListView. Clearing the text also calls removeAllViews on cityListView
     * before notifying the adapter.
     */
    private fun setupCityList(forceRebind: Boolean) {
        val city = filterCargoList.city
        if (city == null || city.isEmpty()) {
            binding.progressTwo.visibility =  View.INVISIBLE
            return
        }
        binding.dateEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                var searchList :ArrayList<City> = ArrayList()
                if (StringUtils.hasText(editable)){
                    var searchString = editable.toString()
                    // unify the yeh and kaf letter variants before matching
                    if (searchString.contains("\u06cc")){
                        try {
                       searchString = searchString.replace("\u06cc", "\u064a")
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                    if (searchString.contains("\u0643")){
                        try {
                            searchString = searchString.replace("\u0643", "\u06a9")
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }

                    // This is the same test as for cargo types: case-sensitive containment in
                    // Name, falling back to the full city list when nothing matches.
                    for(i in filterCargoList.city.indices){
                      var cityName =   filterCargoList.city[i].Name
                        if (cityName.contains(searchString)){
                           searchList.add(filterCargoList.city[i])
                        }
                    }
                    if (searchList.size!=0){
                        cityAdapter!!.cities = searchList
                        cityAdapter!!.notifyDataSetChanged()
                    }else{
                        cityAdapter!!.cities = filterCargoList.city
                        cityAdapter!!.notifyDataSetChanged()
                    }

                }else{
                    cityAdapter!!.cities = filterCargoList.city
                    binding.cityListView.removeAllViews()
                    cityAdapter!!.notifyDataSetChanged()
                }

            }

        })
        if (cityAdapter != null && !forceRebind) return
        binding.cityListView.setLayoutManager(object : LinearLayoutManager(
            activity, RecyclerView.VERTICAL, false
        ) {
            override fun onLayoutCompleted(state: RecyclerView.State) {
                super.onLayoutCompleted(state)
                binding.progressTwo.visibility = View.INVISIBLE
            }
        })
        cityAdapter = CityAdapter(object : CityListener{
            override fun onIdsDeleted(id: ArrayList<Long>) {
               if (id.size > 0){
                   // Like the other lists, an empty id list leaves the previous city ids in place.
                   paginationCargo.setCityId(id)
               }
            }
        })
        cityAdapter!!.cities = filterCargoList.city
        binding.cityListView.setAdapter(cityAdapter)
    }

    /**
     * Builds the company list. On layout completion the spinner is set to GONE, which frees its
     * space, while the empty-data path uses INVISIBLE.
     */
    private fun setupCompanyList(forceRebind: Boolean) {
        //companyList
        val company = filterCargoList.company
        if (company == null || company.isEmpty()) {
            binding.progressOne.visibility =   View.INVISIBLE
            return
        }
        if (companyAdapter != null && !forceRebind) return
        binding.cityList.setLayoutManager(object : LinearLayoutManager(
            activity, RecyclerView.VERTICAL, false
        ) {
            override fun onLayoutCompleted(state: RecyclerView.State) {
                super.onLayoutCompleted(state)
                binding.progressOne.visibility = View.GONE
            }
        })
        companyAdapter = CompanyAdapter(object : CompanyListener{
            override fun onIdsSelected(id: ArrayList<Long>) {
                if (id.size > 0){
                    // A non-empty selection replaces the company ids. An empty one keeps the old
                    // ids.
                    paginationCargo.setCompanyId(id)
                }
            }
        })
        binding.cityList.setAdapter(companyAdapter)
        companyAdapter!!.companies = filterCargoList.Company!!
    }

    /**
     * Builds the state list with the same guard order: hide the spinner on empty data, keep an
     * existing adapter unless forced, and hide the spinner once layout completes.
     */
    private fun setupStateList(forceRebind: Boolean) {
        val states = filterCargoList.states
        if (states == null || states.isEmpty()) {
            binding.progressFour.visibility =  View.INVISIBLE
            return
        }
        if (stateAdapter != null && !forceRebind) return
        stateAdapter = StateAdapter(object : StateListener{
            override fun onIdsChecked(id: ArrayList<Long>) {
                if (id.size > 0){
                    // A non-empty selection replaces the state ids. An empty one keeps the old
                    // ids.
                    paginationCargo.setStatesID(id)
                }
            }
        })
        binding.trailerList.setLayoutManager(object : LinearLayoutManager(
            activity, RecyclerView.VERTICAL, false
        ) {
            override fun onLayoutCompleted(state: RecyclerView.State) {
                super.onLayoutCompleted(state)
                binding.progressFour.visibility = View.INVISIBLE
            }
        })

        stateAdapter!!.states = filterCargoList.states
        binding.trailerList.setAdapter(stateAdapter)
    }

    /**
     * Clears the thumbs, then sets the limits 0..cargoCast on both the limit fields and the
     * observables before setRangeValues. This way the price listener compares against the new
     * limits. For example, cargoCast 5000 gives a bar of 0..5000 with both observables at the
     * ends.
     */
    private fun resetPriceRange(bar: RangeSeekBar<Number>) {
        bar.resetSelectedValues()
        minPriceValue = 0L
        maxPriceValue = filterCargoList.cargoCast
        minPrice.set(minPriceValue)
        maxPrice.set(maxPriceValue)
        bar.setRangeValues(minPriceValue, maxPriceValue)
        applyTypeface(bar)

    }


    /**
     * filterCargoList.weight is converted to Float, so a weight of 1200 gives limits of 0f..1200f.
     * The limit fields are set before the bar so the weight listener sees the new range.
     */
    private fun resetWeightRange(bar: RangeSeekBar<Number>) {
        bar.resetSelectedValues()
        minWeightValue = 0f
        maxWeightValue = filterCargoList.weight.toFloat()
        minWeight.set(minWeightValue)
        maxWeight.set(maxWeightValue)
        bar.setRangeValues(minWeightValue, maxWeightValue)
        applyTypeface(bar)
    }

    /**
     * Creates fresh observables at zero and hands them to the binding. It must run after binding
     * is assigned and before resetWeightRange and resetPriceRange, which write the limits into
     * them.
     */
    private fun initObservables() {
        minPrice = ObservableLong(0L)
        maxPrice = ObservableLong(0L)
        minWeight = ObservableFloat(0f)
        maxWeight = ObservableFloat(0f)
        binding.setMaxWeight(minPrice)
        binding.setMinWeight(maxPrice)
        binding.setMaxDistance(minWeight)
        binding.setMinDistance(maxWeight)
    }

    /**
     * Shows the section spinner while the adapter is still null and hides it once the adapter
     * exists. When the section expands, the list is built, and setup hides the spinner again after
     * layout or on empty data. States other than 0 and 3 only touch the spinner.
     */
    private fun updatePackageTypeArrow(state: Int, img: ImageView) {
        if (packageTypeAdapter != null) {
            binding.progressThree.visibility = View.GONE
        } else {
            binding.progressThree.visibility = View.VISIBLE
        }
        // 0: collapsed, 3: expanded
        when (state) {
            0 -> img.setImageDrawable(ContextCompat.getDrawable(activity, DrawableIds.ic_arrow_bottom))
            3 -> {
                img.setImageDrawable(ContextCompat.getDrawable(activity, DrawableIds.ic_up_dir))
                setupPackageTypeList(false)
            }
        }
    }


    /**
     * Used for both the weight and price sections. These have no list to build, so it only swaps
     * the icon.
     */
    private fun updateWeightArrow(state: Int, img: ImageView) {
        // 0: collapsed, 3: expanded
        when (state) {
            0 -> img.setImageDrawable(ContextCompat.getDrawable(activity, DrawableIds.ic_arrow_bottom))
            3 -> img.setImageDrawable(ContextCompat.getDrawable(activity, DrawableIds.ic_up_dir))
        }
    }

    /**
     * This follows the same pattern for cargo types. On expansion with an adapter already built,
     * setupCargoTypeList(false) returns before creating a new adapter.
     */
    private fun updateCargoTypeArrow(state: Int, img: ImageView) {
        if (cargoTypeAdapter != null) {
            binding.progressFive.visibility = View.GONE
        } else {
            binding.progressFive.visibility = View.VISIBLE
        }
        // 0: collapsed, 3: expanded
        when (state) {
            0 -> img.setImageDrawable(ContextCompat.getDrawable(activity, DrawableIds.ic_arrow_bottom))
            3 -> {
                img.setImageDrawable(ContextCompat.getDrawable(activity, DrawableIds.ic_up_dir))
                setupCargoTypeList(false)
            }
        }
    }

    /**
     * This follows the same pattern for the company list. The spinner visibility again depends
     * only on whether companyAdapter exists.
     */
    private fun updateCompanyArrow(state: Int, img: ImageView) {
        if (companyAdapter != null) {
            binding.progressOne.visibility = View.GONE
        } else {
            binding.progressOne.visibility = View.VISIBLE
        }
        // 0: collapsed, 3: expanded
        when (state) {
            0 -> img.setImageDrawable(ContextCompat.getDrawable(activity, DrawableIds.ic_arrow_bottom))
            3 -> {
                img.setImageDrawable(ContextCompat.getDrawable(activity, DrawableIds.ic_up_dir))
                setupCompanyList(false)
            }
        }
    }

    /**
     * This follows the same pattern for the city list. Expanding a second time keeps the adapter
     * built the first time.
     */
    private fun updateCityArrow(state: Int, img: ImageView) {
        if (cityAdapter != null) {
            binding.progressTwo.visibility = View.GONE
        } else {
            binding.progressTwo.visibility = View.VISIBLE
        }
        // 0: collapsed, 3: expanded
        when (state) {
            0 -> img.setImageDrawable(ContextCompat.getDrawable(activity, DrawableIds.ic_arrow_bottom))
            3 -> {
                img.setImageDrawable(ContextCompat.getDrawable(activity, DrawableIds.ic_up_dir))
                setupCityList(false)
            }
        }
    }

    /**
     * This follows the same pattern for the state list. The list is built on the first expansion
     * only, unless reset forces a rebuild.
     */
    private fun updateStateArrow(state: Int, img: ImageView) {
        if (stateAdapter != null) {
            binding.progressFour.visibility = View.GONE
        } else {
            binding.progressFour.visibility = View.VISIBLE
        }
        // 0: collapsed, 3: expanded
        when (state) {
            0 -> img.setImageDrawable(ContextCompat.getDrawable(activity, DrawableIds.ic_arrow_bottom))
            3 -> {
                img.setImageDrawable(ContextCompat.getDrawable(activity, DrawableIds.ic_up_dir))
                setupStateList(false)
            }
        }
    }

    /**
     * Only a true event starts a new search. False is ignored.
     */
    private fun onRefreshRequested(b: Boolean) {
        if (b) search()
    }
    /**
     * Order matters here. binding is stored first. filterCargoList must be unwrapped before the
     * count bindings and range resets read it, and initObservables must run before the range
     * resets. If arguments is null or holds none of the three keys, filterCargoList is never set
     * and the first read of it throws.
     */
    override fun bind(fragmentFilterCargoBinding: FilterCargoBinding) {
        this.binding = fragmentFilterCargoBinding
        if (arguments != null) {
            // The keys are tested in the order A, B, C, and the first one present wins. For
            // example, a bundle holding both A and C gets screenType 3.
            when {
                arguments!!.containsKey(getString(StringRes2.filterCargoArgA)) -> {
                    screenType = 3
                    filterCargoList = ParcelUtils.unwrap(arguments!!.getParcelable<Parcelable>(getString(StringRes2.filterCargoArgA)))
                }
                arguments!!.containsKey(getString(StringRes2.filterCargoArgB)) -> {
                    filterCargoList = ParcelUtils.unwrap(arguments!!.getParcelable<Parcelable>(getString(StringRes2.filterCargoArgB)))
                    screenType = 2
                }
                arguments!!.containsKey(getString(StringRes2.filterCargoArgC)) -> {
                    filterCargoList = ParcelUtils.unwrap(arguments!!.getParcelable<Parcelable>(getString(StringRes2.filterCargoArgC)))
                    screenType = 4
                }
            }
            // The forced-cargo count is bound only when it is nonzero, while the return count is
            // always bound.
            if (filterCargoList.ForcedCargoCount!=0) {
                this.binding.setSortOrder(ObservableInt(filterCargoList.forcedCargoCount))
            }
            this.binding.setMinCount(ObservableInt(filterCargoList.returnCargoCount))
        }
        initObservables()
        bindListeners()
        // Runs before any search can happen, so terminalId holds the stored value. search uses
        // this cached field without reloading it.
        loadTerminalId()
        resetWeightRange(this.binding.weightRangeSeekBar)
        resetPriceRange(this.binding.priceRangeSeekBar)
    }

    /**
     * No teardown is done here. The filter-change observer is registered with the activity as
     * lifecycle owner instead.
     */
    override fun release() {

    }

    /**
     * Reads the terminal id stored as a Long under the preference file and key taken from
     * resources, using 0 when it is missing. It caches the value in terminalId and returns it
     * narrowed to Int. toInt keeps only the low 32 bits, so 4294967297 becomes 1.
     */
    fun loadTerminalId():Int{
        sharedPreferences = PreferenceUtil.getPrefs(fragmentActivity, getString(StringIds.prefsName))
        terminalId = PreferenceUtil.getLong(sharedPreferences,getString(StringIds.terminalIdKey),0)
        return terminalId!!.toInt()
    }

    /**
     * Hides the soft keyboard when the input manager is active and a view has focus. It then
     * resets paging and the terminal id and sends the current filter to the endpoint for
     * screenType. The request runs with the fragment's lifecycleScope.
     */
    fun search() {
        val mgr =
            this.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (mgr.isActive && this.activity.currentFocus != null) {
            KeyboardUtils.hideKeyboard(this.activity.currentFocus)
        }

        paginationCargo.setTerminalid(terminalId!!.toInt())
        // The page index goes back to 1 on every new search, so results start from the first page.
        paginationCargo.setPageIndex(1)
        when (screenType) {
            2 -> {
                // On success, the selected flag, the wrapped result and the wrapped filter are
                // posted on AdvEventBus. Failure messages and thrown errors are shown in a dialog,
                // and onFinish hides the progress dialog.
                RequestExecutor<BaseResponse<Saloon>>(fragmentActivity, mFragment.lifecycleScope).addListener(object : RequestCallback<BaseResponse<Saloon>> {
                    override fun onFailure(response: BaseResponse<Saloon>?) {
                        DialogUtils.showMessage(fragmentActivity, response?.message)
                    }

                    override fun onSuccess(response: BaseResponse<Saloon>?) {
                        AdvEventBus.setSaloonSelected(true)
                        AdvEventBus.saloonResult().value = ParcelUtils.wrap(response?.result)
                        AdvEventBus.saloonFilter().value = ParcelUtils.wrap(paginationCargo)
                        bottomSheetBehavior.setState( BottomSheetBehavior.STATE_HIDDEN)
                    }

                    override fun onFinish() {
                        DialogUtils.hideProgress(fragmentActivity)
                    }

                    override fun onError(throwable: Throwable) {
                        DialogUtils.showMessage(fragmentActivity,throwable.message)
                    }
                }).addRequest(ApiRepository.getSaloons(paginationCargo)).executeWithOriginalResponse()
            }
            // This is the virtual saloon endpoint. It uses the same publish pattern on its own bus
            // channels.
            3 -> {
                RequestExecutor<BaseResponse<VirtualSaloon>>(fragmentActivity, mFragment.lifecycleScope).addListener(object :
                    RequestCallback<BaseResponse<VirtualSaloon>> {
                    override fun onFailure(response: BaseResponse<VirtualSaloon>?) {
                        DialogUtils.showMessage(fragmentActivity, response?.message)
                    }

                    override fun onSuccess(response: BaseResponse<VirtualSaloon>?) {
                        AdvEventBus.setVirtualSaloonSelected(true)
                        AdvEventBus.virtualSaloonResult().value = ParcelUtils.wrap(response?.result)
                        AdvEventBus.virtualSaloonFilter().value = ParcelUtils.wrap(paginationCargo)
                        bottomSheetBehavior.setState( BottomSheetBehavior.STATE_HIDDEN)
                    }

                    override fun onFinish() {
                        DialogUtils.hideProgress(fragmentActivity)
                    }

                    override fun onError(throwable: Throwable) {
                        DialogUtils.showMessage(fragmentActivity,throwable.message)
                    }

                }).addRequest(ApiRepository.getVirtualSaloons(paginationCargo))
                    .executeWithOriginalResponse()
            }
            // This is the vps cargo endpoint. Its callbacks take non-null responses, unlike the
            // other two branches.
            4 ->{
                RequestExecutor<BaseResponse<VpsPaginateCargo>>(fragmentActivity, mFragment.lifecycleScope).addListener(object :RequestCallback<BaseResponse<VpsPaginateCargo>>{
                    override fun onFailure(saloonBaseResponse: BaseResponse<VpsPaginateCargo>) {
                        DialogUtils.showMessage(fragmentActivity,saloonBaseResponse.message)
                    }

                    override fun onSuccess(saloonBaseResponse: BaseResponse<VpsPaginateCargo>) {
                        AdvEventBus.setVpsCargoSelected(true)
                        AdvEventBus.vpsCargoResult().value = ParcelUtils.wrap(saloonBaseResponse.result)
                        AdvEventBus.vpsCargoFilter().value = ParcelUtils.wrap(paginationCargo)
                        bottomSheetBehavior.setState( BottomSheetBehavior.STATE_HIDDEN)
                    }

                    override fun onFinish() {
                        DialogUtils.hideProgress(fragmentActivity)
                    }

                    override fun onError(throwable: Throwable) {
                        DialogUtils.showMessage(fragmentActivity,throwable.message)
                    }

                }).addRequest(ApiRepository.getVpsCargos(paginationCargo)).executeWithOriginalResponse()
            }
        }
        // The sheet is hidden right after sending the request, without waiting for the response,
        // and onSuccess hides it again. With screenType 1, this is the only effect of search.
        bottomSheetBehavior.setState( BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * Clears every filter field written here, reloads terminalId and sends the emptied filter, so
     * the result is unfiltered. The screen controls are restored only in onSuccess. On failure or
     * error, the lists, switch and bars keep their old look while paginationCargo is already
     * cleared.
     */
    fun reset() {
        paginationCargo.setIsForcedCargo(0)
        paginationCargo.setPageIndex(1)
        paginationCargo.getCargoId().clear()
        paginationCargo.getCargoPackageType().clear()
        paginationCargo.getStatesID().clear()
        paginationCargo.getCompanyId().clear()
        paginationCargo.getCityId().clear()
        // Unlike search, reset reads the terminal id again, so a changed preference takes effect
        // here.
        paginationCargo.setTerminalid((loadTerminalId()))
        paginationCargo.weight.setMin(0f)
        paginationCargo.weight.setMax(0f)
        paginationCargo.cargoCost.Min = 0L
        paginationCargo.cargoCost.setMax(0L)
        paginationCargo.setIsReturn(0)
        when (screenType) {
            2 -> {
                RequestExecutor<BaseResponse<Saloon>>(fragmentActivity, mFragment.lifecycleScope).addListener(object : RequestCallback<BaseResponse<Saloon>> {
                    override fun onFailure(response: BaseResponse<Saloon>?) {
                        DialogUtils.showMessage(fragmentActivity, response?.message)
                    }

                    override fun onSuccess(response: BaseResponse<Saloon>?) {
                        AdvEventBus.saloonResult().value = ParcelUtils.wrap(response?.result)
                        AdvEventBus.saloonFilter().value = ParcelUtils.wrap(paginationCargo)
                        AdvEventBus.setSaloonSelected(true)
                       bottomSheetBehavior.setState( BottomSheetBehavior.STATE_HIDDEN)
                        // The observables go back to the limits from the last range reset. The
                        // switch is then unchecked, which can fire its listener and write 0 again.
                        minPrice.set(minPriceValue)
                        maxPrice.set(maxPriceValue)
                        minWeight.set(minWeightValue)
                        maxWeight.set(maxWeightValue)
                        binding.distanceSwitch.isChecked = false
                        // The lists and ranges are rebuilt only when cargosType has items.
                        // forceRebind makes each setup replace its existing adapter. When
                        // cargosType is empty, the old adapters and bars stay as they are.
                        if (StringUtils.hasItems(filterCargoList.cargosType)) {
                            setupCityList(true)
                            setupCompanyList(true)
                            setupCargoTypeList(true)
                            setupStateList(true)
                            setupPackageTypeList(true)
                            resetWeightRange(binding.weightRangeSeekBar)
                            resetPriceRange(binding.priceRangeSeekBar)
                        }
                    }

                    override fun onFinish() {
                        DialogUtils.hideProgress(fragmentActivity)
                    }

                    override fun onError(throwable: Throwable) {
                        DialogUtils.showMessage(fragmentActivity,throwable.message)
                    }
                }).addRequest(ApiRepository.getSaloons(paginationCargo)).executeWithOriginalResponse()
            }
            3 -> {
                RequestExecutor<BaseResponse<VirtualSaloon>>(fragmentActivity, mFragment.lifecycleScope).addListener(object :
                    RequestCallback<BaseResponse<VirtualSaloon>> {
                    override fun onFailure(response: BaseResponse<VirtualSaloon>?) {
                        DialogUtils.showMessage(fragmentActivity, response?.message)
                    }

                    // This is the same restore sequence as the saloon branch, posting to the
                    // virtual saloon bus channels.
                    override fun onSuccess(response: BaseResponse<VirtualSaloon>?) {
                        AdvEventBus.setVirtualSaloonSelected(true)
                        AdvEventBus.virtualSaloonResult().value = ParcelUtils.wrap(response?.result)
                        AdvEventBus.virtualSaloonFilter().value = ParcelUtils.wrap(paginationCargo)
                        bottomSheetBehavior.setState( BottomSheetBehavior.STATE_HIDDEN)
                        minPrice.set(minPriceValue)
                        maxPrice.set(maxPriceValue)
                        minWeight.set(minWeightValue)
                        maxWeight.set(maxWeightValue)
                        binding.distanceSwitch.isChecked = false
                        if (StringUtils.hasItems(filterCargoList.cargosType)) {
                            setupCityList(true)
                            setupCompanyList(true)
                            setupCargoTypeList(true)
                            setupStateList(true)
                            setupPackageTypeList(true)
                            resetWeightRange(binding.weightRangeSeekBar)
                            resetPriceRange(binding.priceRangeSeekBar)
                        }
                    }

                    override fun onFinish() {
                        DialogUtils.hideProgress(fragmentActivity)
                    }

                    override fun onError(throwable: Throwable) {
                        DialogUtils.showMessage(fragmentActivity,throwable.message)
                    }

                }).addRequest(ApiRepository.getVirtualSaloons(paginationCargo))
                    .executeWithOriginalResponse()
            }
            4 ->{
                RequestExecutor<BaseResponse<VpsPaginateCargo>>(fragmentActivity, mFragment.lifecycleScope).addListener(object :RequestCallback<BaseResponse<VpsPaginateCargo>>{
                    override fun onFailure(saloonBaseResponse: BaseResponse<VpsPaginateCargo>) {
                        DialogUtils.showMessage(fragmentActivity,saloonBaseResponse.message.toString())
                    }

                    // This is the same restore sequence for the vps cargo channels. Messages here
                    // pass through toString before reaching the dialog.
                    override fun onSuccess(saloonBaseResponse: BaseResponse<VpsPaginateCargo>) {
                       AdvEventBus.setVpsCargoSelected(true)
                        AdvEventBus.vpsCargoResult().value = ParcelUtils.wrap(saloonBaseResponse.result)
                        AdvEventBus.vpsCargoFilter().value = ParcelUtils.wrap(paginationCargo)
                        bottomSheetBehavior.setState( BottomSheetBehavior.STATE_HIDDEN)
                        minPrice.set(minPriceValue)
                        maxPrice.set(maxPriceValue)
                        minWeight.set(minWeightValue)
                        maxWeight.set(maxWeightValue)
                        binding.distanceSwitch.isChecked = false
                        if (StringUtils.hasItems(filterCargoList.cargosType)) {
                            setupCityList(true)
                            setupCompanyList(true)
                            setupCargoTypeList(true)
                            setupStateList(true)
                            setupPackageTypeList(true)
                            resetWeightRange(binding.weightRangeSeekBar)
                            resetPriceRange(binding.priceRangeSeekBar)
                        }
                    }

                    override fun onFinish() {
                        DialogUtils.hideProgress(fragmentActivity)
                    }

                    override fun onError(throwable: Throwable) {
                        DialogUtils.showMessage(fragmentActivity,throwable.message.toString())
                    }

                }).addRequest(ApiRepository.getVpsCargos(paginationCargo)).executeWithOriginalResponse()
            }
        }
        // As in search, the sheet is hidden as soon as the request is sent, before it completes.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * Must be called for filter-change events to reach this class. Each true value runs search.
     * The observer is registered with the activity as lifecycle owner.
     */
    fun observeFilterChanges() {
        AdvEventBus.filterChanges().observe(fragmentActivity) { b -> onRefreshRequested(b) }
    }
}
