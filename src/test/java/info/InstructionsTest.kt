/*
 * Checks that the instructions list shows its entries and that tapping a text instruction opens a
 * sheet showing that instruction's full text.
 */
package info

import instruction.InstructionFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The instructions list; a text instruction opens its text sheet. */
@RunWith(RobolectricTestRunner::class)
class InstructionsTest : InfoScreenTest() {

    @Test
    fun textInstructionOpensItsSheet() {
        open(InstructionFragment())
        // Two entries are awaited, so the list is loaded before the screenshot is taken.
        waitFor("Taking a turn")
        waitFor("Cargo saloon")
        shot("instructions")

        tap("Cargo saloon")
        // The full sentence is matched, which proves the sheet for "Cargo saloon" opened and not
        // another.
        waitFor("Choose a cargo in the saloon and confirm it within six seconds.")
    }
}
