/*
 * Posts one advert with an encoded image and one without, then taps the image in each detail
 * screen. Tapping the plain advert's image leaves its detail on top. Tapping the other opens
 * AdvImageFragment, whose title shows the advert's title.
 */
package adverts

import adv.AdvApiProvider
import adv.AdvDetailFragment
import adv.image.AdvImageFragment
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.adv.binding.AdvDetailBinding
import app.adv.binding.FragmentShowFullSizeIvBinding
import crypto.CryptoHelper
import ir.valvilix.adv.model.PaginateGetAdv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.RobolectricTestRunner

/** Tapping an advert's image in its detail opens the image at full size under the advert's title; without an image nothing opens. */
@RunWith(RobolectricTestRunner::class)
class AdvertImageTest : AdvertsScreenTest() {

    private fun openDetail(title: String): AdvDetailBinding {
        // Reads the adverts back from the server and opens the detail of the first one with the
        // given title, passing its model as a list card does.
        val model = AdvApiProvider.getAdvs(PaginateGetAdv()).execute().body()!!.result.model!!.first { it.title == title }
        val args = Bundle().apply { putParcelable(activity.getString(advresources.StringRes2.ADV_MODEL_KEY), Parcels.wrap(model)) }
        return DataBindingUtil.getBinding(show(AdvDetailFragment(), args).requireView())!!
    }

    @Test
    fun opensTheImageAtFullSize() {
        // The image string is encoded with CryptoHelper before posting, so the detail screen gets
        // it in that encoded form.
        postAdvert("Scania truck", 11, 1, image = CryptoHelper.getInstance().encode("/9j/4AAQSkZJRgABAQ"))
        postAdvert("Tyre set", 21, 2)

        val plain = openDetail("Tyre set")
        plain.imageView.performClick()
        idle()
        // The same detail root is still the top view, which shows that no screen was pushed.
        assertSame(plain.root, top()!!.view)

        openDetail("Scania truck").imageView.performClick()
        idle()
        val image = top() as AdvImageFragment
        assertEquals("Scania truck", DataBindingUtil.getBinding<FragmentShowFullSizeIvBinding>(image.requireView())!!.title.text.toString())
    }
}
