/*
 * Returns a composable lambda that captures text and kind and emits its UI only when it is invoked
 * inside composition, choosing the content by the integer kind. Kind 0 is a single line of body
 * text, 1 hands the text to TextCard, 2 builds a centered block with a handle bar, a title and
 * trailing space, and 3 is a close icon. Any other value, negative ones included, falls through to
 * renderBackgroundImage with the same text.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommEmailPage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign

import com.obvavan.mobile.fragments.global.icon.TextCard
import com.obvavan.mobile.redesign.thingsToDo.ui.hero.renderBackgroundImage
import com.obvavan.mobile.theme.FSTheme

// Builds the composable content picked by kind for the given text.
internal fun EmCommEmailComposables(
    text: String,
    kind: Int
): @Composable () -> Unit = {
    when (kind) {
        // Only one line is allowed, so longer text is cut off instead of wrapping onto more lines.
        0 -> Text(
            text = text,
            maxLines = 1,
            style = FSTheme.FSTypography.bodyMediumRegular
        )
        // The text is passed through unchanged, and its styling comes entirely from TextCard.
        1 -> TextCard(text)
        // Children stack from top to bottom: handle bar, title, spacer. They are all centered
        // horizontally, and the column itself takes only the default Modifier.
        2 -> Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Rounded handle bar above the title
            Box(
                Modifier
                    .padding(
                        top = FSTheme.FSDimens.padding.small + FSTheme.FSDimens.spacing.s4,
                        bottom = FSTheme.FSDimens.spacing.stack2xl,
                    )
                    .width(FSTheme.FSDimens.padding.xLarge + FSTheme.FSDimens.padding.medium)
                    .height(FSTheme.FSDimens.padding.small + FSTheme.FSDimens.spacing.s4)
                    .clip(RoundedCornerShape(FSTheme.FSDimens.padding.xSmall))
                    .background(Color.Gray.copy(alpha = 0.7f), shape = RectangleShape)
            )
            // The gap between handle and title is the handle's bottom padding, stack2xl. The title
            // adds the same stack2xl below itself, so the gaps above and below it match before the
            // spacer adds more.
            Text(
                text = text,
                modifier = Modifier
                    .padding(
                        bottom = FSTheme.FSDimens.spacing.stack2xl
                    ),
                textAlign = TextAlign.Center,
                style = FSTheme.FSTypography.titleMedium
            )
            // This adds padding.large after the title's own bottom padding, so the total space
            // under the title is stack2xl plus large.
            Spacer(
                modifier = Modifier
                    .height(FSTheme.FSDimens.padding.large)
            )
        }
        // Here the text is never drawn; it only becomes the icon's content description for
        // accessibility services.
        3 -> Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = text,
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )
        else -> renderBackgroundImage(text)
    }
}
