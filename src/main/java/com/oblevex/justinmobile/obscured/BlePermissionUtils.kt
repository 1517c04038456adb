package com.oblevex.justinmobile.obscured

import android.content.Context
import android.content.pm.PackageManager
import com.oblevex.justinmobile.sdk.exceptions.JustinException

open class BlePermissionUtils(val context: Context) {
    fun checkPermissions(): JustinException? {
        return if (context.checkCallingOrSelfPermission("android.permission.BLUETOOTH_SCAN") != PackageManager.PERMISSION_GRANTED) {
            JustinException(506)
        } else if (context.checkCallingOrSelfPermission("android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
            JustinException(507)
        } else {
            null
        }
    }

    fun targetsSdk23OrHigher(): Boolean {
        return context.applicationInfo.targetSdkVersion >= 23
    }
}
