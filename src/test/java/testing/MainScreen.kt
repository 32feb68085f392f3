package testing

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.TerminalCardBinding
import app.presenter.DrawerController
import app.ui.BaseDataBindingActivity
import app.ui.FragmentNavigator
import home.HomeFragment
import ir.valvilix.data.model.bl.StateBL
import ir.valvilix.data.model.bl.TerminalBL
import ir.valvilix.view.controller.activity.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app's main activity as the splash starts it (the sign-in screen without a token, the main screens
 * with one), and its navigator (DrawerController.fragmentNavigator), which puts screens in its fragment container.
 */
object MainScreen {
    fun start(): MainActivity {
        // FileProvider keeps each authority's roots, under the first test's data directory, for the whole run.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    fun controller(main: MainActivity): DrawerController =
        BaseDataBindingActivity::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(main) as DrawerController

    fun navigator(main: MainActivity): FragmentNavigator = controller(main).fragmentNavigator

    /** Opens the screen above the current one, as the app's navigation adds it. */
    fun <F : Fragment> open(main: MainActivity, screen: F, arguments: Bundle? = null): F {
        navigator(main).openWithArguments(screen, arguments, FragmentNavigator.Mode.ADD)
        main.supportFragmentManager.executePendingTransactions()
        return screen
    }

    /**
     * Chooses the driver's terminal on the home screen (which the start and the drawer's Home row open through
     * DrawerController.showHomeFragment), as the driver does: its button, the terminal's state, the terminal, Select.
     */
    @JvmStatic
    fun chooseTerminal(main: MainActivity, id: Long) {
        if (top(main) !is HomeFragment) controller(main).showHomeFragment()
        main.supportFragmentManager.executePendingTransactions()
        DataBindingUtil.getBinding<TerminalCardBinding>(top(main)!!.requireView())!!.firstButton.performClick()
        val state = waitFor { StateBL().states.firstOrNull { s -> s.terminals().any { it.id == id } } }
        val sheet = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.takeIf { shown(it, state.name) != null } }
        for (text in listOf(state.name, TerminalBL().getById(id).name, main.getString(app.R.string.selectTerminal))) {
            var view = shown(sheet, text)!! as View
            while (!view.hasOnClickListeners() && view !is CompoundButton) view = view.parent as View
            view.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun shown(root: View, text: String?): TextView? =
        all(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    private fun <T> waitFor(what: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("the terminal sheet's rows did not come within 10 s")
    }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /** The arguments as they come back from a parcel, as when the system restores a screen. */
    fun parcelled(arguments: Bundle): Bundle {
        val parcel = Parcel.obtain().apply { writeBundle(arguments); setDataPosition(0) }
        return parcel.readBundle(javaClass.classLoader)!!.also { parcel.recycle() }
    }

    /** A PNG of the activity and its latest dialog under target/screenshots (the test class draws natively). */
    fun shot(activity: Activity, name: String) = app.Screenshots.write(activity, ShadowDialog.getLatestDialog(), name)

    /** Fails unless each view is shown and none lies over another on the screen. */
    @JvmStatic
    fun assertApart(vararg views: View) {
        shadowOf(Looper.getMainLooper()).idle()
        val boxes = views.map { v ->
            assertTrue("${v.javaClass.simpleName} is shown", v.isShown && v.width > 0 && v.height > 0)
            val at = IntArray(2).also { v.getLocationOnScreen(it) }
            Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
        }
        for (i in boxes.indices) for (j in i + 1 until boxes.size) assertFalse("views $i and $j overlap", Rect.intersects(boxes[i], boxes[j]))
    }

    fun top(main: MainActivity): Fragment? = main.supportFragmentManager.findFragmentById(app.R.id.fragmentContainer)
}
