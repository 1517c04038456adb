/*
 * Filters a property's chat channels for the current device: SMS channels stay only when the
 * package manager reports telephony or CDMA telephony, and all other channels are kept, in order,
 * in a new mutable list.
 */
package com.obvavan.mobile.datamodule.utilities

import android.content.Context
import android.content.pm.PackageManager
import com.obvavan.mobile.datamodule.data.db.model.ChatChannel
import com.obvavan.mobile.datamodule.data.db.model.Property

fun Property.getAvailableChatChannels(context: Context): MutableList<ChatChannel> {
    return chatChannels.filterTo(mutableListOf()) { !it.isSMSChannel || context.isSmsAvailable() }
}

private fun Context.isSmsAvailable() =
    packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) || packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_CDMA)
