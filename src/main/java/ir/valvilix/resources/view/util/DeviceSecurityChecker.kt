/*
 * Reports whether the device looks rooted or emulated, using file checks, a shell lookup and
 * matches on Build properties. isRooted combines two root probes and stops at the first positive
 * one. isEmulator evaluates a fixed set of Build checks on every call and stores the result in
 * emulatorCache.
 */
package ir.valvilix.resources.view.util

import android.os.Build
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.Locale

object DeviceSecurityChecker {
    /**
     * Overwritten by each isEmulator call and null until the first call.
     */
    private var emulatorCache: Boolean? = null

    private fun hasSuBinary(): Boolean {
        val paths = arrayOf(
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
        )
        // True as soon as any one of the listed paths exists.
        return paths.any { File(it).exists() }
    }

    private fun hasSuCommand(): Boolean {
        var found = false
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            // Only the first output line is read. Any output means which resolved su to a path,
            // while empty output leaves found false.
            if (BufferedReader(InputStreamReader(process.inputStream)).readLine() != null) {
                found = true
            }
        } catch (e: Throwable) {
            // any failure counts as "su not found"
        }
        // Runs after both success and a caught failure so the child process is not left running.
        // The process is null when exec itself threw.
        process?.destroy()
        return found
    }

    /**
     * The file probe runs first, so the subprocess starts only when none of the listed paths
     * exists.
     */
    fun isRooted(): Boolean = hasSuBinary() || hasSuCommand()

    // Heuristic check of build properties known from common emulators
    fun isEmulator(): Boolean? {
        emulatorCache =
            (Build.FINGERPRINT.contains("memu")
                    || Build.DEVICE.contains("nox")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("VirtualBox")
                    || Build.MODEL.contains("Droid4X")
                    || Build.DEVICE.contains("generic")
                    || Build.DEVICE.contains("generic_x86")
                    || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                    || Build.HARDWARE == "goldfish"
                    || Build.HARDWARE == "vbox86"
                    || Build.HARDWARE.contains("nox")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || Build.PRODUCT.contains("emulator")
                    || Build.PRODUCT.lowercase(Locale.getDefault()).contains("nox")
                    || Build.PRODUCT.contains("simulator")
                    || Build.PRODUCT.contains("Andy")
                    || Build.PRODUCT.contains("Droid4X")
                    || Build.PRODUCT.contains("nox"))
        return emulatorCache
    }
}
