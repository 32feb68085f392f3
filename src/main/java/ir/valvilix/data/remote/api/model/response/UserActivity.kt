package ir.valvilix.data.remote.api.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Either list stays null when the response omits that key.
 */
@Keep
class UserActivity {
    @c_2("Logins")
    var login: List<Logins>?= null

    @c_2("SessionActive")
    var sessionAvtive: List<SessionActive>? = null
}
