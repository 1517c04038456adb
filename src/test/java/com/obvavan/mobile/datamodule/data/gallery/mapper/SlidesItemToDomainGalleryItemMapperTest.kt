package com.obvavan.mobile.datamodule.data.gallery.mapper

import com.obvavan.mobile.datamodule.data.gallery.SlidesItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainGalleryItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.GalleryItemSource
import com.obvavan.mobile.datamodule.domain.propertyRepository.GalleryItemType
import org.junit.Assert.assertEquals
import org.junit.Test

class SlidesItemToDomainGalleryItemMapperTest {

    private val mapper = SlidesItemToDomainGalleryItemMapper()

    @Test
    fun `a slide with a video is a video and any source means youtube`() {
        val items = mapper.map(listOf(SlidesItem(id = "1", imageUrl = "/a.jpg", video = "v", videoSource = "vimeo")))
        assertEquals(
            DomainGalleryItem("1", "/a.jpg", "v", "", GalleryItemSource.YOUTUBE, GalleryItemType.VIDEO),
            items.single()
        )
    }

    @Test
    fun `a slide without video is an image with no source and blanks for nulls`() {
        val items = mapper.map(listOf(SlidesItem(video = "", videoSource = ""), SlidesItem()))
        assertEquals(listOf(GalleryItemType.IMAGE, GalleryItemType.IMAGE), items.map { it.galleryImageType })
        assertEquals(listOf(GalleryItemSource.NA, GalleryItemSource.NA), items.map { it.galleryItemSource })
        assertEquals(DomainGalleryItem("", ""), items[1])
    }
}
