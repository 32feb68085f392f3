package app.context2

import android.content.Context
import java.util.HashMap

object AppContextHolder {

    private var appContext: Context? = null
    private val cache = HashMap<String, Any>()

    // Only the first context passed in is kept.
    @JvmStatic
    fun init(value: Context) {
        if (appContext == null) {
            // Holds the application context, not the caller's, so no Activity is kept alive here.
            appContext = value.applicationContext
        }
    }

}
