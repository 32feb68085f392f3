/*
 * Fills a detail screen with the title and image of an advert passed in the fragment's arguments.
 * The view binding arrives through bind, which stores it and then reads the arguments at once, so
 * the detail is shown only after a binding has been supplied.
 */
package adv.ui

import android.app.Activity
import app.adv.binding.FragmentShowFullSizeIvBinding as AdvDetailBinding
import app.base.BaseActivity
import app.ui.BaseFragment
import binder.BindingCallback
import com.bumptech.glide.Glide
import data.AdvKeys
import ir.valvilix.adv.model.AdvModel
import ir.valvilix.adv.model.OwnAdvModel
import parcel.ParcelUtils

class AdvDetailView(activity: Activity, private val fragment: BaseFragment) :
    BaseActivity(activity), BindingCallback<AdvDetailBinding> {
    private var advModel: AdvModel? = null
    private var ownAdvModel: OwnAdvModel? = null
    private var binding: AdvDetailBinding? = null

    /**
     * The two checks run independently, so when both keys are present the OwnAdvModel block runs
     * second and its title and image replace those of the AdvModel.
     */
    private fun showAdvDetail() {
        val bundle = fragment.requireArguments()
        // the arguments may carry an AdvModel, an OwnAdvModel or both
        if (bundle.containsKey(fragment.getString(AdvKeys.advModelKey))) {
            advModel = ParcelUtils.unwrap(
                fragment.requireArguments().getParcelable(getString(AdvKeys.advModelKey))
            )
            binding!!.title.setText(advModel!!.getTitle())
            Glide.with(fragment).load(advModel!!.IMG_Link).into(binding!!.advImage)
        }
        if (bundle.containsKey(fragment.getString(AdvKeys.ownAdvModelKey))) {
            ownAdvModel = ParcelUtils.unwrap(
                fragment.requireArguments().getParcelable(getString(AdvKeys.ownAdvModelKey))
            )
            binding!!.title.setText(ownAdvModel!!.getTitle())
            Glide.with(fragment).load(ownAdvModel!!.IMG_Link).into(binding!!.advImage)
        }
    }

    override fun onDestroy() {
    }

    /**
     * The binding must be stored before showAdvDetail runs, because that method dereferences it
     * with !!.
     */
    override fun bind(binding: AdvDetailBinding?) {
        this.binding = binding
        showAdvDetail()
    }
}
