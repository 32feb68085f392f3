/*
 * Groups a user's login records and active sessions from JSON; each list stays null when its key
 * is absent.
 */
package ir.valvilix.data.remote.api.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class UserActivity {
    @SerializedName("Logins")
    var login: List<Logins>?= null

    @SerializedName("SessionActive")
    var sessionAvtive: List<SessionActive>? = null
}
