/*
 * Presents a searchable, sortable list of companies in a data-bound form. It loads the companies
 * through CompanyLoader and receives them through the RequestCallback methods. The full result
 * goes into `companies` and a working copy into the adapter's list. Typing in the search field
 * filters that copy off the main thread. Changing the sort, clearing the search or resetting it
 * rebuilds the copy from `companies`. `bind` must run first, since every callback and handler
 * reads the `binding` it stores.
 */
package companysearch

import app.presenters.CompanyAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ExpandableListView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.schedulers.Schedulers
import app.base.BaseActivity
import callback.BindingCallback
import common.CollatorHolder
import common.LocationCallback
import app.support.PreferencesProvider
import app.databinding.CompanyFormBinding
import app.databinding.RadioGroupBaseBinding
import app.databinding.SortBinding
import font.FontHelper
import ui.fragments.RatingFragment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import ir.valvilix.data.model.Sort
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.Company
import ir.valvilix.data.remote.api.model.response.LoadingPlace
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DialogUtils
import ir.valvilix.resources.view.util.RadioGroup
import app.util.KeyboardUtils
import layouts.LayoutIds
import loader.CompanyLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import request.RequestCallback
import resources.R
import app.util.StringUtils
import app.ui.BaseDataBindingFragment
import app.ui.FragmentNavigator

class CompanySearchPresenter(private val fragmentActivity: FragmentActivity, private val fragment: BaseDataBindingFragment<*, *>) :
    BaseActivity(fragmentActivity), BindingCallback<CompanyFormBinding>, RequestCallback<BaseResponse<MutableList<Company>>>,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Assigned only in `bind`; any callback that runs before that throws on this lateinit access.
     */
    lateinit var binding: CompanyFormBinding

    /**
     * Read from preferences in `bind` and passed unchanged to every load, including
     * pull-to-refresh reloads.
     */
    private var requestKey: Long = 0L

    /**
     * Sort chosen in the sort dialog (0 default order, 1 name, 2 code, 3 manager, 4 rating); it
     * persists between dialog openings and preselects the matching option.
     */
    private var sortType: Int = 0
    /**
     * Index of the dropdown entry in `setupFilterInput`; `matchesSearch` maps the same positions
     * to Company fields, so 0 starts on company name.
     */
    private var searchField = 0

    /**
     * Used both as the fade length and as the delay before changing the container's visibility, so
     * the visibility switch lines up with the end of the fade.
     */
    private var animDuration = 40L

    /**
     * Full last loaded list, in server order; the adapter's list is a filtered or reordered copy
     * that gets rebuilt from this one.
     */
    private val companies = ArrayList<Company>()

    /**
     * Holds the pending filter so a newer query or a reset can dispose it before its result
     * overwrites the list.
     */
    private var searchDisposable: Disposable? = null

    private var adapter: CompanyAdapter? = CompanyAdapter(activity, object : LocationCallback {
        override fun onTitleSelected(title: String?, id: Int?) {
            // Opens the rating screen for the tapped company, passing its id under
            // RatingPresenter.companyCodeKey, with 0 when the id is null.
            navigator.addFragmentSimple(RatingFragment().apply { setTitle(title); arguments = android.os.Bundle().apply { putInt(RatingPresenter.companyCodeKey, id ?: 0) } })
        }

        override fun onLocationPicked(latitude: Double?, longitude: Double?, place: LoadingPlace?) {
            // A position of exactly 0.0, 0.0 is treated as "no location" and shows a message
            // instead of opening the map.
            if (latitude == 0.0 && longitude == 0.0) {
                DialogUtils.show(activity, activity.getString(R.string.location_not_available))
            } else {
                openMap(latitude!!, longitude!!)
            }
        }
    })

    val navigator: FragmentNavigator = fragment

    /**
     * Stores the binding before starting the load, because the load callbacks write to `binding`.
     */
    override fun bind(bind: CompanyFormBinding) {
        this.binding = bind

        requestKey = PreferencesProvider.getRequestKey(fragmentActivity)

        bind.swipeRefresh.setOnRefreshListener(this)

        loadCompanies()

        bind.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (StringUtils.hasText(s)) {
                    // Runs only for non-blank text; blank text goes to `resetSearch` and restores
                    // the full list instead of filtering.
                    var searchQuery = s.toString()

                    // Convert Persian digits to English digits
                    for (i in 0..searchQuery.length - 1) {
                        // `replace` swaps every occurrence of that digit across the whole string,
                        // one char for one char, so the length and indices stay aligned. For
                        // example "۱۲۱" becomes "1۲1" at i=0, then "121" at i=1, and at i=2
                        // nothing matches.
                        if (searchQuery[i] == '۰') searchQuery = searchQuery.replace(searchQuery[i], '0')
                        if (searchQuery[i] == '۱') searchQuery = searchQuery.replace(searchQuery[i], '1')
                        if (searchQuery[i] == '۲') searchQuery = searchQuery.replace(searchQuery[i], '2')
                        if (searchQuery[i] == '۳') searchQuery = searchQuery.replace(searchQuery[i], '3')
                        if (searchQuery[i] == '۴') searchQuery = searchQuery.replace(searchQuery[i], '4')
                        if (searchQuery[i] == '۵') searchQuery = searchQuery.replace(searchQuery[i], '5')
                        if (searchQuery[i] == '۶') searchQuery = searchQuery.replace(searchQuery[i], '6')
                        if (searchQuery[i] == '۷') searchQuery = searchQuery.replace(searchQuery[i], '7')
                        if (searchQuery[i] == '۸') searchQuery = searchQuery.replace(searchQuery[i], '8')
                        if (searchQuery[i] == '۹') searchQuery = searchQuery.replace(searchQuery[i], '9')
                    }

                    searchCompanies(searchQuery)

                } else {
                    resetSearch()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Sets up the field dropdown after the text watcher; the watcher reads `searchField` only
        // when the text changes.
        setupFilterInput(binding)

        // Controls whether pull-to-refresh is enabled from the list's scroll position.
        bind.listView.setOnScrollListener(TopScrollListener(bind))
    }

    /**
     * Disposes a pending filter first, so a late result cannot replace the restored full list.
     */
    private fun resetSearch() {
        searchDisposable?.dispose()
        binding.enabled = true
        adapter?.companies?.clear()
        adapter?.companies?.addAll(companies)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Reorders only the adapter's list; `companies` keeps server order, which is what lets case 0
     * restore the default order.
     */
    private fun sortCompanies(type: Int) {
        when (type) {
            0 -> {
                // Default order keeps only what is currently shown, in master order. For example,
                // with master [A, B, C] and shown [C, A], the result is [A, C], so an active
                // search filter survives.
                val shown = adapter?.companies?.toHashSet() ?: hashSetOf<Company>()
                adapter?.companies?.clear()
                adapter?.companies?.addAll(companies.filter { it in shown })
            }
            // Name and manager sort ascending by collator; code and rating sort descending, as the
            // companion comparators show.
            1 -> adapter?.companies?.sortWith { company, other -> compareByName(company, other) }
            2 -> adapter?.companies?.sortWith { company, other -> compareByCode(company, other) }
            3 -> adapter?.companies?.sortWith { company, other -> compareByManager(company, other) }
            4 -> adapter?.companies?.sortWith { company, other -> compareByRating(company, other) }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Results arrive through `onSuccess`, `onFailure` or `onError`, and loading is tied to the
     * fragment's lifecycle scope.
     */
    private fun loadCompanies() {
        CompanyLoader().load(activity, requestKey, this, fragment.lifecycleScope)
    }

    /**
     * Empties only the displayed list and starts the shimmer; `companies` is kept until a
     * non-empty success replaces it.
     */
    override fun clearResults() {
        binding.shimmerList.startShimmer()
        adapter?.companies?.clear()
        adapter?.notifyDataSetChanged()
        binding.enabled = true
        binding.floatingMenu.visibility = View.GONE
    }

    /**
     * Restores the full list, fades the container out, and hides it once the fade's duration has
     * passed.
     */
    fun clearSearch(view: View) {
        KeyboardUtils.hide(view)
        KeyboardUtils.show(binding.searchEdit)
        adapter?.companies?.clear()
        adapter?.companies?.addAll(companies)
        adapter?.notifyDataSetChanged()
        binding.container.animate().alpha(0f).setDuration(animDuration).start()
        Handler(Looper.getMainLooper()).postDelayed({
            hideProgress()
        }, animDuration)
    }

    private fun hideProgress() {
        binding.container.visibility = View.GONE
    }

    /**
     * Reverse of `clearSearch`. If the container is hidden, its alpha is set to 0 first, so that
     * after `animDuration` it becomes visible and fades in from transparent.
     */
    private fun focusSearch() {
        val imm: InputMethodManager? = fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm!!.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)

        binding.searchEdit.requestFocus()

        if (binding.container.visibility == View.GONE) {
            binding.container.alpha = 0f
            Handler(Looper.getMainLooper()).postDelayed({
                showProgressView()
            }, animDuration)
        }
    }

    private fun showProgressView() {
        binding.container.visibility = View.VISIBLE
        binding.container.animate().alpha(1f).setDuration(animDuration).start()
    }

    /**
     * The option ids 0 to 4 are the same codes `sortCompanies` switches on.
     */
    private fun showSortDialog() {
        val sortList = ArrayList<Sort>()
        sortList.add(Sort(0, string2(R.string.sort_default)))
        sortList.add(Sort(1, string2(R.string.sort_name)))
        sortList.add(Sort(2, string2(R.string.sort_code)))
        sortList.add(Sort(3, string2(R.string.sort_manager)))
        sortList.add(Sort(4, string2(R.string.rating)))

        val binding = RadioGroupBaseBinding.inflate(activity.layoutInflater, null, false)
        binding.radioGroup.removeAllViews()
        for (i in 0 until sortList.size) {
            val view = SortBinding.inflate(
                activity.layoutInflater,
                binding.radioGroup,
                false
            )
            view.sort = sortList[i]

            // Preselects the option that matches the current `sortType`.
            val checked = sortList[i].id == this.sortType
            view.checked = ObservableBoolean(checked)

            // Each radio button's view id is its list position, which the change listener uses to
            // find the selected option's binding.
            view.radioButton.id = i
            binding.radioGroup.addView(view.root)
        }
        // Records the selection as soon as it is checked; the list itself is reordered only by the
        // confirm button.
        binding.radioGroup.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
            val childBinding =
                DataBindingUtil.findBinding<SortBinding>(group.findViewById<View>(checkedId)!!)
            sortType = childBinding?.sort?.id!!
        }
        FontHelper.getInstance().applyFont(binding.radioGroup, FontHelper.getInstance().getTypeface(activity))

        val dialog = BottomSheetAlertDialog.Builder(activity)
            .setTitle(string2(R.string.sort_title))
            .setCustomView(binding.radioGroup.rootView)
            .setCancelable(true)
            .setPositiveButton(
                string2(R.string.confirm)
            ) { dialogInterface, _ ->
                dialogInterface.dismiss()
                // Applies whatever `sortType` the radio listener last recorded.
                sortCompanies(sortType)
            }.setNegativeButton(
                string2(R.string.cancel)
            ) { dialogInterface, _ -> dialogInterface.dismiss() }
            .build()

        if (!dialog.isShowing)
            dialog.show()
    }

    // region filter
    private fun setupFilterInput(binding: CompanyFormBinding) {

        // The order matters: positions 0 to 4 become `searchField` and must match the `when` in
        // `matchesSearch`.
        val filterList = arrayOf(
            string2(R.string.company_name),
            string2(R.string.manager_name),
            string2(R.string.phone),
            string2(R.string.address),
            string2(R.string.rating)
        )

        val filterAdapter = ArrayAdapter(
            fragmentActivity,
            LayoutIds.dropdownItem,
            filterList
        )
        binding.autoCompleteView.setAdapter(filterAdapter)
        // Shows the first entry as the current choice, matching `searchField`'s initial 0; passing
        // false sets the text without filtering the dropdown.
        binding.autoCompleteView.setText(binding.autoCompleteView.adapter.getItem(0).toString(), false)
        binding.autoCompleteView.setSelection(0)
        binding.autoCompleteView
            .setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                binding.searchEdit.requestFocus()
                // Only changes the field for later keystrokes; the text already in the search box
                // is not filtered again.
                searchField = position
            }
    }

    @SuppressLint("CheckResult")
    fun searchCompanies(searchQuery: String) {
        // Filters a snapshot copy on an io thread, so the background work never iterates
        // `companies` while `onSuccess` clears it on the main thread.
        val observable = Observable.fromIterable(ArrayList(companies))
            .filter { company: Company -> matchesSearch(searchQuery, company) }
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Drops the previous query's pending result so only the newest query reaches
        // `onFilterResult`.
        searchDisposable?.dispose()
        searchDisposable = observable.subscribe({ list: List<Company> -> onFilterResult(list) }, { it.printStackTrace() })
    }

    private fun matchesSearch(searchQuery: String, company: Company): Boolean {
        // Picks the field by dropdown position and turns it into text, so a rating matches a query
        // by its digits.
        val stringToSearch = when (searchField) {
            0 -> company.name
            1 -> company.manager
            2 -> company.tell
            3 -> company.address
            4 -> company.rating.toString()

            else -> ""
        }.toString()

        // A plain case-sensitive substring test against the digit-normalized query.
        return stringToSearch.contains(searchQuery)
    }

    /**
     * Replaces the displayed list with the matches. An empty match sets `enabled` to false and
     * puts a fixed message in `name`.
     */
    private fun onFilterResult(list: List<Company>) {
        adapter?.companies?.clear()
        adapter?.companies?.addAll(list)
        adapter?.notifyDataSetChanged()

        if (list.size == 0) {
            binding.enabled = false
            binding.name = "نتیجه ای یافت نشد"
        } else {
            binding.enabled = true
            showResultList()
        }
    }

    //endregion

    private fun showResultList() {
        // Listeners are set again on each call, replacing earlier ones.
        binding.floatingMenu.visibility = View.VISIBLE

        binding.addButton.setOnClickListener { this.onFocusSearchClick(it) }
        binding.secondaryButton.setOnClickListener { this.onSortClick(it) }
    }

    private fun onSortClick(view: View) {
        binding.floatingMenu.close(true)
        showSortDialog()
    }

    private fun onFocusSearchClick(view: View) {
        binding.floatingMenu.close(true)
        focusSearch()
    }

    /**
     * The text shown in the form changes only when a message exists; the dialog is shown either
     * way.
     */
    override fun onFailure(listBaseResponse: BaseResponse<MutableList<Company>>) {
        binding.shimmerList.stopShimmer()
        binding.swipeRefresh.isRefreshing = false
        binding.floatingMenu.visibility = View.GONE
        binding.enabled = false

        if (listBaseResponse.message != null) {
            binding.name = listBaseResponse.message
        }

        DialogUtils.show(activity, listBaseResponse.message)
    }

    /**
     * Same cleanup as `onFailure`, with the exception's message shown in the form and in a dialog.
     */
    override fun onError(throwable: Throwable) {
        binding.shimmerList.stopShimmer()
        binding.enabled = false
        binding.floatingMenu.visibility = View.GONE
        binding.name = throwable.message

        binding.swipeRefresh.isRefreshing = false

        DialogUtils.show(activity, throwable.message)
    }

    // Allows pull-to-refresh only while the list shows its first item
    class TopScrollListener(private val binding: CompanyFormBinding) : AbsListView.OnScrollListener {
        /**
         * Only `onScroll` matters here; it re-checks the first visible position on every scroll.
         */
        override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {}

        override fun onScroll(
            view: AbsListView?,
            firstVisibleItem: Int,
            visibleItemCount: Int,
            totalItemCount: Int
        ) {
            // An empty list, whose first position also reads 0, allows refresh too, so an empty
            // or failed load can be retried.
            binding.swipeRefresh.isEnabled = binding.listView.firstVisiblePosition == 0
        }
    }

    fun openMap(lat: Double, lon: Double) {
        try {
            val coordinates = "$lat,$lon"
            // Uses the coordinates as both the map position and the label of the query pin. For
            // example, 35.7, 51.4 gives "geo:35.7,51.4?q=35.7,51.4(35.7,51.4)".
            val uri = "geo:$coordinates?q=$coordinates($coordinates)"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            fragment.startActivity(intent)
        } catch (e: java.lang.Exception) {
            // Catches the error when the intent cannot be started, for example when no app can
            // handle it, and only logs it.
            e.printStackTrace()
        }
    }

    override fun onStart() {
    }

    /**
     * When `result` fails the `hasValue` check, only the shimmer is stopped.
     */
    override fun onSuccess(listBaseResponse: BaseResponse<MutableList<Company>>) {
        binding.shimmerList.stopShimmer()

        if (StringUtils.hasValue(listBaseResponse.result)) {
            if (listBaseResponse.result.isNotEmpty()) {

                showResultList()

                binding.swipeRefresh.isRefreshing = false

                // Both lists are cleared and refilled from the same result, so the master list and
                // the display start out equal after each successful load.
                companies.clear()
                adapter?.companies?.clear()

                companies.addAll(listBaseResponse.result)
                adapter?.companies?.addAll(listBaseResponse.result.toMutableList())
                // The adapter is attached again on every success, which also refreshes the list
                // view.
                binding.listView.setAdapter(adapter)

                // Keeps only one group expanded at a time
                binding.listView.setOnGroupExpandListener(object : ExpandableListView.OnGroupExpandListener {
                    // Starts at -1, meaning no group has been expanded yet. Expanding 2 and then 5
                    // collapses 2 and records 5; expanding 5 again leaves it open.
                    private var lastExpandedGroup = -1
                    override fun onGroupExpand(groupPosition: Int) {
                        if (lastExpandedGroup != -1 && groupPosition != lastExpandedGroup) {
                            binding.listView.collapseGroup(lastExpandedGroup)
                        }
                        lastExpandedGroup = groupPosition
                    }
                })


                binding.enabled = true
            } else {
                // An empty result hides the menu and sets `enabled` to false; `companies` is left
                // as it was.
                binding.floatingMenu.visibility = View.GONE
                binding.enabled = false
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    /**
     * Reloads with the same request key; the refresh indicator stops in whichever callback
     * answers.
     */
    override fun onRefresh() {
        loadCompanies()
    }


    companion object {
        /**
         * All four comparators are private and used only by `sortCompanies`; the two text
         * comparators order by the shared collator.
         */
        private fun compareByName(company: Company, other: Company): Int {
            return CollatorHolder.getCollator().compare(company.name, other.name)
        }

        private fun compareByCode(company: Company, other: Company): Int {
            // Arguments are swapped, so codes sort from highest to lowest.
            return other.code.compareTo(company.code)
        }

        private fun compareByManager(company: Company, other: Company): Int {
            return CollatorHolder.getCollator().compare(company.manager, other.manager)
        }

        private fun compareByRating(company: Company, other: Company): Int {
            // Arguments are swapped, so the highest rating comes first.
            return other.rating.compareTo(company.rating)
        }
    }
}
