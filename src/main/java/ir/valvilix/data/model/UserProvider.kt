/*
 * Process-wide holder of the current User, reached through getInstance, that exposes its token and
 * app state and builds a fixed Basic authorization header once. Each setter creates a User if none
 * is held, changes one field and saves the whole user through UserBL.
 */
package ir.valvilix.data.model

import android.util.Base64
import ir.valvilix.data.local.db.to.User
import ir.valvilix.data.model.bl.UserBL
import kotlinx.coroutines.runBlocking
import app.http.AppState

class UserProvider {
    var user: User? = null
    val authHeader: String
    val userStorage = UserBL()

    val iCappState: AppState?
        get() = user?.iCappState

    val token: String?
        get() = user?.token

    init {
        authHeader = String.format(
            "Basic %s", Base64.encodeToString(
                "USERNAME:PASSWORD".toByteArray(Charsets.UTF_8),
                Base64.NO_WRAP
            )
        )
    }

    fun setICappState(icaapState: AppState) {
        if (user == null) user = User()
        user!!.iCappState = icaapState
        userStorage.saveUser(user!!)
    }

    fun setToken(token: String) {
        if (user == null) user = User()
        user!!.token = token
        userStorage.saveUser(user!!)
    }

    companion object {
        /**
         * Created eagerly with the companion, so the init block runs once per process.
         */
        private val instance: UserProvider = UserProvider()

        @JvmStatic
        fun getInstance(): UserProvider {
			// Loads the stored user on first access
			if (instance.user == null)
			// The calling thread waits here until the storage check completes.
			runBlocking {
				if (instance.userStorage.user == null) {
					val user: User = User()
					instance.userStorage.saveUser(user)
				} else {
					instance.user = instance.userStorage.user
				}
			}
            return instance
        }
    }
}
