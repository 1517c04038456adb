/*
 * Reads the activity calendar redesign flag from encrypted preferences, false when unset.
 */
package com.obvavan.mobile.datamodule.extensions

import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager

fun EncryptedSharedPrefManager.isActivityCalendarRedesignEnabled() =
    getBoolean("ACTIVITY_CALENDAR_REDESIGN_FLAG", false)
