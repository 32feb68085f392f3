/*
 * Shows messages as top-anchored snackbars with custom inflated layouts, adds and removes a
 * loading view in a container, and wraps toasts and the soft keyboard. Each show path creates a
 * Snackbar on a given view, tints it, adds an inflated layout with an animated icon, moves it to
 * the top where the parent's layout params allow, and stores it in currentSnackbar. The public
 * methods resolve the activity's mainContainer view and route to one of four private builders,
 * which differ in layout, tint, fallback text and duration. The shared canDismiss flag decides
 * whether dismissSnackbar may hide the stored snackbar.
 */
package ir.valvilix.resources.view.util

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar

import app.databinding2.SnackbarFailBinding as ErrorSnackbarBinding
import app.databinding2.LoadingBinding as LoadingViewBinding
import app.databinding2.SnackbarNormalBinding as SnackbarTextBinding
import app.databinding2.SnackbarSuccessBinding as WarningSnackbarBinding

import sc.AnimationIds
import sc.ColorRes
import sc.FragmentAdapterType
import sc.StringIds

object DialogUtils {
    /**
     * Holds the last snackbar built by any show path. Each new show replaces it without dismissing
     * the old one, so dismissSnackbar can only reach the most recent snackbar.
     */
    private var currentSnackbar: Snackbar? = null
    /**
     * Read by dismissSnackbar. Only the dismissable variants change it, and the value they set
     * stays in effect for every later snackbar until another dismissable call changes it.
     */
    private var canDismiss = true

    /**
     * Builds the general message snackbar. It is shown for 5000 ms, tinted with snackbarBackground
     * and uses the ErrorSnackbarBinding layout. It is the only builder that can carry an action
     * button.
     */
    private fun showSnackbar(
        activity: Activity?,
        customView: View?,
        msg: String?,
        actionLabel: String?,
        actionListener: OnClickListener?
    ) {
        // With no activity there is no context for colours, inflation or strings, and with no view
        // there is nothing to anchor to. In either case nothing is shown and currentSnackbar keeps
        // its previous value.
        if (activity == null || customView == null) {
            return
        }
        // The snackbar's own text is not used; the visible message comes from the layout added to
        // the snackbar view below.
        currentSnackbar = Snackbar.make(customView, "", 5000)
        val snackbarView = currentSnackbar!!.view
        currentSnackbar!!.setBackgroundTint(
            ContextCompat.getColor(
                activity,
                ColorRes.snackbarBackground
            )
        )

        // The cast assumes the view Snackbar returns is its SnackbarLayout, which receives the
        // inflated content.
        val snackbarViewGroup = snackbarView as Snackbar.SnackbarLayout

        // Inflated without a parent, so it takes default layout params when added to the snackbar
        // view.
        val binding =
            ErrorSnackbarBinding.inflate(LayoutInflater.from(activity))
        // Sets the window flag on the activity; nothing here clears it again.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // The listener is attached only when a label is given, so a listener passed with a null
        // label is ignored.
        if (actionLabel != null) {
            binding.setActionLabel(actionLabel)
            binding.actionButton.setOnClickListener(actionListener)
        }
        val animation = AnimationUtils.loadAnimation(activity, AnimationIds.snackbarAnimation)
        binding.iconView.startAnimation(animation)
        // A null message falls back to the defaultSnackbarMessage string resource.
        binding.messageText.text = msg ?: activity.getString(StringIds.defaultSnackbarMessage)

        // Stretch the snackbar across the top of the screen
        val layoutParams = currentSnackbar!!.view.layoutParams
        // Snackbar.make attaches to a parent found from the given view, so the params type depends
        // on that parent. Each known type is rewritten with full width, top gravity and no
        // margins; any other type is left as is.
        if (layoutParams is CoordinatorLayout.LayoutParams) {
            currentSnackbar!!.view.layoutParams = (currentSnackbar!!.view
                .layoutParams as CoordinatorLayout.LayoutParams).apply {
                width = CoordinatorLayout.LayoutParams.MATCH_PARENT
                gravity = Gravity.TOP
                setMargins(0, 0, 0, 0)
            }
        } else if (layoutParams is FrameLayout.LayoutParams) {
            currentSnackbar!!.view.layoutParams =
                (currentSnackbar!!.view.layoutParams as FrameLayout.LayoutParams).apply {
                    width = FrameLayout.LayoutParams.MATCH_PARENT
                    gravity = Gravity.TOP
                    setMargins(0, 0, 0, 0)
                }
        } else if (layoutParams is LinearLayout.LayoutParams) {
            currentSnackbar!!.view.layoutParams =
                (currentSnackbar!!.view.layoutParams as LinearLayout.LayoutParams).apply {
                    width = LinearLayout.LayoutParams.MATCH_PARENT
                    gravity = Gravity.TOP
                    setMargins(0, 0, 0, 0)
                }
        } else if (layoutParams is RelativeLayout.LayoutParams) {
            // RelativeLayout params have no gravity field, so this branch only clears the margins
            // and keeps the width.
            currentSnackbar!!.view.layoutParams =
                (currentSnackbar!!.view.layoutParams as RelativeLayout.LayoutParams).apply {
                    setMargins(0, 0, 0, 0)
                }
        }
        snackbarViewGroup.addView(binding.root)

        // Snackbar's manager shows one snackbar at a time, so a newer one replaces any that is
        // still visible.
        currentSnackbar!!.show()
    }

    /**
     * Builds the error snackbar: 5000 ms, tinted with textSnackbarBackground, using the
     * SnackbarTextBinding layout, with no action button. It takes a non-null Context instead of an
     * Activity and needs only the view to be present.
     */
    private fun showErrorSnackbar(
        activity: Context,
        customView: View?,
        msg: String?,
        actionLabel: String?,
        actionListener: OnClickListener?
    ) {
        // No anchor view means nothing is shown. Callers that pass a non-Activity context to
        // showError end up here.
        if (customView == null) {
            return
        }
        currentSnackbar = Snackbar.make(customView, "", 5000)
        val snackbarView = currentSnackbar!!.view

        currentSnackbar!!.setBackgroundTint(
            ContextCompat.getColor
                (activity, ColorRes.textSnackbarBackground)
        )
        val snackbarViewGroup = snackbarView as Snackbar.SnackbarLayout
        val binding = SnackbarTextBinding.inflate(LayoutInflater.from(activity))
        val animation = AnimationUtils.loadAnimation(activity, AnimationIds.snackbarAnimation)

        binding.iconView.startAnimation(animation)
        // A null message falls back to a fixed literal rather than a string resource.
        binding.messageText.text = msg ?: "خطایی رخ داده است"

        val layoutParams = currentSnackbar!!.view.layoutParams
        if (layoutParams is CoordinatorLayout.LayoutParams) {
            currentSnackbar!!.view.layoutParams = (currentSnackbar!!.view
                .layoutParams as CoordinatorLayout.LayoutParams).apply {
                width = CoordinatorLayout.LayoutParams.MATCH_PARENT
                gravity = Gravity.TOP
                setMargins(0, 0, 0, 0)
            }
        } else if (layoutParams is FrameLayout.LayoutParams) {
            currentSnackbar!!.view.layoutParams =
                (currentSnackbar!!.view.layoutParams as FrameLayout.LayoutParams).apply {
                    width = FrameLayout.LayoutParams.MATCH_PARENT
                    gravity = Gravity.TOP
                    setMargins(0, 0, 0, 0)
                }
        } else if (layoutParams is LinearLayout.LayoutParams) {
            currentSnackbar!!.view.layoutParams =
                (currentSnackbar!!.view.layoutParams as LinearLayout.LayoutParams).apply {
                    width = LinearLayout.LayoutParams.MATCH_PARENT
                    gravity = Gravity.TOP
                    setMargins(0, 0, 0, 0)
                }
        } else if (layoutParams is RelativeLayout.LayoutParams) {
            currentSnackbar!!.view.layoutParams =
                (currentSnackbar!!.view.layoutParams as RelativeLayout.LayoutParams).apply {
                    setMargins(0, 0, 0, 0)
                }
        }
        snackbarViewGroup.addView(binding.root)

        currentSnackbar!!.show()
    }

    /**
     * Shows in the activity's mainContainer. If the activity is null or has no such view, the null
     * check in showSnackbar returns without showing.
     */
    fun showMessage(activity: Activity?, msg: String?) {
        showSnackbar(activity, activity?.findViewById(FragmentAdapterType.mainContainer), msg, null, null)
    }

    /**
     * This is the only public path that passes an action to showSnackbar. The button gets the
     * listener only if actionLabel is non-null.
     */
    fun showActionMessage(
        activity: Activity?,
        msg: String?,
        actionLabel: String?,
        actionListener: OnClickListener
    ) {
        showSnackbar(
            activity,
            activity?.findViewById(FragmentAdapterType.mainContainer),
            msg,
            actionLabel,
            actionListener
        )
    }

    fun showDismissableMessage(activity: Activity?, msg: String?, canDismiss: Boolean) {
        val customView = activity?.findViewById<View>(FragmentAdapterType.mainContainer)
        // Set even when the activity is null and nothing is shown.
        this.canDismiss = canDismiss
        showSnackbar(activity, customView, msg, null, null)
    }

    /**
     * Anchors the error snackbar to a caller-supplied view instead of mainContainer.
     */
    fun showErrorInView(
        context: Context,
        customView: View?,
        msg: String?,
    ) {
        showErrorSnackbar(context, customView, msg, null, null)
    }

    /**
     * Same as showMessage but anchored to a caller-supplied view, so Snackbar picks its parent
     * starting from that view.
     */
    fun showMessageInView(activity: Activity?, customView: View?, msg: String?) {
        showSnackbar(activity, customView, msg, null, null)
    }

    /**
     * Removes the loading view from the activity's mainContainer. The cast requires that view to
     * exist and be a ViewGroup.
     */
    fun removeSnackbar(activity: Activity?) {
        if (activity != null) {
            val snackbarContainer = activity.findViewById<View>(FragmentAdapterType.mainContainer) as ViewGroup
            removeSnackbarView(snackbarContainer)
        }
    }

    /**
     * Looks up a view with the loadingView id under the container and removes it. A null container
     * or a missing view makes this a no-op.
     */
    fun removeSnackbarView(snackbarContainer: ViewGroup?) {
        if (snackbarContainer != null) {
            val snackbarView = snackbarContainer.findViewById<View>(FragmentAdapterType.loadingView)
            if (snackbarView != null) {
                snackbarContainer.removeView(snackbarView)
            }
        }
    }

    /**
     * Hides the stored snackbar only when canDismiss is true and the snackbar is still shown. If
     * no snackbar has been built yet, it does nothing.
     */
    fun dismissSnackbar() {
        currentSnackbar?.let { snackbar ->
            if (canDismiss) {
                if (snackbar.isShown) snackbar.dismiss()
            }
        }
    }

    /**
     * Builds the short snackbar: 1000 ms, textSnackbarBackground tint and SnackbarTextBinding
     * layout, with a null message shown as empty text. Unlike the other builders, its LinearLayout
     * branch keeps the existing width and sets only gravity and margins.
     */
    private fun showShortSnackbar(activity: Activity?, customView: View?, msg: String?) {
        if (activity == null || customView == null) {
            return
        }
        currentSnackbar = Snackbar.make(customView, "", 1000)
        val snackbarView = currentSnackbar!!.view

        currentSnackbar!!.setBackgroundTint(
            ContextCompat.getColor(
                activity,
                ColorRes.textSnackbarBackground
            )
        )
        val snackbarViewGroup = snackbarView as Snackbar.SnackbarLayout

        val binding =
            SnackbarTextBinding.inflate(LayoutInflater.from(activity))
        val animation = AnimationUtils.loadAnimation(activity, AnimationIds.snackbarAnimation)
        binding.iconView.startAnimation(animation)

        binding.messageText.text = msg ?: ""

        val layoutParams = currentSnackbar!!.view.layoutParams
        if (layoutParams is CoordinatorLayout.LayoutParams) {
            currentSnackbar!!.view.layoutParams = (currentSnackbar!!.view
                .layoutParams as CoordinatorLayout.LayoutParams).apply {
                width = CoordinatorLayout.LayoutParams.MATCH_PARENT
                gravity = Gravity.TOP
                setMargins(0, 0, 0, 0)
            }
        } else if (layoutParams is FrameLayout.LayoutParams) {
            currentSnackbar!!.view.layoutParams =
                (currentSnackbar!!.view.layoutParams as FrameLayout.LayoutParams).apply {
                    width = FrameLayout.LayoutParams.MATCH_PARENT
                    gravity = Gravity.TOP
                    setMargins(0, 0, 0, 0)
                }
        } else if (layoutParams is LinearLayout.LayoutParams) {
            currentSnackbar!!.view.layoutParams =
                (currentSnackbar!!.view.layoutParams as LinearLayout.LayoutParams).apply {
                    gravity = Gravity.TOP
                    setMargins(0, 0, 0, 0)
                }
        } else if (layoutParams is RelativeLayout.LayoutParams) {
            currentSnackbar!!.view.layoutParams =
                (currentSnackbar!!.view.layoutParams as RelativeLayout.LayoutParams).apply {
                    setMargins(0, 0, 0, 0)
                }
        }
        snackbarViewGroup.addView(binding.root)

        currentSnackbar!!.show()
    }

    /**
     * Builds the snackbar used by showInfoMessage, showSuccess, showInfo and showWarning. It runs
     * for 5000 ms with warningSnackbarBackground tint and the WarningSnackbarBinding layout, and
     * falls back to defaultWarningMessage.
     */
    private fun showWarningSnackbar(activity: Activity?, customView: View?, msg: String?) {
        if (activity == null || customView == null) {
            return
        }
        currentSnackbar = Snackbar.make(customView, "", 5000)
        val snackbarView = currentSnackbar!!.view
        currentSnackbar!!.setBackgroundTint(
            ContextCompat.getColor(
                activity,
                ColorRes.warningSnackbarBackground
            )
        )
        val snackbarViewGroup = snackbarView as Snackbar.SnackbarLayout

        val binding =
            WarningSnackbarBinding.inflate(LayoutInflater.from(activity))
        val animation = AnimationUtils.loadAnimation(activity, AnimationIds.snackbarAnimation)

        binding.iconView.startAnimation(animation)
        binding.messageText.text = msg ?: activity.getString(StringIds.defaultWarningMessage)

        val layoutParams = currentSnackbar!!.view.layoutParams
        if (layoutParams is CoordinatorLayout.LayoutParams) {
            currentSnackbar!!.view.layoutParams = (currentSnackbar!!.view
                .layoutParams as CoordinatorLayout.LayoutParams).apply {
                width = CoordinatorLayout.LayoutParams.MATCH_PARENT
                gravity = Gravity.TOP
                setMargins(0, 0, 0, 0)
            }
        } else if (layoutParams is FrameLayout.LayoutParams) {
            currentSnackbar!!.view.layoutParams =
                (currentSnackbar!!.view.layoutParams as FrameLayout.LayoutParams).apply {
                    width = FrameLayout.LayoutParams.MATCH_PARENT
                    gravity = Gravity.TOP
                    setMargins(0, 0, 0, 0)
                }
        } else if (layoutParams is LinearLayout.LayoutParams) {
            currentSnackbar!!.view.layoutParams =
                (currentSnackbar!!.view.layoutParams as LinearLayout.LayoutParams).apply {
                    width = LinearLayout.LayoutParams.MATCH_PARENT
                    gravity = Gravity.TOP
                    setMargins(0, 0, 0, 0)
                }
        } else if (layoutParams is RelativeLayout.LayoutParams) {
            currentSnackbar!!.view.layoutParams =
                (currentSnackbar!!.view.layoutParams as RelativeLayout.LayoutParams).apply {
                    setMargins(0, 0, 0, 0)
                }
        }
        snackbarViewGroup.addView(binding.root)

        currentSnackbar!!.show()
    }

    /**
     * Routes to the 1000 ms builder, anchored to mainContainer.
     */
    fun showShortMessage(activity: Activity?, msg: String?) {
        showShortSnackbar(activity, activity?.findViewById(FragmentAdapterType.mainContainer), msg)
    }

    /**
     * Asks the input method manager to show the keyboard for the view with SHOW_IMPLICIT and
     * returns its answer. A null view or any exception gives false, and the view normally needs
     * focus for the request to succeed.
     */
    fun showSoftInput2(view: View?): Boolean {
        if (view == null) return false
        try {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            return imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Adds a loading view to the activity's mainContainer. As in removeSnackbar, the cast requires
     * that view to exist and be a ViewGroup.
     */
    fun addLoadingViewToActivity(activity: Activity?) {
        if (activity != null) {
            val snackbarContainer = activity.findViewById<View>(FragmentAdapterType.mainContainer) as ViewGroup
            addLoadingView(snackbarContainer)
        }
    }

    /**
     * Inflates with the container as parent but not attached, so the root gets layout params from
     * the container, then adds it. Nothing checks for an existing loading view, so repeated calls
     * stack more than one.
     */
    fun addLoadingView(snackbarContainer: ViewGroup?) {
        if (snackbarContainer != null) {
            val binding =
                LoadingViewBinding.inflate(
                    LayoutInflater.from(snackbarContainer.context),
                    snackbarContainer,
                    false
                )
            snackbarContainer.addView(binding.root)
        }
    }

    /**
     * Routes to the warning builder anchored to mainContainer, leaving canDismiss unchanged.
     */
    fun showInfoMessage(activity: Activity?, msg: String?) {
        showWarningSnackbar(activity, activity?.findViewById(FragmentAdapterType.mainContainer), msg)
    }

    /**
     * Like showDismissableMessage, stores canDismiss first, then shows through the warning
     * builder.
     */
    fun showDismissableInfoMessage(activity: Activity?, msg: String?, canDismiss: Boolean) {
        val customView = activity?.findViewById<View>(FragmentAdapterType.mainContainer)
        this.canDismiss = canDismiss
        showWarningSnackbar(activity, customView, msg)
    }

    fun showMessageInViewAlt(activity: Activity?, customView: View?, msg: String?) {
        showSnackbar(activity, customView, msg, null, null)
    }

    // The names that callers use for the messages and the loading view above.

    val instance: DialogUtils
        get() = this

    /**
     * Only an Activity can supply mainContainer. For any other Context the anchor is null and the
     * error builder returns without showing.
     */
    fun showError(activity: Context?, msg: String?) {
        if (activity != null) showErrorSnackbar(activity, (activity as? Activity)?.findViewById(FragmentAdapterType.mainContainer), msg, null, null)
    }

    /**
     * Shows the internet_access_failed string through the error builder. A null activity passes a
     * null message and a null context, so nothing is shown.
     */
    fun showConnectionError(activity: Activity?) = showError(activity, activity?.getString(app.state.ErrorStringRes.internet_access_failed))

    /**
     * Shows an error snackbar anchored to the given view. A null activity shows nothing even when
     * the view is present.
     */
    fun showError(activity: Activity?, customView: View?, msg: String?) {
        if (activity != null) showErrorSnackbar(activity, customView, msg, null, null)
    }

    /**
     * Despite the name, this shows an error snackbar, not a dialog.
     */
    fun showErrorDialog(activity: Activity?, msg: String?) = showError(activity, msg)

    /**
     * Uses the warning builder, so success and warning messages share layout, tint and fallback
     * text.
     */
    fun showSuccess(activity: Activity?, msg: String?) =
        showWarningSnackbar(activity, activity?.findViewById(FragmentAdapterType.mainContainer), msg)

    fun showSuccess(activity: Activity?, customView: View?, msg: String?) = showWarningSnackbar(activity, customView, msg)

    fun showMessage(activity: Activity?, customView: View?, msg: String?) = showMessageInView(activity, customView, msg)

    /**
     * Sets canDismiss through showDismissableMessage, like the other dismissable overloads.
     */
    fun showMessage(activity: Activity?, msg: String?, canDismiss: Boolean) = showDismissableMessage(activity, msg, canDismiss)

    fun show(activity: Activity?, msg: String?) = showMessage(activity, msg)

    fun showSnackbar(activity: Activity?, customView: View?, msg: String?) = showMessageInView(activity, customView, msg)

    /**
     * showInfo and showWarning take the same path: they store canDismiss and show the warning
     * snackbar.
     */
    fun showInfo(activity: Activity?, msg: String?, canDismiss: Boolean) = showDismissableInfoMessage(activity, msg, canDismiss)

    fun showWarning(activity: Activity?, msg: String?, canDismiss: Boolean) = showDismissableInfoMessage(activity, msg, canDismiss)

    /**
     * Both this and showConfirmDialog show an action snackbar through showActionMessage, not a
     * dialog.
     */
    fun showActionDialog(activity: Activity?, msg: String?, actionLabel: String?, actionListener: OnClickListener) =
        showActionMessage(activity, msg, actionLabel, actionListener)

    fun showConfirmDialog(activity: Activity?, msg: String?, actionLabel: String?, actionListener: OnClickListener) =
        showActionMessage(activity, msg, actionLabel, actionListener)

    /**
     * long defaults to true, so calls that omit it get Toast.LENGTH_LONG.
     */
    fun showToast(context: Context, msg: String?, long: Boolean = true) =
        Toast.makeText(context, msg, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()

    fun showKeyboard(view: View?) = showSoftInput2(view)

    /**
     * A Context that is not an Activity becomes null, so no loading view is added. The same holds
     * for showProgress.
     */
    fun showLoading(activity: Context?) = addLoadingViewToActivity(activity as? Activity)

    fun showLoading(container: ViewGroup?) = addLoadingView(container)

    fun showProgress(activity: Context?) = addLoadingViewToActivity(activity as? Activity)

    fun showProgress(container: ViewGroup?) = addLoadingView(container)

    fun showProgressDialog(activity: Activity?) = addLoadingViewToActivity(activity)

    fun showLoadingIndicator(activity: Activity?) = addLoadingViewToActivity(activity)

    fun showLoadingIndicator(container: ViewGroup?) = addLoadingView(container)

    fun onRequestStarted(activity: Activity?) = addLoadingViewToActivity(activity)

    /**
     * All hide, dismissLoading and dismissProgress variants remove the loading view through
     * removeSnackbar or removeSnackbarView. They do not touch currentSnackbar.
     */
    fun hideLoading(activity: Activity?) = removeSnackbar(activity)

    fun hideLoading(container: ViewGroup?) = removeSnackbarView(container)

    fun hideProgress(activity: Activity?) = removeSnackbar(activity)

    fun hideProgress(container: ViewGroup?) = removeSnackbarView(container)

    fun hideLoadingIndicator(activity: Activity?) = removeSnackbar(activity)

    fun hideLoadingIndicator(container: ViewGroup?) = removeSnackbarView(container)

    fun dismissLoading(activity: Activity?) = removeSnackbar(activity)

    fun dismissProgress(activity: Activity?) = removeSnackbar(activity)

    /**
     * The activity argument is ignored. This and clearDialogs only call dismissSnackbar, so
     * canDismiss still applies.
     */
    fun dismissDialog(activity: Activity?) = dismissSnackbar()

    fun clearDialogs() = dismissSnackbar()
}
