/*
 * Drives a searchable, sortable expandable list of loading places bound to a SearchFormBinding.
 * bindViews wires the views and starts a load through CompanyLoader, and the RequestCallback
 * methods then fill allPlaces, the full last-loaded list, and the adapter's places, which hold
 * only what is shown. Typing filters a copy of allPlaces off the main thread and replaces the
 * shown list, while clearing or cancelling the search restores it from allPlaces. The sort dialog
 * stores a choice in sortType, and applySort reorders only the shown list. bindViews must run
 * before any method that touches the lateinit binding.
 */
package meldalix.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ExpandableListView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.binding.BindingCallback
import app.databinding.RadioGroupBaseBinding
import app.databinding.SearchFormBinding
import app.databinding.SortBinding
import font.FontHelper
import io.reactivex.schedulers.Schedulers
import app.util.KeyboardUtils
import app.layouts.LayoutIds
import app.loaders.CompanyLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import app.presenters.LoadingPlaceAdapter as MeldaLixAdapter
import app.request.RequestCallback
import app.strings.StringRes
import app.ui.BaseDataBindingFragment
import app.util.StringUtils
import common.CollatorHolder
import app.support.PreferencesProvider
import io.reactivex.Observable
import ir.valvilix.data.model.Sort
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.LoadingPlace
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DialogUtils
import ir.valvilix.resources.view.util.RadioGroup
import td.DigitConverter

/**
 * Acts both as the view binder for the search form and as the callback for the place request, so
 * one instance owns the views and receives the load results.
 */
class MeldaLixFragment (
    private val fragmentActivity: FragmentActivity,
    private val fragment: BaseDataBindingFragment<*, *>
): BaseActivity(fragmentActivity), BindingCallback<SearchFormBinding>,
    RequestCallback<BaseResponse<List<LoadingPlace>>> {

    /**
     * Set only in bindViews; any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SearchFormBinding
    private var userId: Long? = null
    /**
     * Holds the Sort id from 0 to 3 that applySort switches on and that the dialog uses to
     * preselect a button.
     */
    private var sortType = 0
    /**
     * Holds the dropdown position from 0 to 3 that matchesSearch maps to a field.
     */
    private var searchType = 0
    /**
     * Used both as the fade length and as the postDelayed delay, so a view is hidden or shown in
     * step with its fade.
     */
    private val animationDuration = 40L
    /**
     * Last successful non-empty result in server order, used as the source for searching,
     * resetting and the default sort.
     */
    private val allPlaces = ArrayList<LoadingPlace>()
    private var adapter: MeldaLixAdapter? = null

    init {
        adapter = MeldaLixAdapter(activity, fragment)
    }


    /**
     * Refills the shown list with every loaded place and sets searching back to true, undoing an
     * empty-result message.
     */
    private fun resetList() {
        binding.searching = true
        adapter?.places?.clear()
        adapter?.places?.addAll(allPlaces)
        adapter?.notifyDataSetChanged()
    }

    private fun onSearchCleared() = resetList()

    private fun applySort(sortType: Int) {
        when (sortType) {
            // "Default" means the server order kept in allPlaces, for the places shown now.
            0 -> {
                adapter?.places?.let {
                    val shown = it.toHashSet()
                    it.clear()
                    // For example, with allPlaces [A, B, C] and shown [C, A], filtering allPlaces
                    // by the set gives [A, C].
                    it.addAll(allPlaces.filter { place -> place in shown })
                }
            }

            1 -> adapter?.places?.sortWith { a, b -> compareByName(a, b) }
            2 -> adapter?.places?.sortWith { a, b -> compareByCode(a, b) }
            3 -> adapter?.places?.let {
                it.sortWith { a, b -> compareByManager(a, b) }
                // Sorting ascending by manager and then reversing yields manager names in
                // descending collator order.
                it.reverse()
            }
        }

        adapter?.notifyDataSetChanged()
    }

    private fun compareByManager(place: LoadingPlace, place1: LoadingPlace): Int =
        CollatorHolder.collator().compare(place.manager, place1.manager)

    private fun compareByName(place: LoadingPlace, place1: LoadingPlace): Int =
        CollatorHolder.collator().compare(place.name, place1.name)

    private fun compareByCode(place: LoadingPlace, place1: LoadingPlace): Int =
        place1.code - place.code

    private fun onRefresh() = fetchMeldaLix()

    private fun fetchMeldaLix() {
        CompanyLoader().load(activity, userId!!, this, fragment.lifecycleScope)
    }

    private fun hideResults() {
        binding.menu.visibility = View.GONE
    }

    /**
     * Clears the query and restores the full list before fading the search box out.
     */
    fun onSearchCancelClick(view: View) {
        KeyboardUtils.hideKeyboard(view)

        KeyboardUtils.clearText(binding.editText)

        adapter?.places?.clear()
        adapter?.places?.addAll(allPlaces)
        adapter?.notifyDataSetChanged()

        binding.container.animate()
            .alpha(0f)
            .setDuration(animationDuration)
            .start()

        // Hiding waits the same 40 ms as the fade, so the box reaches alpha 0 before it becomes
        // GONE.
        Handler(Looper.getMainLooper()).postDelayed({
            hideSearchBox()
        }, animationDuration)
    }

    private fun hideSearchBox() {
        binding.container.visibility = View.GONE
    }

    private fun showSearchKeyboard() {
        val imm = fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        binding.editText.requestFocus()

        if (binding.container.visibility == View.GONE) {
            // Starting from alpha 0 stops the box from appearing at full opacity when
            // fadeInSearchBox makes it visible.
            binding.container.alpha = 0f
            Handler(Looper.getMainLooper()).postDelayed({
                fadeInSearchBox()
            }, animationDuration)
        }
    }

    private fun fadeInSearchBox() {
        binding.container.visibility = View.VISIBLE
        binding.container.animate()
            .alpha(1f)
            .setDuration(animationDuration)
            .start()
    }

    private fun showSortDialog() {
        // The ids 0 to 3 match the cases in applySort.
        val sortItems = ArrayList<Sort>().apply {
            add(Sort(0, getString(StringRes.sortDefault)))
            add(Sort(1, getString(StringRes.sortByName)))
            add(Sort(2, getString(StringRes.sortByCode)))
            add(Sort(3, getString(StringRes.sortByManager)))
        }

        val radioGroup = RadioGroupBaseBinding.inflate(activity.layoutInflater, null, false)
        radioGroup.radioGroup.removeAllViews()

        for (index in sortItems.indices) {
            val sortBinding = SortBinding.inflate(activity.layoutInflater, radioGroup.radioGroup, false)
            sortBinding.sort = sortItems[index]
            // Each radio button's view id is its list index, which onSortSelected passes to
            // findViewById to find the row's binding.
            sortBinding.radioButton.id = index
            sortBinding.checked = ObservableBoolean(sortItems[index].id == sortType)
            radioGroup.radioGroup.addView(sortBinding.root)
        }

        radioGroup.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            onSortSelected(group, checkedId)
        }

        FontHelper.getInstance().applyFont(radioGroup.radioGroup, FontHelper.getInstance().getFont(activity))

        val dialog = BottomSheetAlertDialog.Builder(activity)
            .setTitle(getString(StringRes.sortDialogTitle))
            .setCustomView(radioGroup.radioGroup.rootView)
            .setCancelable(true)
            .setPositiveButton(getString(StringRes.confirm)) { dialog, which ->
                onSortConfirmed(dialog, which)
            }
            .setNegativeButton(getString(StringRes.cancel)) { dialog, which ->
                onSortCancelled(dialog, which)
            }
            .build()

        if (!dialog.isShowing) dialog.show()
    }

    /**
     * sortType changes as soon as a button is checked; confirming only applies it, so a choice
     * made in a cancelled dialog stays in sortType and is preselected next time.
     */
    private fun onSortSelected(group: RadioGroup, checkedId: Int) {
        val sortBinding = DataBindingUtil.findBinding<SortBinding>(group.findViewById<View>(checkedId)!!)
        val sort = sortBinding?.sort
        sortType = sort!!.id
    }

    private fun onSortConfirmed(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        applySort(sortType)
    }

    private fun onSortCancelled(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Does a case-sensitive substring test on the field chosen by searchType, whose positions
     * follow the dropdown options; any other searchType compares against an empty field.
     */
    private fun matchesSearch(searchQuery: String, loadingPlace: LoadingPlace): Boolean {
        val fieldValue = when (searchType) {
            0 -> loadingPlace.name.toString()
            1 -> loadingPlace.manager.toString()
            2 -> loadingPlace.tell.toString()
            3 -> loadingPlace.address.toString()
            else -> ""
        }
        return fieldValue.contains(searchQuery)
    }

    private fun onFilteredResult(list: List<LoadingPlace>) {
        adapter?.places?.clear()
        adapter?.places?.addAll(list)
        adapter?.notifyDataSetChanged()

        // An empty result sets the same searching-false and query-message pair that the error
        // handlers use.
        if (list.size == 0) {
            binding.searching = false
            binding.query =  "نتیجه ای یافت نشد"
        } else {
            binding.searching = true
        }
    }

    private fun setupSearchTypeDropdown(binding: SearchFormBinding) {
        val typeOptions = arrayOf(
            getString(StringRes.searchByName),
            getString(StringRes.searchByManager),
            getString(StringRes.searchByTell),
            getString(StringRes.searchByAddress)
        )
        val dropdownAdapter = ArrayAdapter(fragmentActivity, LayoutIds.dropdownItem, typeOptions)
        binding.autoComplete.setAdapter(dropdownAdapter)
        // Passing false to setText keeps the dropdown from filtering its options by the preset
        // text.
        binding.autoComplete.setText(
            binding.autoComplete.adapter.getItem(0).toString(),
            false
        )
        binding.autoComplete.setSelection(0)
        binding.autoComplete.setOnItemClickListener { parent, view, position, id ->
            onSearchTypeSelected(binding, parent, view, position, id)
        }
    }

    private fun onSearchTypeSelected(
        binding: SearchFormBinding,
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        binding.editText.requestFocus()
        // Only later text changes use the new type; the current query is not searched again here.
        searchType = position
    }

    private fun showResults() {
        binding.menu.visibility = View.VISIBLE
        // Runs on each non-empty load and replaces the earlier click listeners rather than adding
        // more.
        binding.addButton.setOnClickListener { view -> onSearchIconClick(view) }
        binding.fab.setOnClickListener { view -> onSortButtonClick(view) }
    }

    private fun onSearchIconClick(view: View) {
        binding.menu.close(true)
        showSearchKeyboard()
    }

    private fun onSortButtonClick(view: View) {
        binding.menu.close(true)
        showSortDialog()
    }

    /**
     * Order matters: binding and userId must be set before fetchMeldaLix, which dereferences
     * userId with !!.
     */
    override fun bindViews(bind: SearchFormBinding) {
        binding = bind
        userId = PreferencesProvider.getUserId(fragmentActivity)

        bind.swipeRefresh.setOnRefreshListener { onRefresh() }
        fetchMeldaLix()
        setupSearchTypeDropdown(bind)

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length > 0) {
                    // The text passes through DigitConverter before matching, and the converted
                    // string is what matchesSearch compares.
                    val query = DigitConverter.convertNumbersToEnglish(s.toString())
                    searchPlaces(query)
                } else {
                    // An emptied field restores the whole list instead of filtering.
                    onSearchCleared()
                }
            }
        })

        // Pull-to-refresh is switched on and off by scroll position in MeldaLixScrollListener.
        bind.list.setOnScrollListener(MeldaLixScrollListener(bind))
    }

    override fun onStart() {}

    /**
     * Server-reported failure: stops the refresh spinner, shows the message both in the form and
     * in a dialog, and hides the menu.
     */
    override fun onResponseError(listBaseResponse: BaseResponse<List<LoadingPlace>>) {
        binding.swipeRefresh.isRefreshing = false
        binding.searching = false
        binding.query = listBaseResponse.message
        DialogUtils.showMessage(activity, listBaseResponse.message)
        binding.shimmerList.hideShimmer()
        hideResults()
    }

    /**
     * Shows the shimmer and empties only the shown list; allPlaces keeps its contents.
     */
    override fun onEmptyState() {
        binding.shimmerList.showShimmer()
        adapter?.places?.clear()
        adapter?.notifyDataSetChanged()
        binding.searching = true
        binding.menu.visibility = View.GONE
    }

    override fun onSuccess(listBaseResponse: BaseResponse<List<LoadingPlace>>) {
        binding.shimmerList.hideShimmer()

        // When result fails this check, nothing in the branch runs, so the refresh spinner and
        // menu stay as they were.
        if (StringUtils.isNotNull(listBaseResponse.result)) {
            if (listBaseResponse.result.isNotEmpty()) {
                showResults()
                binding.swipeRefresh.isRefreshing = false
                allPlaces.clear()
                // allPlaces and the shown list are filled separately, so later searches and sorts
                // of the shown list leave this copy intact.
                allPlaces.addAll(listBaseResponse.result)
                adapter?.places?.clear()
                adapter?.places?.addAll(listBaseResponse.result.toMutableList())
                // The adapter is set again on every successful load, and a fresh expand listener
                // with lastExpanded at -1 is installed with it.
                binding.list.setAdapter(adapter)

                // Keeps only one group expanded at a time
                binding.list.setOnGroupExpandListener(object : ExpandableListView.OnGroupExpandListener {
                    private var lastExpanded = -1

                    override fun onGroupExpand(groupPosition: Int) {
                        // For example, expanding group 2 and then group 5 collapses 2 and records
                        // 5.
                        if (lastExpanded != -1 && groupPosition != lastExpanded) {
                            binding.list.collapseGroup(lastExpanded)
                        }
                        lastExpanded = groupPosition
                    }
                })

                binding.searching = true
            } else {
                // An empty result hides the menu but leaves allPlaces holding the previous load.
                binding.searching = false
                hideResults()
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    @SuppressLint("CheckResult")
    fun searchPlaces(searchQuery: String) {
        // Filtering a copy lets the io thread iterate while onSuccess may clear and refill
        // allPlaces on the main thread; results come back to the main thread before touching the
        // adapter.
        Observable.fromIterable(ArrayList(allPlaces))
            .filter { loadingPlace -> matchesSearch(searchQuery, loadingPlace) }
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { filteredPlaces -> onFilteredResult(filteredPlaces) }
    }

    /**
     * Handles a thrown failure the same way onResponseError handles a server message, using the
     * throwable's message.
     */
    override fun onError(throwable: Throwable) {
        binding.searching = false
        binding.query = throwable.message
        binding.swipeRefresh.isRefreshing = false
        DialogUtils.showMessage(activity, throwable.message)
        binding.shimmerList.hideShimmer()
        hideResults()
    }
}
