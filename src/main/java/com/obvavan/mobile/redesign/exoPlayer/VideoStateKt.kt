/*
 * Turns URL strings into media items, one per entry; a null entry leaves that item's URI unset.
 */
package com.obvavan.mobile.redesign.exoPlayer

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi

@OptIn(UnstableApi::class)
fun List<String?>.toMediaItems(): List<MediaItem> = map { url ->
    MediaItem.Builder().apply { setUri(url?.let { Uri.parse(it) }) }.build()
}
