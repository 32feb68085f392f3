package account

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.installations.internal.FidListener
import com.google.firebase.installations.internal.FidListenerHandle
import java.io.IOException

/**
 * Firebase installations as a phone without Google's servers meets them (firebase-installations is
 * not in the build): every request fails, so push tokens fail and the screens go on without one.
 * Registered for the test's FirebaseApp in AccountScreenTest, as the library's manifest would.
 */
class OfflineInstallations : ComponentRegistrar, FirebaseInstallationsApi {
    override fun getComponents(): List<Component<*>> =
        listOf(Component.builder(FirebaseInstallationsApi::class.java).factory { OfflineInstallations() }.build())

    override fun getId(): Task<String> = Tasks.forException(IOException("offline"))

    override fun getToken(forceRefresh: Boolean): Task<InstallationTokenResult> = Tasks.forException(IOException("offline"))

    override fun delete(): Task<Void> = Tasks.forException(IOException("offline"))

    override fun registerFidListener(listener: FidListener): FidListenerHandle = FidListenerHandle { }
}
