/*
 * Turns a spa service model and an integer slot into the body of one lazy-list item, either the
 * header image with the title or the footer text.
 */
package com.obvavan.mobile.fragments.spa.service

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Both model and slot are fixed when the renderer is built, so new data needs a new renderer.
 */
internal class SpaServiceItemRenderer(
    val model: UiSpaServiceModel,
    private val slot: Int
) {

    // Slot 0 renders the header, any other slot renders the footer message
    val content: @Composable LazyItemScope.() -> Unit = {
        when (slot) {
            0 -> {
                showHeaderImage(
                    modifier = Modifier,
                    imageUrl = model.headerImageUrl,
                    title = model.title
                )
            }
            else -> {
                showDescription(
                    model.footerMessage
                )
            }
        }
    }
}
