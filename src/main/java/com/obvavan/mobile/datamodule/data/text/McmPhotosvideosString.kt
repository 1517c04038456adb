/*
 * Resolves permission and empty-state texts by key under the node. Each call prefers the
 * repository's non-empty value over the caller's default. The calls keep no state between them.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Photosvideos String Provider
 * 
 * Provides localized strings stored under [node], falling back to the given default when a value is empty.
 * 
 */
class McmPhotosvideosString(
    private val repository: TextRepository,
    private val node: String,
) {
    fun enablePhotosAndVideosMessage(defaultValue: String = "You have denied access to photos and videos. To take photos or select images from your gallery, please enable photos and videos permissions in your device's settings."): String =
        repository.getText(node, "enablePhotosAndVideosMessage").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * The lookup is scoped by node, so this noData key is a separate entry from a noData key read
     * under another node, even with an identical default.
     */
    fun noData(defaultValue: String = "No Data Available"): String =
        repository.getText(node, "noData").takeIf { it.isNotEmpty() } ?: defaultValue

    fun photosAndVideosPermissionDenied(defaultValue: String = "Photos And Videos Permission Denied"): String =
        repository.getText(node, "photosAndVideosPermissionDenied").takeIf { it.isNotEmpty() } ?: defaultValue

}
