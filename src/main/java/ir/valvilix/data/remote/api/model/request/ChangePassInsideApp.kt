/*
 * Gson request body carrying the current and the replacement password, serialized as OldPassword
 * and NewPassword.
 */
package ir.valvilix.data.remote.api.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChangePassInsideApp(
    @SerializedName("OldPassword")
    var oldPass: String,
    @SerializedName("NewPassword")
    var newPass: String
)
