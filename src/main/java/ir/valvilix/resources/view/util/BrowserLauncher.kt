/*
 * Opens the given address string through the passed context with ACTION_VIEW, carrying a
 * new_window extra set to true.
 */
package ir.valvilix.resources.view.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

object BrowserLauncher {
    fun openInBrowser(activity: Context, vandor : String) {
        val uri = Uri.parse(vandor)
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            val bundle = Bundle()
            bundle.putBoolean("new_window", true)
            putExtras(bundle)
        }
        // Throws ActivityNotFoundException when no app handles the URI.
        activity.startActivity(intent)
    }
}
