/*
 * Drives a feedback form that switches between a general-feedback mode and an error-report mode.
 * bind attaches one shared Feedback object to the layout, loads the local terminals into a
 * dropdown, wires the radio group and registers this presenter with the RequestExecutor.
 * submitFeedback validates the visible fields, copies the title and error code into that Feedback
 * and queues a send request; the executor then reports back through onStart, onSuccess, onMessage
 * and onError. bind must run before any other handler, because binding and terminals are lateinit.
 */
package app.presenter

import res.StringRes2
import res.ViewIds
import kotlin.Pair
import android.view.View
import android.widget.AdapterView
import android.widget.RadioGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.databinding3.FeedbackBinding
import app.http.ApiRequests
import app.ui.BaseDataBindingFragment
import app.ui.info.FeedbackResponseFragment
import faq.OnFaqRefreshListener
import ir.valvilix.data.local.db.to.Terminal
import ir.valvilix.data.model.bl.TerminalBL
import ir.valvilix.data.remote.api.model.request.Feedback
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.DialogUtils
import requests.SplashRequest
import callback.RequestCallback
import adapter.AdvListAdapter
import app.util.KeyboardUtils
import format.NumberUtils
import bindings.BindingCallback

class FeedbackPresenter2( fragmentActivity: FragmentActivity, mBaseFragment: BaseDataBindingFragment<*, *>) : BaseActivity(fragmentActivity), BindingCallback<FeedbackBinding>, RequestCallback<BaseResponse<Any?>>, OnFaqRefreshListener {
    private lateinit var terminals: List<Terminal>
    /**
     * Created once in init and bound into the layout in bind, then written by onTerminalSelected,
     * onFeedbackTypeChanged and submitFeedback, so its values carry over between submissions.
     */
    private val feedback: Feedback
    private lateinit var binding: FeedbackBinding
    private val activity: FragmentActivity
    private val fragment: BaseDataBindingFragment<*, *>
    private val terminalModel: TerminalBL
    private val requestExecutor: RequestExecutor<BaseResponse<Any?>>
    /**
     * Returns (valid, message), and the message is empty only when the input is valid;
     * error-report mode checks only messageEdit, and feedback mode checks only titleEdit and
     * nameEdit.
     */
    private fun validateInput(): Pair<Boolean, String> {
        if (binding.radioGroup.checkedRadioButtonId == ViewIds.radio_error_report) {
            // An empty or null code is rejected first, so the checks below can use the text
            // without null checks.
            if ( binding.messageEdit.text == null || binding.messageEdit.text!!.length == 0) {
                return Pair(false, activity.getString(StringRes2.error_code_required))
            }
            // error codes have at most five digits
            if (binding.messageEdit.text!!.length > 5) {
                return Pair(false, activity.getString(StringRes2.error_code_invalid))
            }
            // A code of exactly "0" is rejected because 0 is also the value the Feedback uses for
            // no error code. For example, "0" fails here, "123456" fails the length check above,
            // and "42" reaches the parse check.
            if (binding.messageEdit.text.toString() == "0") {
                return Pair(false, activity.getString(StringRes2.error_code_invalid))
            }
            if (NumberUtils.parseLong( binding.messageEdit.text.toString()) == null) {
                return Pair(false, activity.getString(StringRes2.error_code_invalid))
            }
            return Pair(true, "")
        } else {
            // A null text gives null, which is not equal to 0, so only an empty non-null text is
            // rejected here.
            if ( binding.titleEdit.text?.length == 0) {
                return Pair(false, activity.getString(StringRes2.title_required))
            }
            if (binding.nameEdit.text?.length == 0) {
                return Pair(false, activity.getString(StringRes2.name_required))
            }
            return Pair(true, "")
        }
    }

    /**
     * Error-report mode shows the code field and hides radioContainer; any other id restores the
     * feedback layout and resets the Feedback's errorCode to 0.
     */
    private fun onFeedbackTypeChanged(value: RadioGroup, checkedId: Int) {
        if (checkedId == ViewIds.radio_error_report) {
            binding.messageLayout.visibility = View.VISIBLE
            binding.radioContainer.visibility = View.GONE
            binding.headerText.text = activity.getString(StringRes2.error_report_header)
        } else {
            binding.messageLayout.visibility = View.GONE
            binding.headerText.text = activity.getString(StringRes2.feedback_header)
            binding.radioContainer.visibility = View.VISIBLE
            feedback.errorCode = 0
        }
    }

    private fun onTerminalSelected(fragmentFeedbackBinding: FeedbackBinding, parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // position indexes the same terminals list given to the adapter in bind; the name is shown
        // in the field and the id goes into the Feedback.
        fragmentFeedbackBinding.categoryInput.setText(terminals[position].name)
        feedback.terminalID = terminals[position].id
    }

    fun openSupport(view: View) {
        fragment.addFragmentSimple(FeedbackResponseFragment.create())
    }

    override fun onStart() {
        DialogUtils.showProgress(activity);
    }

    override fun onRefresh() {
    }

    override fun onFinish() {
    }

    override fun onError(throwable: Throwable) {
        DialogUtils.showError(activity,throwable.message)
    }

    override fun bind(fragmentFeedbackBinding: FeedbackBinding) {
        binding = fragmentFeedbackBinding
        fragmentFeedbackBinding.setFeedback(feedback)
        // The list is read before the emptiness check, and the adapter below is built from this
        // read even when a SplashRequest is sent because the local store is empty.
        terminals = terminalModel.all
        if (terminalModel.all.size == 0) {
            SplashRequest().send(activity, fragment.lifecycleScope, null)
        }
        // Removing the key listener blocks typing, so the value can only come from picking a
        // dropdown item.
        binding.categoryInput.keyListener = null
        binding.categoryInput.setAdapter(AdvListAdapter(getActivity(), terminals))
        binding.radioGroup.setOnCheckedChangeListener { value, checkedId -> onFeedbackTypeChanged(value, checkedId) }
        // The listener is set before this check call, so when the checked button changes,
        // onFeedbackTypeChanged sets up the initial feedback layout.
        binding.radioGroup.check(ViewIds.radio_feedback)
        binding.categoryInput.onItemClickListener = AdapterView.OnItemClickListener { adapterView, view, i, l -> onTerminalSelected(fragmentFeedbackBinding, adapterView, view, i, l) }
        requestExecutor.addListener(this)
    }

    override fun onSuccess(response: BaseResponse<Any?>) {
        DialogUtils.showSuccess(activity,activity.getString(StringRes2.feedback_sent))
        // Only the text fields are cleared; terminalID and errorCode stay on the shared Feedback
        // until they are overwritten.
        binding.titleEdit.text?.clear()
        binding.nameEdit.text?.clear()
        binding.messageEdit.text?.clear()
        if (binding.categoryInput.text != null)
            binding.categoryInput.text?.clear()
    }

    override fun onMessage(response: BaseResponse<Any?>) {
        DialogUtils.showError(activity,response.message)
    }


    fun submitFeedback(view: View) {
        KeyboardUtils.hideKeyboard(view)
        val validation = validateInput()
        if (validation.first) {
            feedback.title = binding.titleEdit.text.toString()
            // When parsing gives null, errorCode falls back to 0. For example, in feedback mode
            // with an empty message field the code sent is 0.
            feedback.errorCode = NumberUtils.parseLong(binding.messageEdit.text.toString())?:0
            requestExecutor.addRequest(ApiRequests.sendFeedback(feedback)).executeWithOriginalResponse()
        } else {
            DialogUtils.showError( activity,validation.second)
        }
    }

    init {
        activity = fragmentActivity
        fragment = mBaseFragment
        feedback = Feedback()
        terminalModel = TerminalBL()
        requestExecutor = RequestExecutor<BaseResponse<Any?>>(getActivity(), fragment.lifecycleScope)
    }
}
