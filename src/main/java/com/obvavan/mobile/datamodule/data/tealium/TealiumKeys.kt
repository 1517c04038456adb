/*
 * Holds constant strings: a platform value prefix and two data key names.
 */
package com.obvavan.mobile.datamodule.data.tealium

object TealiumKeys {
    const val VALUE_PLATFORM_PREFIX = "mobileapp_android_"
    const val DATA_WEB_ID = "vid"
    const val DATA_SOURCE = "source"
}
