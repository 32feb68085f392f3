/*
 * Holds two MainScopes for the life of the process. Both run on the main dispatcher, and nothing
 * here cancels them.
 */
package api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * Scopes for the requests that services and workers make outside any screen: the FCM token
 * registration and the location upload.
 */
object ApiEndpoints {
    val REGISTER_TOKEN: CoroutineScope = MainScope()
    val locationApi: CoroutineScope = MainScope()
}
