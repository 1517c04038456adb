/*
 * Draws one of four preview elements, chosen by kind: the itinerary title as centered text, a menu
 * icon, a beds icon, or a chat-bubble icon inside a centering Box. The class holds no state of its
 * own, and invoke reads itinerary and kind again on every composition. When itinerary is null, the
 * title is empty and every icon is drawn without a content description.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryUiModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * itinerary may be null, and kind picks the branch; any value other than 0, 1 or 2, negatives
 * included, takes the chat branch.
 */
class ItineraryPreviewContent(
    val itinerary: ItineraryUiModel?,
    val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // A null itinerary or a null title gives an empty string, so the Text is still
            // composed with its horizontal padding.
            0 -> {
                Text(
                    text = itinerary?.title ?: "",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    textAlign = TextAlign.Center,
                    style = FSTheme.FSTypography.titleMedium,
                )
            }

            // This icon has a fixed 25.dp size, and a null contentDescription makes accessibility
            // services treat it as decorative.
            1 -> {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_redesign_hamburger),
                    contentDescription = if (itinerary != null) "Menu" else null,
                    modifier = Modifier.size(25.dp),
                    tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                )
            }

            // The null rule is the same as for the menu icon, but the size is 30.dp.
            2 -> {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_beds),
                    contentDescription = if (itinerary != null) "Room" else null,
                    modifier = Modifier.size(30.dp),
                    tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                )
            }

            else -> {
                // Unlike the other icons, its size comes from the theme dimens and it sits in a
                // Box that centers it.
                Box(contentAlignment = Alignment.Center) {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_chat_bubble),
                        contentDescription = if (itinerary != null) "Chat" else null,
                        modifier = Modifier.size(FSTheme.dimens.iconSize),
                        tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    )
                }
            }
        }
    }
}
