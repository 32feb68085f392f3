/*
 * Checks that tapping a file instruction opens its sheet, which downloads the file into the Guides
 * folder of the app's external Downloads directory. The test compares the saved bytes with what
 * the server serves, then taps "Open file" and checks that a view intent for that file is started.
 */
package info

import android.content.Intent
import android.os.Environment
import instruction.InstructionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A file instruction's sheet downloads the file from the server into the Guides folder; "Open file" hands it to a viewer. */
@RunWith(RobolectricTestRunner::class)
class InstructionFileTest : InfoScreenTest() {

    @Test
    fun fileSheetDownloadsAndOpensTheFile() {
        open(InstructionFragment())
        waitFor("Virtual permit")

        tap("Virtual permit")
        waitFor("Open file")
        // The file lands under the app's own external Downloads directory, in a Guides subfolder,
        // keeping the server's file name.
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Guides/permit.pdf")
        // The whole content must match exactly, so a partial or failed download fails here.
        assertEquals("%PDF-1.4 Virtual permit: request a permit from the permit screen.", file.readText())
        shot("instruction-file")

        tap("Open file")
        // nextStartedActivity takes the intent off Robolectric's queue and is null when none was
        // started, which the safe call turns into a failed equality.
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view?.action)
        // Only the end of the URI is checked, so either a file or a content URI naming permit.pdf
        // passes.
        assertTrue(view.dataString, view.dataString!!.endsWith("permit.pdf"))
    }
}
