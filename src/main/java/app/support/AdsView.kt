/*
 * Fetches one advert for the given ads code as soon as it is built and fills the passed-in views
 * from the answer; the class is its own request callback, so onSuccess, onFailure and onError
 * decide whether the block is shown. The loaded advert stays in a field that the link and video
 * clicks read later, and both do nothing until an advert has arrived.
 */
package app.support

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.http.ApiRequests
import com.bumptech.glide.Glide
import ir.valvilix.data.remote.api.model.request.Advertise
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.AdvertiseDialog
import ir.valvilix.resources.view.util.BrowserLauncher
import request.RequestCallback

/**
 * The ads block of a list screen: loads the advert of the server's ads code and shows its subject
 * and small picture; the open and close arrows show or hide the detail (description and big
 * picture), the link opens the vendor's page and play opens the advert's video. The block is
 * hidden when the advert cannot be had.
 */
class AdsView(
    private val activity: FragmentActivity,
    private val mainLayout: View,
    private val adsCode: String,
    private val openDescription: View,
    private val closeDescription: View,
    private val goToLink: View,
    private val description: TextView,
    private val subject: TextView,
    private val smallPic: ImageView,
    private val detailLayout: View,
    private val bigPic: ImageView,
    private val playVideo: View,
    private val fragment: Fragment
) : RequestCallback<BaseResponse<Advertise>> {
    /**
     * Null until onSuccess gets a result; openLink and playVideo return early while it is null.
     */
    private var advertise: Advertise? = null

    init {
        openDescription.setOnClickListener { showDetail(true) }
        closeDescription.setOnClickListener { showDetail(false) }
        goToLink.setOnClickListener { openLink() }
        playVideo.setOnClickListener { playVideo() }
        // Click listeners are set before the request runs, so an early click finds advertise null
        // and does nothing; the request is given the fragment's lifecycleScope.
        RequestExecutor<BaseResponse<Advertise>>(activity, fragment.lifecycleScope)
            .addListener(this)
            .addRequest(ApiRequests.fetchAdvertise(adsCode))
            .executeWithOriginalResponse()
    }

    override fun onSuccess(response: BaseResponse<Advertise>?) {
        val ad = response?.result
        // A successful response with no result hides the whole block, as failure and error do.
        if (ad == null) {
            mainLayout.visibility = View.GONE
            return
        }
        advertise = ad
        subject.text = ad.title
        description.text = ad.description
        // The same pictureAddress goes into both image views, so the big picture is loaded before
        // the detail is opened.
        Glide.with(activity).load(ad.pictureAddress).into(smallPic)
        Glide.with(activity).load(ad.pictureAddress).into(bigPic)
        // Null and empty links both hide the link button; playVideo likewise passes an empty link
        // on as null.
        goToLink.visibility = if (ad.vandorLink.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Only a format of exactly mp4 shows play; the compare is case-sensitive, so MP4 hides it.
        playVideo.visibility = if (ad.format == "mp4") View.VISIBLE else View.GONE
        // Each new advert starts collapsed: detail hidden, open arrow shown.
        showDetail(false)
        mainLayout.visibility = View.VISIBLE
    }

    override fun onFailure(response: BaseResponse<Advertise>?) {
        mainLayout.visibility = View.GONE
    }

    override fun onError(throwable: Throwable) {
        mainLayout.visibility = View.GONE
    }

    private fun showDetail(open: Boolean) {
        // The two arrows always show opposite states, so exactly one of them is visible at a time.
        detailLayout.visibility = if (open) View.VISIBLE else View.GONE
        openDescription.visibility = if (open) View.GONE else View.VISIBLE
        closeDescription.visibility = if (open) View.VISIBLE else View.GONE
    }

    /** The server is told the advert was used, then the vendor's page opens. */
    private fun openLink() {
        val link = advertise?.vandorLink ?: return
        // Sent with an empty callback, so its result is ignored and the page opens at once without
        // waiting for it.
        RequestExecutor<BaseResponse<Any>>(activity, fragment.lifecycleScope)
            .addListener(object : RequestCallback<BaseResponse<Any>> {})
            .addRequest(ApiRequests.applyAdsCode(adsCode))
            .executeWithOriginalResponse()
        BrowserLauncher.openInBrowser(activity, link)
    }

    private fun playVideo() {
        val ad = advertise ?: return
        AdvertiseDialog(activity, ad.title, ad.description, ad.vandorLink?.takeIf { it.isNotEmpty() }, ad.format, ad.pictureAddress).show()
    }
}
