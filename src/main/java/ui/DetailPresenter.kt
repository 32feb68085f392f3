/*
 * Fills the news detail binding in onBind from the sheet's arguments and sets the button to
 * dismiss the sheet.
 */
package ui

import android.os.Parcelable
import app.databinding.NewsItemBinding
import app.res.StringRes2
import app.ui.BaseDataBindingBottomSheetDialog
import binder.BindingCallback
import ir.valvilix.icapp.model.News
import parcel.ParcelUtils

/** The news detail sheet: shows the news item that NewsAdapter put in the arguments; the button closes it. */
class DetailPresenter(private val sheet: BaseDataBindingBottomSheetDialog<*, *>) : BindingCallback<NewsItemBinding> {

    override fun onBind(binding: NewsItemBinding) {
        val arguments = sheet.arguments
        // The argument key is the text of the arg_news string resource, so the sender must put the
        // news under that same text.
        val key = sheet.getString(StringRes2.arg_news)
        // Without arguments or that key, setNews is skipped and the layout gets no news.
        if (arguments != null && arguments.containsKey(key)) {
            // The stored Parcelable is unwrapped into a News before it reaches the binding.
            binding.setNews(ParcelUtils.unwrap<News>(arguments.getParcelable<Parcelable>(key)))
        }
        binding.setViewModel(this)
        binding.button.setOnClickListener { sheet.dismiss() }
    }
}
