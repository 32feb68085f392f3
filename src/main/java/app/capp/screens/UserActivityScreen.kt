/*
 * Shows the user's active sessions and login history in two lists filled from one request, with
 * pull-to-refresh. onBind must finish before requestUserActivity is called, because it creates the
 * executor that method dereferences. It builds empty adapters, finds the two recycler views and
 * attaches the adapters. It then registers the request once; every refresh re-executes that same
 * request. onSuccess clears and refills both adapters' item lists.
 */
package app.capp.screens

import android.annotation.SuppressLint

import app.databinding.ListScreenBinding

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.Logins
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.data.remote.api.model.response.SessionActive
import ir.valvilix.data.remote.api.model.response.UserActivity
import ir.valvilix.resources.view.util.DialogUtils

import network.api.ApiRepository
import app.base.BaseActivity
import app.ui.BaseDataBindingFragment
import app.binding.BindingCallback
import app.request.RequestCallback
import app.presenters.LoginsAdapter
import app.presenters.SessionsAdapter

class UserActivityScreen(
	private val activity3: FragmentActivity?,
	private val mFragment: BaseDataBindingFragment<*, *>
) : BaseActivity(activity3), BindingCallback<ListScreenBinding?>,
	SwipeRefreshLayout.OnRefreshListener,
	RequestCallback<BaseResponse<UserActivity>> {
	/**
	 * All view and data fields stay null until onBind runs.
	 */
	private var requestExecutor: RequestExecutor<BaseResponse<UserActivity>>? = null
	private var loginsRecycler: RecyclerView? = null
	private var sessionsRecycler: RecyclerView? = null
	private var refreshLayout: SwipeRefreshLayout? = null
	private var sessionsAdapter: SessionsAdapter? = null
	private var loginsAdapter: LoginsAdapter? = null
	private var binding: ListScreenBinding? = null
	private var sessions: List<SessionActive>? = null
	private var logins: List<Logins>? = null

	override fun onBind(binding: ListScreenBinding?) {
		this.binding = binding
		requestExecutor = RequestExecutor(activity3, mFragment.lifecycleScope)
		// Order matters here. Adapters and views must exist before setupRecyclerViews attaches
		// them; if a recycler is still null, its let block is skipped silently.
		createAdapters()
		bindViews()
		setupRecyclerViews()
		// The request is added only here, so later refreshes call executeWithOriginalResponse
		// without adding it again.
		requestExecutor!!.addListener(this).addRequest(ApiRepository.getUserActivity())
		refreshLayout = binding?.swipeRefresh
		refreshLayout?.setOnRefreshListener(this)
		requestUserActivity()
	}


	private fun bindViews() {
		sessionsRecycler = binding?.secondList
		loginsRecycler = binding?.list
	}


	private fun createAdapters() {
		sessionsAdapter =
			SessionsAdapter(activity3, ArrayList())
		loginsAdapter = LoginsAdapter(activity3, ArrayList())
	}


	private fun setupRecyclerViews() {
		loginsRecycler?.let {
			it.layoutManager = LinearLayoutManager(activity3)
			it.adapter = loginsAdapter
		}
		sessionsRecycler?.let {
			it.layoutManager = LinearLayoutManager(activity3)
			it.adapter = sessionsAdapter
		}
	}


	override fun onFinished() {}

	override fun onStarted() {
		DialogUtils.showLoading(activity3)
	}

	override fun onError(e: Throwable?) {
		refreshLayout?.isRefreshing = false
		DialogUtils.showError(activity3, e?.message)
	}

	override fun onRefresh() {
		requestUserActivity()
	}

	fun requestUserActivity() {
		requestExecutor!!.executeWithOriginalResponse()
	}


	@SuppressLint("NotifyDataSetChanged")
	override fun onSuccess(response: BaseResponse<UserActivity>?) {
		// A null result leaves both lists as they were but still stops the spinner. A null
		// sessions or login list leaves its adapter empty after the clear.
		response?.result?.let {
			sessions = it.sessionAvtive
			logins = it.login
			sessionsAdapter?.getItems()?.clear()
			sessions?.let { list -> sessionsAdapter?.getItems()?.addAll(list) }
			// The item lists are edited in place, so a full notifyDataSetChanged is what redraws
			// them.
			sessionsAdapter?.notifyDataSetChanged()

			loginsAdapter?.getItems()?.clear()
			logins?.let { list -> loginsAdapter?.getItems()?.addAll(list) }
			loginsAdapter?.notifyDataSetChanged()
		}

		// Success stops the spinner here; onError and onFailed stop it as well.
		refreshLayout!!.isRefreshing = false
	}

	override fun onFailed(response: BaseResponse<UserActivity>?) {
		refreshLayout?.isRefreshing = false
		DialogUtils.showError(activity3, response?.message)
	}
}
