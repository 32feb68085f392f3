/*
 * Requests runtime permissions through the Activity Result API and reports the outcome through one
 * of two callbacks. As a lifecycle observer, onCreate registers the launcher. requestPermissions
 * then stores the callbacks and launches a request only for permissions not yet granted, and
 * onPermissionResult picks the callback from the result map.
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

class PermissionRequester(
    private val context: Context,
    private val registry: ActivityResultRegistry
) : DefaultLifecycleObserver {

    /**
     * Set only in onCreate. Calling requestPermissions before that throws on the uninitialized
     * lateinit, unless no permission needs requesting.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    private var onGranted: (() -> Unit)? = null
    private var onDenied: (() -> Unit)? = null
    private val requestKey = "permissionsKey"
    private val permissionsArray: Array<String> = arrayOf(Manifest.permission.CAMERA)

    override fun onCreate(owner: LifecycleOwner) {
        permissionLauncher = registry.register(
            requestKey,
            owner,
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            onPermissionResult(result)
        }
    }

    fun requestPermissions(
        permissions: Array<String> = permissionsArray,
        onGranted: (() -> Unit)?,
        onDenied: (() -> Unit)?
    ) {
        // Each call overwrites the callbacks, so a pending result goes to the latest pair.
        this.onGranted = onGranted
        this.onDenied = onDenied
        val permissionsToRequest = mutableListOf<String>()
        permissionsToRequest.clear()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsToRequest.add(permission)
            }
        }
        if (permissionsToRequest.isNotEmpty()) {
            permissionLauncher.launch(permissionsToRequest.toTypedArray())
        } else {
            // When every permission is already granted, or the array is empty, onGranted runs at
            // once without a launch.
            onGranted?.invoke()
        }
    }


    private fun onPermissionResult(isGranted: Map<String, Boolean>) {
        // Granted only if the map is non-empty and every value is true. For example, {CAMERA=true}
        // calls onGranted, while {CAMERA=false} or an empty map calls onDenied.
        if (isGranted.isNotEmpty() && !isGranted.values.contains(false)) onGranted?.invoke()
        else onDenied?.invoke()
    }

}
