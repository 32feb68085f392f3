package info

import menu.MoreServiceFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The more-services page lists the services the server offers. */
@RunWith(RobolectricTestRunner::class)
class MoreServicesTest : InfoScreenTest() {

    @Test
    fun listsTheServices() {
        open(MoreServiceFragment())
        waitFor("Vehicle insurance")
        waitFor("Tyre inquiry")
    }
}
