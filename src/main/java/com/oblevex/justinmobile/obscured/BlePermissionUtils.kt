/*
 * Checks the Bluetooth runtime permissions and returns the first missing one as a JustinException
 * instead of throwing; a null result means scanning may go ahead.
 */
package com.oblevex.justinmobile.obscured

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.oblevex.justinmobile.sdk.exceptions.JustinException

open class BlePermissionUtils(val context: Context) {
    /**
     * Scan is checked before connect, so 506 is returned when both are missing; below API 31 null
     * is returned without any check.
     */
    fun checkPermissions(): JustinException? {
        // The Bluetooth scan and connect permissions exist from Android 12 on.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            null
        } else if (context.checkCallingOrSelfPermission("android.permission.BLUETOOTH_SCAN") != PackageManager.PERMISSION_GRANTED) {
            JustinException(506)
        } else if (context.checkCallingOrSelfPermission("android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
            JustinException(507)
        } else {
            null
        }
    }

    /**
     * Reads the app's declared targetSdkVersion, not the API level of the running device.
     */
    fun targetsSdk23OrHigher(): Boolean {
        return context.applicationInfo.targetSdkVersion >= 23
    }
}
