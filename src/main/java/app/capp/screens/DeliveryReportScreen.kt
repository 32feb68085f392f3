/*
 * Loads the account's delivery reports into a refreshable list. Tapping a report opens a bottom
 * sheet with its details, a map button and buttons for up to three images. onBind creates the
 * executor, starts the first request, and builds a single bottom-sheet binding and dialog that
 * every tap reuses. The adapter is built lazily on the first non-empty result. Image previews
 * share one full-screen dialog, created on first use.
 */
package app.capp.screens

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.DeliveryReportBinding2
import app.databinding.ShimmerListBinding7
import app.databinding2.DialogShowFullSizeIvBinding as ImageDialogBinding

import app.base.BaseActivity
import app.ui.BaseDataBindingFragment
import app.presenters.DeliveryReportAdapter
import app.resources.StringRes2
import app.binding.BindingCallback
import app.request.RequestCallback

import app.util.ListUtils
import db.DeliveryReportClickListener
import app.support.PreferencesProvider
import network.api.ApiRepository

import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.icapp.model.DeliveryReport
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DialogUtils

class DeliveryReportScreen(
	fragmentActivity: FragmentActivity,
	val fragment: BaseDataBindingFragment<*, *>
) : BaseActivity(fragmentActivity), BindingCallback<ShimmerListBinding7?>,
	RequestCallback<BaseResponse<List<DeliveryReport>>> {
	private val activity4 = fragmentActivity
	lateinit var requestExecutor: RequestExecutor<BaseResponse<List<DeliveryReport>>>
	lateinit var binding: ShimmerListBinding7
	private var adapter: DeliveryReportAdapter? = null

	/**
	 * Despite its name, this returns the account id stored in preferences, and that id is what the
	 * delivery request sends.
	 */
	private fun getUserId(): Long = PreferencesProvider.getAccountId(activity4)

	var popupDialog: BottomSheetAlertDialog? = null
		private set
	var btmDetailDeliveryReportBinding: DeliveryReportBinding2? = null
		private set


	/**
	 * A null binding throws here. The request is started before the bottom sheet exists. Responses
	 * arrive through the callbacks, and the sheet is only needed when an item is tapped.
	 */
	override fun onBind(binding: ShimmerListBinding7?) {
		this.binding = binding!!
		requestExecutor = RequestExecutor(activity4, fragment.lifecycleScope)
		binding.swipeLayout.setOnRefreshListener { requestDeliveries() }
		requestDeliveries()

		/* Setup bottom sheet popup. */
		val inflater = LayoutInflater.from(fragment.context)
		btmDetailDeliveryReportBinding = DeliveryReportBinding2.inflate(inflater, null, false)
		// Stays null when the fragment has no context at bind time; the item-click handler
		// dereferences it with !!.
		popupDialog = fragment.context?.let {
			BottomSheetAlertDialog.Builder(it)
				.setCustomView(btmDetailDeliveryReportBinding!!.root)
				.build()
		}

	}

	/**
	 * The listener rebinds the one shared sheet binding to the tapped report. It also re-registers
	 * every button's click handler, so each handler acts on the most recently tapped report.
	 */
	private fun initAdapter() {
		adapter =
			DeliveryReportAdapter(fragment, object : DeliveryReportClickListener {
				override fun onItemClick(deliveryReport: DeliveryReport) {
					/* Show/hide bottom dialog. */
					this@DeliveryReportScreen.btmDetailDeliveryReportBinding!!.deliveryReport =
						deliveryReport
					// Toggles the sheet: a tap while it is showing closes it instead of reopening
					// it.
					if (popupDialog!!.isShowing) popupDialog!!.dismiss()
					else popupDialog!!.show()

					/* Setup actions. */
					btmDetailDeliveryReportBinding!!.actionButton
						.setOnClickListener { p0 ->
							if (popupDialog!!.isShowing) popupDialog!!.dismiss()
						}
					// A latitude of exactly 0.0 is treated as "no location" and hides the map
					// button; the longitude is not checked.
					if (deliveryReport.LatDelivey == 0.0) {
						btmDetailDeliveryReportBinding!!.secondButton.visibility = View.GONE
					} else {
						btmDetailDeliveryReportBinding!!.secondButton.visibility = View.VISIBLE
						btmDetailDeliveryReportBinding!!.secondButton
							.setOnClickListener { p0 ->
								try {
									val lat = deliveryReport.LatDelivey.toString()
									val lon = deliveryReport.LongDelivey.toString()
									val location = "$lat,$lon"
									// For lat 35.7 and lon 51.4 this builds
									// "geo:35.7,51.4?q=35.7,51.4(35.7,51.4)", which places a pin
									// labelled with the same coordinates.
									val geoUri =
										Uri.parse("geo:$location" + "?q=$location" + "($location)")
									// Any exception while launching, such as no app handling geo
									// URIs, is caught and only printed.
									val mapIntent = Intent(Intent.ACTION_VIEW, geoUri)
									fragment.startActivity(mapIntent)

								} catch (e: Exception) {
									e.printStackTrace()
								}
							}
					}
					// Each of the three buttons opens a different link: back shows the signature,
					// front the national card, and photoView the cargo image.
					btmDetailDeliveryReportBinding!!.backImage
						.setOnClickListener { p0 ->
							showImage(deliveryReport.SignituareLink, btmDetailDeliveryReportBinding!!)
						}
					btmDetailDeliveryReportBinding!!.frontImage
						.setOnClickListener { p0 ->
							showImage(
								deliveryReport.NationalCardLink,
								btmDetailDeliveryReportBinding!!
							)
						}
					btmDetailDeliveryReportBinding!!.photoView
						.setOnClickListener { p0 ->
							showImage(deliveryReport.CargoLink, btmDetailDeliveryReportBinding!!)
						}
				}
			})
	}


	private fun requestDeliveries() {
		requestExecutor.addRequest(ApiRepository.getDeliveryReports(getUserId())).addListener(this)
			.executeWithOriginalResponse()
	}

	private var imageDialogBinding: ImageDialogBinding? = null
	private var dialog: Dialog? = null

	/**
	 * A null or empty URL shows a "image unavailable" message tied to the sheet's root view
	 * instead of opening the dialog. Otherwise the dialog is built once, receives the new URL, and
	 * toggles. If it is already showing, this call closes it.
	 */
	fun showImage(imageUrl: String?, btmDetailDeliveryReportBinding: DeliveryReportBinding2) {
		if (!imageUrl.isNullOrEmpty()) {
			if (dialog == null) {
				imageDialogBinding =
					ImageDialogBinding.inflate(LayoutInflater.from(activity4), null, false)
				dialog = Dialog(activity4, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
				dialog?.setContentView(imageDialogBinding!!.root)
			}
			imageDialogBinding!!.setImageUrl(imageUrl)
			if (dialog!!.isShowing) dialog!!.dismiss()
			else dialog!!.show()
		} else {
			DialogUtils.showMessage(
				activity4,
				btmDetailDeliveryReportBinding.root,
				activity4.getString(StringRes2.image_unavailable)
			)
		}
	}


	override fun onFinished() {}

	/**
	 * The failure message is shown both as an error dialog and as the list screen's text.
	 */
	override fun onFailed(response: BaseResponse<List<DeliveryReport>>?) {
		DialogUtils.showError(activity4, response?.message)
		binding.setText(response?.message)
		binding.swipeLayout.isRefreshing = false
	}

	override fun onStarted() {
		DialogUtils.showLoading(activity4)
	}

	override fun onError(throwable: Throwable?) {
		DialogUtils.showError(activity4, throwable?.message)
		binding.setText(throwable?.message)
		binding.swipeLayout.isRefreshing = false
	}

	/**
	 * A null response throws here. An empty list only sets the empty-list text and leaves any
	 * earlier adapter contents in place.
	 */
	override fun onSuccess(response: BaseResponse<List<DeliveryReport>>?) {
		binding.swipeLayout.isRefreshing = false
		val dat: List<DeliveryReport> = response!!.result
		/* Check for empty data! */
		if (dat.isNotEmpty()) {
			if (adapter == null) initAdapter()
			// Replaces the adapter's whole list with a mutable list built from the result. The
			// layout manager and adapter are then reattached on every success.
			adapter!!.reports = ListUtils.toMutableList(dat)
			binding.shimmerList.layoutManager =
				LinearLayoutManager(activity4, LinearLayoutManager.VERTICAL, false)
			binding.shimmerList.adapter = adapter
		} else {
			binding.setText(getString2(StringRes2.empty_list))
			binding.shimmerList!!
		}
	}
}
