package com.obvavan.mobile.features.galleryCarousel.presentation.model

import com.obvavan.mobile.features.hotel.presentation.model.UiGalleryCarouselItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GalleryCarouselInputsTest {

    private fun item(id: String) = UiGalleryCarouselItem(id, "https://img.example.com/$id.jpg", "", "", false)

    @Test
    fun `selection text counts from one`() {
        assertEquals("3 / 5", formatItemPosition(2, 5))
        val scrolled = OnItemScrolledInput(4).reduce(GalleryCarouselUiModel(galleryItems = (0..9).map { item("$it") }))
        assertEquals("5 / 10", scrolled.itemSelectionText)
    }

    @Test
    fun `loaded items reselect the previously selected id and stop loading`() {
        val previous = GalleryCarouselUiModel(isLoading = true, selectedItemId = "b")
        val model = LoadGalleryCarouselItemsSuccessInput(listOf(item("a"), item("b"), item("c"))).reduce(previous)
        assertFalse(model.isLoading)
        assertEquals("1 / 3", model.itemSelectionText)
        assertEquals(listOf(SelectItemActivityAction(1)), model.getActivityActions().toList())
    }

    @Test
    fun `loaded items queue no selection when the selected id is gone`() {
        val model = LoadGalleryCarouselItemsSuccessInput(listOf(item("a"))).reduce(GalleryCarouselUiModel(selectedItemId = "z"))
        assertTrue(model.getActivityActions().isEmpty())
    }

    @Test
    fun `image urls become items keyed by index and the selected url is selected`() {
        val urls = listOf("u0", "u1", "u2")
        val model = LoadGalleryImageUrlsInput(urls, "u2").reduce(GalleryCarouselUiModel(galleryUrl = "old"))
        assertEquals(listOf("0", "1", "2"), model.galleryItems.map { it.id })
        assertEquals(urls, model.galleryItems.map { it.url })
        assertEquals("", model.galleryUrl)
        assertEquals(listOf(SelectItemActivityAction(2)), model.getActivityActions().toList())
    }

    @Test
    fun `failed load keeps url and selection but drops the items`() {
        val model = LoadGalleryCarouselItemsFailedInput.reduce(
            GalleryCarouselUiModel(true, "2 / 2", "gallery", "b", listOf(item("a"), item("b")))
        )
        assertEquals(GalleryCarouselUiModel(false, "", "gallery", "b", emptyList()), model)
    }

    @Test
    fun `loading items starts over and queues the fetch`() {
        val model = LoadGalleryItemsInput("gallery", "b").reduce(GalleryCarouselUiModel(galleryItems = listOf(item("a"))))
        assertEquals(GalleryCarouselUiModel(isLoading = true, galleryUrl = "gallery", selectedItemId = "b"), model)
        assertEquals(listOf(LoadGalleryCarouselItemsViewModelAction), model.getViewModelActions().toList())
    }
}
