package com.obvavan.mobile.features.gallery.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.mobile.core.presentation.model.PlayYoutubeVideoActivityAction
import com.obvavan.mobile.core.presentation.model.ShowGalleryCarousel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class GalleryInputsTest {

    private fun reduce(input: Input<*>, uiModel: GalleryUiModel) = input.reduce(uiModel as UiModel) as GalleryUiModel

    @Test
    fun `item click plays a video or opens the carousel at the item within the gallery url`() {
        val model = GalleryUiModel(title = "Spa", galleryUrl = "/gallery/spa")
        val video = reduce(OnGalleryItemClickedInput("img", "https://v/1", isVideo = true, itemId = "i1"), model)
        assertSame(model, video)
        assertEquals(listOf(PlayYoutubeVideoActivityAction("https://v/1")), video.getActivityActions().toList())

        val image = reduce(OnGalleryItemClickedInput("img", "https://v/1", isVideo = false, itemId = "i2"),
            GalleryUiModel(title = "Spa", galleryUrl = "/gallery/spa"))
        assertEquals(listOf(ShowGalleryCarousel(galleryUrl = "/gallery/spa", itemId = "i2")), image.getActivityActions().toList())
    }

    @Test
    fun `load starts loading for the new gallery and queues one data load`() {
        val previous = GalleryUiModel(title = "Old", galleryUrl = "/old")
        val result = reduce(LoadGalleryInput("Pool", "/gallery/pool"), previous)
        assertTrue(result.isLoading)
        assertEquals("Pool", result.title)
        assertEquals("/gallery/pool", result.galleryUrl)
        assertEquals(listOf("LoadGalleryDataViewModelAction"), result.getViewModelActions().map { it.javaClass.simpleName })
    }

    @Test
    fun `load error ends loading, keeps title and url, empties the items`() {
        val loading = GalleryUiModel(isLoading = true, title = "Pool", galleryUrl = "/gallery/pool")
        val result = reduce(LoadGallerySuccessErrorInput(), loading)
        assertFalse(result.isLoading)
        assertEquals("Pool", result.title)
        assertEquals("/gallery/pool", result.galleryUrl)
        assertTrue(result.galleryItems.isEmpty())
    }
}
