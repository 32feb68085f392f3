/*
 * Checks that tapping a picture instruction opens a sheet with its title, its description and an
 * "Open file" button that do not overlap. The picture must also be downloaded into the Guides
 * folder with the content the server serves.
 */
package info

import android.os.Environment
import instruction.InstructionFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** A picture instruction opens its sheet, which shows the instruction and fetches its picture from the server. */
@RunWith(RobolectricTestRunner::class)
class InstructionPictureTest : InfoScreenTest() {

    @Test
    fun pictureSheetShowsAndFetchesThePicture() {
        open(InstructionFragment())
        waitFor("Loading a trailer")

        tap("Loading a trailer")
        // Both texts are awaited, because the description and the button may appear at different
        // times.
        waitFor("How to load a trailer")
        waitFor("Open file")
        shot("instruction-picture")
        testing.MainScreen.assertApart(textView("Loading a trailer"), textView("How to load a trailer"), textView("Open file"))
        // The picture's file name comes from the server's file, and its content must match byte
        // for byte as text.
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Guides/trailer.jpg")
        assertEquals("JFIF loading a trailer", file.readText())
    }
}
