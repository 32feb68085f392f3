/*
 * Shows the settings list, combining three locally built switches with the items fetched from the
 * server. bind stores the binding, creates the SettingsAdapter, sets a vertical layout and starts
 * the first request, and swipe-to-refresh repeats it through onRefreshRequested. The presenter is
 * its own request callback: success hands the result to bindSettings, while the error,
 * response-error and finished paths all stop the shimmer and the refresh spinner.
 */
package app.presenter

import strings.StringRes2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.SettingsAdapter
import ir.valvilix.data.model.SettingsItemEnum
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.data.remote.api.model.response.SettingsModel
import ir.valvilix.resources.view.util.DialogUtils
import app.base.BaseActivity
import app.util.StringUtils
import app.http.ApiRequests
import callback.RequestCallback
import app.settings.AppSettings
import app.ui.BaseDataBindingFragment
import app.databinding3.ShimmerListBinding
import contract.BindingCallback

class SettingsPresenter(
    private val fragmentActivity: FragmentActivity,
    private val fragment: BaseDataBindingFragment<*, *>
) : BaseActivity(
    fragmentActivity

), BindingCallback<ShimmerListBinding>, RequestCallback<BaseResponse<List<SettingsModel>>> {

    /**
     * The local items below read their initial switch states from this store once, when the
     * presenter is constructed; the same three objects are reused on every refresh.
     */
    private val settingsStore = AppSettings.getInstance(fragmentActivity)
    private val nightModeItem = SettingsModel(
        SettingsItemEnum.NightMode.item,
        fragmentActivity.getString(StringRes2.night_mode),
        settingsStore.isNightMode()

    )

    private val biometricItem = SettingsModel(
        SettingsItemEnum.BioMetric.item,
        fragmentActivity.getString(StringRes2.biometric),
        settingsStore.getFingerPrintState()
    )
    /**
     * Starts switched off; no stored value is read for it.
     */
    private val notificationItem = SettingsModel(
        SettingsItemEnum.NotificationState.item,
        fragmentActivity.getString(StringRes2.notification_state),
        false
    )
    private var binding: ShimmerListBinding? = null
    /**
     * Built with the fragment's lifecycleScope; because the type is nullable, every request chain
     * below is skipped if it is null.
     */
    private var requestExecutor: RequestExecutor<BaseResponse<List<SettingsModel>>>? =
        RequestExecutor(hostActivity, fragment.lifecycleScope)

    private var settingsAdapter: SettingsAdapter? = null
    private var settingsList: List<SettingsModel>? = null

    private fun onRefreshRequested(presenter: SettingsPresenter) {
        presenter.requestSettings()
    }

    /**
     * Registers this presenter as listener, adds the settings fetch and runs it; the answer comes
     * back through onSuccess, onResponseError or onError.
     */
    private fun requestSettings() {
        requestExecutor
            ?.addListener(this)
            ?.addRequest(ApiRequests.fetchSettings())
            ?.executeWithOriginalResponse()
    }

    override fun onStart() {
    }

    private fun bindSettings(response: BaseResponse<List<SettingsModel>>?) {
        binding?.shimmerList?.hideShimmer()
        val settingsModels = response?.result
        // An empty or missing server list leaves the adapter unchanged, so the local switches are
        // not shown either.
        if (settingsModels?.isNotEmpty() == true) {
            // The local settings always come first, ahead of the server items
            val default =
                response?.result?.toMutableList()
                    ?.apply {
                        // toMutableList copies, so response.result and settingsList keep only
                        // server items; a server list [A, B] reaches the adapter as [night mode,
                        // biometric, notification, A, B].
                        add(0, nightModeItem)
                        add(1, biometricItem)
                        add(2, notificationItem)
                    }
            settingsAdapter?.updateSettings(default!!)
            // The adapter is attached after updateSettings, so the list shows the merged data.
            binding?.shimmerList?.setAdapter(settingsAdapter)
        }
    }

    override fun onResponseError(response: BaseResponse<List<SettingsModel>>?) {
        // Both failure paths stop the shimmer and spinner themselves as well as in
        // onRequestFinished.
        binding?.shimmerList?.hideShimmer()
        binding?.swipeRefresh?.isRefreshing = false
        DialogUtils.showMessage(fragment.activity, response?.message)

    }

    override fun onRequestFinished() {
        binding?.swipeRefresh?.isRefreshing = false
        binding?.shimmerList?.hideShimmer()
    }

    override fun onError(e: Throwable?) {
        binding?.shimmerList?.hideShimmer()
        binding?.swipeRefresh?.isRefreshing = false
        DialogUtils.showMessage(hostActivity, e?.message)
    }

    override fun onSuccess(response: BaseResponse<List<SettingsModel>>?) {

        binding?.swipeRefresh?.isRefreshing = false
        if (StringUtils.isNotNull(response?.result)) {
            // Keeps the server list as received, without the three local items added in
            // bindSettings.
            this.settingsList = response?.result
            bindSettings(response)
        }
    }

    /**
     * Must run before a response arrives for the list to appear; callbacks with a null binding
     * skip their view updates.
     */
    override fun bind(binding: ShimmerListBinding?) {
        this.binding = binding
        settingsAdapter = SettingsAdapter(fragmentActivity, fragment, settingsStore)
        this.binding?.shimmerList?.layoutManager =
            LinearLayoutManager(fragmentActivity, RecyclerView.VERTICAL, false)
        // The refresh goes through onRefreshRequested, which just calls requestSettings on the
        // given presenter.
        this.binding?.swipeRefresh?.setOnRefreshListener { onRefreshRequested(this) }
        requestSettings()
    }
}
