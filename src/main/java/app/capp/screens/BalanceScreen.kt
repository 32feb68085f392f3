/*
 * Loads the balance report for the stored user id and binds it into the balance layout, reloading
 * on pull-to-refresh. onBind must run first: it stores the binding that every callback touches and
 * fires the first request. The request executor reports back through onStarted, then onSuccess,
 * onFailed or onError. Each of those three stops the refresh spinner and fades the container back
 * to full opacity.
 */
package app.capp.screens

import app.databinding.BalanceBinding

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import app.base.BaseActivity
import app.ui.BaseDataBindingFragment
import app.resources.StringRes2

import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.icapp.model.BalanceReport
import ir.valvilix.resources.view.util.DialogUtils

import network.api.ApiRepository
import app.support.PreferencesProvider
import app.binding.BindingCallback
import app.request.RequestCallback

class BalanceScreen(
	private val fragmentActivity: FragmentActivity,
	private val mFragment: BaseDataBindingFragment<*, *>
) : BaseActivity(fragmentActivity), BindingCallback<BalanceBinding>,
	RequestCallback<BaseResponse<BalanceReport>> {

	/**
	 * Scoped to the fragment's lifecycle, so the executor's work is bound to that fragment rather
	 * than to this object.
	 */
	private val requestExecutor: RequestExecutor<BaseResponse<BalanceReport>> =
		RequestExecutor(fragmentActivity, mFragment.lifecycleScope)
	/**
	 * Set only in onBind; any callback that fires before onBind would throw on this lateinit
	 * field.
	 */
	private lateinit var binding: BalanceBinding

	override fun onBind(binding: BalanceBinding) {
		val userId = PreferencesProvider.getUserId(fragmentActivity)
		this.binding = binding

		binding.swipeLayout.setOnRefreshListener { requestBalance(userId) }
		requestBalance(userId)
	}

	private fun requestBalance(userId: Long) {
		requestExecutor.addListener(this).addRequest(ApiRepository.getBalanceReport(userId))
			.executeWithOriginalResponse()
	}

	override fun onFinished() {}
	/**
	 * Turns hours into seconds, then splits them into whole days and leftover hours. For 30 hours:
	 * 108000 s, day_counter 1.25, remain_hours 21600/3600 = 6, giving "1 <day> <separator> 6
	 * <hour>". Both numbers are truncated by toInt, so 25.5 hours prints 1 day and 1 hour. With no
	 * leftover hours, only the day count and day label are formatted.
	 */
	fun formatDuration(hour: Double): String {
		val hour = hour * 3600
		val day = (86400).toDouble()
		val day_counter = (hour / day)
		val remain_hours = (hour % day) / 3600
		if (remain_hours > 0) {
			return java.lang.String.format(
				"%s %s %s %s %s", day_counter.toInt(), getString2(StringRes2.day_label),
				getString2(StringRes2.separator), remain_hours.toInt(), getString2(StringRes2.hour_label)
			)
		}
		return java.lang.String.format("%s %s", day_counter, getString2(StringRes2.day_label))
	}

	/**
	 * The server answered but reported failure; its message is shown, and the view is restored the
	 * same way as on success.
	 */
	override fun onFailed(baseResponse: BaseResponse<BalanceReport>) {
		binding.swipeLayout.isRefreshing = false
		binding.container.animate().alpha(1.0f).setDuration(500).start()
		DialogUtils.showError(fragmentActivity, baseResponse.message)
	}

	override fun onStarted() {
		DialogUtils.showLoading(getHostContext())
		// Fades the content out while loading; onSuccess and the failure paths fade it back to
		// full opacity.
		binding.container.animate().alpha(0.0f).setDuration(500).start()
	}

	override fun onError(throwable: Throwable) {
		binding.swipeLayout.isRefreshing = false
		binding.container.animate().alpha(1.0f).setDuration(500).start()
		DialogUtils.showError(getHostContext(), throwable.message)
	}

	/**
	 * Hands the result to the layout's balanceReport variable, which the data-bound views render.
	 */
	override fun onSuccess(baseResponse: BaseResponse<BalanceReport>) {
		binding.balanceReport = baseResponse.result
		binding.swipeLayout.isRefreshing = false
		binding.container.animate().alpha(1.0f).setDuration(500).start()
	}
}
