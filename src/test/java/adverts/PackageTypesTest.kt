/*
 * Chooses terminal 1, shows PackageTypesFragment and expects the two types the server returns. It
 * then opens the first type's picker. The picker must list that type's 30- and 90-day packages and
 * none of the saloon type's. After a package is checked, the title, the first two rows and the
 * confirm button are passed together to assertApart.
 */
package adverts

import androidx.databinding.DataBindingUtil
import app.databinding.ShimmerListBinding3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.packagetype.PackageTypesFragment

/** The package types of the server; a type opens the picker with that type's packages at the driver's terminal. */
@RunWith(RobolectricTestRunner::class)
class PackageTypesTest : AdvertsScreenTest() {

    @Test
    fun listsTypesAndOpensTheirPackages() {
        // Terminal 1 is set before the fragment is shown, so the packages opened below are that
        // terminal's.
        testing.MainScreen.chooseTerminal(activity, 1)
        val binding = DataBindingUtil.getBinding<ShimmerListBinding3>(show(PackageTypesFragment()).requireView())!!
        val list = binding.shimmerList
        idleUntil { list.adapter?.itemCount == 2 }
        screenshot("types")
        // Both types are laid out on screen, not only held by the adapter.
        assertEquals(2, list.childCount)
        val rows = rows(list)
        assertTrue(texts(rows[0]).contains("Turn package"))
        assertTrue(texts(rows[1]).contains("Saloon package"))

        rows[0].performClick()
        idleUntil { runCatching { sheet().isShowing }.getOrDefault(false) }
        val shown = texts(sheet().getContentView()!!)
        // a checked package shows Confirm; title, rows and buttons each in their own place
        val picker = bindingIn<app.databinding.RadioGroupBinding2>(sheet().getContentView()!!).radioGroup
        // RadioGroup.check takes a view id, not a position, so this checks the button whose id is
        // 0.
        picker.check(0)
        screenshot("picker")
        // Of the header, votes and body views, single keeps the one showing the choose-package
        // string, and fails unless exactly one does.
        val title = sheetButtons(sheet()).run { listOf(headerText, votesCount, bodyText) }.single { it.text == activity.getString(app.StringRes2.choosePackage) }
        assertApart(title, picker.getChildAt(0), picker.getChildAt(1), sheetButtons(sheet()).secondaryButton)
        assertTrue(shown.containsAll(listOf("30 days", "90 days")))
        // "Saloon 30 days" belongs to the other type, so it must not appear in this picker.
        assertEquals(false, shown.contains("Saloon 30 days"))
    }
}
