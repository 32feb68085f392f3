/*
 * Builds a plain-text send intent with the title as its subject and shows the system chooser under
 * that title; a null activity starts nothing.
 */
package app.base

import android.app.Activity
import android.content.Intent

/** Offers a text to the apps that can share it. */
object ShareUtils {

    @JvmStatic
    fun share(activity: Activity?, title: String, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, text)
        activity?.startActivity(Intent.createChooser(intent, title))
    }
}
