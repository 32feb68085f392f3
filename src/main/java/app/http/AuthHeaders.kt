package app.http

import ir.valvilix.data.model.UserProvider
import okhttp3.Headers
import app.util.StringUtils

/**
 * Builds authentication headers used across the app.
 * Uses the "Token" header and reads the token from UserProvider.
 */
object AuthHeaders {
  /**
   * Returns null rather than an empty map when no token is stored.
   */
  fun buildAuthHeaders(): Map<String, String>? {
    val token = UserProvider.getInstance().token
    return if (StringUtils.isNotEmpty(token)) {
      hashMapOf("Token" to token!!)
    } else null
  }

  /**
   * An absent or empty Token header keeps the stored token unchanged.
   */
  fun storeTokenFromHeaders(headers: Headers?) {
    val token = headers?.get("Token")
    if (StringUtils.isNotEmpty(token)) {
      UserProvider.getInstance().setToken(token!!)
    }
  }
}
