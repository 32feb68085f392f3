/*
 * Wraps runtime permission requests in lifecycle observers. In onCreate each one registers a
 * RequestMultiplePermissions launcher under a fixed key and routes the result map to stored
 * granted or denied callbacks. The camera handler launches only the permissions not yet granted,
 * or calls onGranted at once when none are missing. An observer must be added to a lifecycle
 * before launching, because its launcher is a lateinit set in onCreate.
 */
package ir.valvilix.resources.view.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PermisionHandler {
    class PermissionHandlerCamera(
        private val context: Context,
        private val registry: ActivityResultRegistry
    ) :
        DefaultLifecycleObserver {
        private var onGranted: (() -> Unit)? = null
        private var onDenied: (() -> Unit)? = null
        /**
         * Assigned in onCreate; launching before that throws.
         */
        private lateinit var requestPermissions: ActivityResultLauncher<Array<String>>
        private val requestKey = "permissionsKey"
        private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
        private fun onPermissionResult(result: Map<String, Boolean>) {
            // An empty map counts as denied, as does any false entry. For example, {CAMERA=true}
            // grants and {} denies.
            if (!result.values.isNotEmpty() || result.values.contains(false)) {
                onDenied?.invoke()
            } else {
                onGranted?.invoke()
            }
        }

        /**
         * The callbacks are stored before checking. A second call made before the result arrives
         * replaces them, so the result goes to the latest pair.
         */
        fun launchPermissions(
            permissions: Array<String> = cameraPermissions,
            onGranted: (() -> Unit)?,
            onDenied: (() -> Unit)?,
        ) {
            this.onGranted = onGranted
            this.onDenied = onDenied
            val list = arrayListOf<String>()
            list.clear()
            // Collects only the permissions not already granted, so the system prompt never
            // re-asks for held ones.
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(
                        context,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    list.add(permission)
                }
            }

            // If CAMERA is already granted, the list is empty and onGranted runs synchronously
            // without any prompt.
            if (list.isNotEmpty()) {
                requestPermissions.launch(list.toTypedArray())
            } else {
                onGranted?.invoke()
            }
        }

        /**
         * Registering with an owner must happen before that owner reaches STARTED, and onCreate
         * meets that.
         */
        override fun onCreate(owner: LifecycleOwner) {
            requestPermissions =
                registry.register(
                    requestKey,
                    owner,
                    ActivityResultContracts.RequestMultiplePermissions()
                ) { result ->
                    onPermissionResult(result)
                }
        }
    }

    class PermissionHandlerLocation(
        private val registry: ActivityResultRegistry
    ) :
        DefaultLifecycleObserver {

        private var onGranted: (() -> Unit)? = null
        private var onDenied: (() -> Unit)? = null
        private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
        private val requestKey = "locationPermissionsKey"
        private fun onResult(result: Map<String, Boolean>) {
            // Uses the same rule as the camera handler: granted needs a non-empty map with every
            // value true.
            if (!result.values.isNotEmpty() || result.values.contains(false)) {
                onDenied?.invoke()
            } else {
                onGranted?.invoke()
            }
        }


        /**
         * Registers the launcher under its own key, apart from the camera handler's.
         */
        override fun onCreate(owner: LifecycleOwner) {
            permissionLauncher =
                registry.register(
                    requestKey,
                    owner,
                    ActivityResultContracts.RequestMultiplePermissions()
                ) { result ->
                    onResult(result)
                }
        }
    }
}
