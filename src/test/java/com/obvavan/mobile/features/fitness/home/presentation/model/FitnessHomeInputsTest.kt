package com.obvavan.mobile.features.fitness.home.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.mobile.features.fitness.common.presentation.model.HandleFitnessDeepLinkActivityAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FitnessHomeInputsTest {

    private fun model(videoId: String?, handled: Boolean) = FitnessHomeUiModel(
        items = emptyList(),
        isLoading = true,
        showErrorView = true,
        deepLinkYoutubeVideoId = videoId,
        deepLinkHandled = handled
    )

    private fun reduce(input: Input<*>, uiModel: FitnessHomeUiModel) = input.reduce(uiModel as UiModel) as FitnessHomeUiModel

    @Test
    fun `loaded items dispatch the deep link only for a pending non-empty id`() {
        val pending = reduce(OnFitnessHomeUiItemsLoadedInput(emptyList()), model("abc", false))
        assertFalse(pending.isLoading)
        assertFalse(pending.showErrorView)
        assertEquals(listOf(HandleFitnessDeepLinkActivityAction), pending.getActivityActions().toList())

        for (noDispatch in listOf(model("abc", true), model("", false), model(null, false))) {
            val result = reduce(OnFitnessHomeUiItemsLoadedInput(emptyList()), noDispatch)
            assertTrue(result.getActivityActions().isEmpty())
        }
    }

    @Test
    fun `failed load shows the error view and keeps the deep link fields`() {
        val result = reduce(OnFitnessHomeUiItemsFailLoadedInput(), model("abc", false).copy(showErrorView = false))
        assertFalse(result.isLoading)
        assertTrue(result.showErrorView)
        assertEquals("abc", result.deepLinkYoutubeVideoId)
    }
}
