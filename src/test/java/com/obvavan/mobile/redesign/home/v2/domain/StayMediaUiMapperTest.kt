package com.obvavan.mobile.redesign.home.v2.domain

import com.obvavan.mobile.kmp.features.bff.model.StayPreview
import com.obvavan.mobile.kmp.features.bff.model.StayPreviewMedia
import com.obvavan.mobile.kmp.features.bff.model.StayPreviewMediaType
import com.obvavan.mobile.redesign.home.v2.model.MediaType
import com.obvavan.mobile.redesign.home.v2.model.PropertyMediaItem
import org.junit.Assert.assertEquals
import org.junit.Test

class StayMediaUiMapperTest {

    private fun stay(media: List<StayPreviewMedia>?) = StayPreview(
        confirmationNumber = "C1",
        propertyCode = "P1",
        propertyName = "Property",
        startDate = null,
        endDate = null,
        media = media,
        canCheckIn = false,
        isCurrent = false,
    )

    @Test
    fun `blank urls are dropped and videos take the first image as thumbnail`() {
        val result = StayMediaUiMapper.buildMediaItems(
            stay(
                listOf(
                    StayPreviewMedia(StayPreviewMediaType.VIDEO, "https://cdn.example/v.mp4"),
                    StayPreviewMedia(StayPreviewMediaType.IMAGE, "  "),
                    StayPreviewMedia(StayPreviewMediaType.IMAGE, "https://cdn.example/a.jpg"),
                    StayPreviewMedia(StayPreviewMediaType.IMAGE, "https://cdn.example/b.jpg"),
                )
            ),
            "https://cdn.example/fallback.jpg"
        )

        assertEquals(
            listOf(
                PropertyMediaItem("https://cdn.example/v.mp4", MediaType.VIDEO, "https://cdn.example/a.jpg"),
                PropertyMediaItem("https://cdn.example/a.jpg", MediaType.IMAGE, null),
                PropertyMediaItem("https://cdn.example/b.jpg", MediaType.IMAGE, null),
            ),
            result
        )
    }

    @Test
    fun `video without any image uses the fallback as thumbnail, or empty without one`() {
        val videos = stay(listOf(StayPreviewMedia(StayPreviewMediaType.VIDEO, "https://cdn.example/v.mp4")))

        assertEquals(
            "https://cdn.example/f.jpg",
            StayMediaUiMapper.buildMediaItems(videos, "https://cdn.example/f.jpg").single().thumbnailUrl
        )
        assertEquals("", StayMediaUiMapper.buildMediaItems(videos, " ").single().thumbnailUrl)
    }

    @Test
    fun `relative urls are made absolute`() {
        val result = StayMediaUiMapper.buildMediaItems(
            stay(listOf(StayPreviewMedia(StayPreviewMediaType.IMAGE, "/content/a.jpg"))),
            null
        )

        assertEquals("https://www.brand.example/content/a.jpg", result.single().url)
    }

    @Test
    fun `no usable media gives a single image of the fallback`() {
        val expectedFallback = listOf(PropertyMediaItem("https://cdn.example/f.jpg", MediaType.IMAGE, null))

        assertEquals(expectedFallback, StayMediaUiMapper.buildMediaItems(stay(null), "https://cdn.example/f.jpg"))
        assertEquals(
            expectedFallback,
            StayMediaUiMapper.buildMediaItems(
                stay(listOf(StayPreviewMedia(StayPreviewMediaType.VIDEO, ""))),
                "https://cdn.example/f.jpg"
            )
        )
        assertEquals(
            listOf(PropertyMediaItem("", MediaType.IMAGE, null)),
            StayMediaUiMapper.buildMediaItems(stay(emptyList()), "")
        )
    }
}
