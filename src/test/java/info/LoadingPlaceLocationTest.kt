/*
 * Checks that a loading place without a location can be given one. The test opens that place's
 * detail from the places list and hands the screen a GoogleMap built on dynamic proxies that
 * record the listeners the app registers. It then calls the recorded click listener with a point,
 * checks the picker's layout, and submits. Finally it reads the place back from the server to see
 * the stored coordinates. The proxies stand in for the whole map delegate chain, so no real map is
 * needed.
 */
package info

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import places.PlacesFragment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.Assert.assertTrue
import androidx.databinding.DataBindingUtil
import app.databinding.LoadingPlaceActionBinding
import app.databinding.LoadingPlaceBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import fragments.LoadingPlaceDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** A place without a location: the driver taps a point on the map and submits it; the server stores it. */
@RunWith(RobolectricTestRunner::class)
class LoadingPlaceLocationTest : InfoScreenTest() {

    /** The map side that Play services would give: answers nothing, keeps the listeners the app hands it. */
    private val listeners = ArrayList<Any>()

    /**
     * Every call on the proxy records its non-null arguments when the method name starts with
     * setOn. It answers with another proxy for interface return types, false, 0 or 0f for those
     * primitive types, and null otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> mapSide(type: Class<T>): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args ->
        args?.filter { it != null && m.name.startsWith("setOn") }?.let { listeners.addAll(it) }
        val r = m.returnType
        when {
            r.isInterface -> mapSide(r)
            r == java.lang.Boolean.TYPE -> false
            r == java.lang.Float.TYPE -> 0f
            r == java.lang.Integer.TYPE -> 0
            else -> null
        }
    } as T

    /**
     * Returns the view followed by all its descendants, depth first.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    fun tappedPointIsSubmitted() {
        signIn()
        // the places list: the place without a location opens its detail from its row
        open(PlacesFragment())
        waitFor("سیلوی غله")
        tap("سیلوی غله")
        // Searches every window's views for the action row bound to place code 702 and presses its
        // secondary button.
        roots().flatMap { views(it) }.mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? LoadingPlaceActionBinding }
            .first { it.loadingPlace?.code == 702 }.secondaryButton.performClick()
        idle()
        // single() requires that exactly one detail screen was opened.
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<LoadingPlaceDetailFragment>().single()
        // The factory is handed its own proxy before the map reaches the screen, so map setup
        // meets proxies on both sides.
        BitmapDescriptorFactory.zza(mapSide(com.google.android.gms.internal.maps.zzi::class.java))
        // onMapReady is called directly with a map whose delegate is a proxy, which records the
        // listeners the view model sets.
        screen.viewModel!!.onMapReady(GoogleMap(mapSide(IGoogleMapDelegate::class.java)))

        // the map's click listener, as Play services calls it on a tap
        val click = listeners.first { it is com.google.android.gms.maps.internal.zzan } as com.google.android.gms.maps.internal.zzan
        // These coordinates are the ones checked against the server's copy at the end.
        click.zzb(LatLng(27.19, 56.27))
        idle()
        shot("location-picker")
        val picker = DataBindingUtil.getBinding<LoadingPlaceBinding>(screen.requireView())!!
        val submit = picker.secondaryButton
        // The submit button must be shown once a point has been picked.
        assertEquals(View.VISIBLE, submit.visibility)
        // the place's name, the address line and the buttons lie apart, beside the map (which shows its notice)
        val address = cargo.textView(picker.root, activity.getString(app.R.string.current_place_address))!!
        testing.MainScreen.assertApart(picker.titleView, address, picker.primaryButton, submit, picker.fragmentContainer)
        submit.performClick()
        waitFor(activity.getString(app.R.string.locationSubmitted))
        // the message stays while the list comes back
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shot("location-submitted")
        assertTrue(dump(), shows(activity.getString(app.R.string.locationSubmitted)))
        // Reads the stored place back by its code, 702, and compares within 1e-9 so that float
        // rounding in JSON does not fail it.
        val stored = result("LoadingPlace/GetList").asJsonArray.map { it.asJsonObject }.first { it.get("Code").asInt == 702 }
        assertEquals(27.19, stored.get("Latitude").asDouble, 1e-9)
        assertEquals(56.27, stored.get("Longitude").asDouble, 1e-9)
    }
}
