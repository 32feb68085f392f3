package info

import android.os.Environment
import instruction.InstructionFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** A file instruction's sheet downloads the file from the server into the Guides folder and offers to open it. */
@RunWith(RobolectricTestRunner::class)
class InstructionFileTest : InfoScreenTest() {

    @Test
    fun fileSheetDownloadsTheFile() {
        open(InstructionFragment())
        waitFor("Virtual permit")

        tap("Virtual permit")
        waitFor("Open file")
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Guides/permit.pdf")
        assertEquals("%PDF-1.4 Virtual permit: request a permit from the permit screen.", file.readText())
    }
}
