/*
 * Turns a stay preview's media into UI media items with absolute URLs, dropping blank entries and
 * giving each video the first image as its thumbnail. When nothing usable remains, it returns a
 * single image item built from the fallback.
 */
package com.obvavan.mobile.redesign.home.v2.domain

import com.obvavan.mobile.kmp.features.bff.model.StayPreview
import com.obvavan.mobile.kmp.features.bff.model.StayPreviewMediaType
import com.obvavan.mobile.redesign.home.v2.model.MediaType
import com.obvavan.mobile.redesign.home.v2.model.PropertyMediaItem
import com.obvavan.mobile.utilities.toAbsoluteUrl

object StayMediaUiMapper {

    fun buildMediaItems(
        stay: StayPreview,
        fallbackImageUrl: String?
    ): List<PropertyMediaItem> {
        // A null or blank fallback becomes null, so the later orEmpty calls turn it into an empty
        // URL.
        val fallbackUrl =
            fallbackImageUrl
                ?.takeIf { it.isNotBlank() }
                ?.toAbsoluteUrl()

        val mediaItems =
            stay.media.orEmpty().mapNotNull { media ->
                val url =
                    media.url
                        .takeIf { it.isNotBlank() }
                        ?.toAbsoluteUrl()
                        ?: return@mapNotNull null

                val type =
                    when (media.type) {
                        StayPreviewMediaType.IMAGE -> MediaType.IMAGE
                        StayPreviewMediaType.VIDEO -> MediaType.VIDEO
                    }

                PropertyMediaItem(
                    url = url,
                    type = type,
                    thumbnailUrl = null
                )
            }

        if (mediaItems.isNotEmpty()) {
            // Videos use the first image (or the fallback) as their thumbnail
            val firstImageUrl =
                mediaItems
                    .firstOrNull { it.type == MediaType.IMAGE }
                    ?.url
                    ?: fallbackUrl
                    .orEmpty()

            // For example, [video, image A, image B] gives the video thumbnail A, while a list of
            // videos only uses the fallback URL, or an empty string if there is no fallback.
            return mediaItems.map { media ->
                if (media.type == MediaType.VIDEO) {
                    media.copy(thumbnailUrl = firstImageUrl)
                } else {
                    media
                }
            }
        }

        // Reached when the media list is null, empty or all blank URLs, so the result never has
        // fewer than one item.
        return listOf(
            PropertyMediaItem(
                url = fallbackUrl.orEmpty(),
                type = MediaType.IMAGE,
                thumbnailUrl = null
            )
        )
    }
}
