/*
 * Draws `text` in one of several fixed presentations chosen by the integer `kind`. The same
 * function object can therefore be passed wherever a no-argument composable slot is expected.
 * Kinds 0 and any unlisted value give the same body-style text. The other kinds choose a caption,
 * a centred title, a plain Material text, or hand the string to other composables.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.obvavan.mobile.theme.FSTheme

/**
 * `kind` is fixed at construction and read once per composition to pick the branch.
 */
class TextContentLambda(
    val text: String,
    val kind: Int,
) : @Composable () -> Unit {

    // The middle value is accepted but not kept.
    constructor(text: String, changed: Int, kind: Int) : this(text, kind)

    @Composable
    override fun invoke() {
        // Out-of-range values such as -1 or 9 fall through to the `else` branch, which matches
        // kind 0.
        when (kind) {
            0 -> Text(
                text = text,
                style = FSTheme.FSTypography.bodyMediumRegular
            )

            // The string is handed to `OtpDigit` unchanged, wrapped in a `Box`.
            1 -> Box { OtpDigit(text) }
            // The string is passed straight to `PromoCardBackground`, with no wrapper.
            2 -> PromoCardBackground(text)
            // Caption styling in the secondary text colour. Text that overflows is cut with an
            // ellipsis.
            3 -> Text(
                text = text,
                style = FSTheme.FSTypography.captionMedium,
                overflow = TextOverflow.Ellipsis,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
            )

            // This is the Material (not Material 3) `Text`, so it takes that library's defaults
            // instead of an `FSTheme` style.
            4 -> androidx.compose.material.Text(text)
            // The box fills the space it is given, and the text inside is centred on both axes,
            // overriding the box's top-start alignment.
            5 -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // At most two lines are shown, and longer text is cut with an ellipsis.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = text,
                    style = FSTheme.FSTypography.titleMedium,
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
            else -> Text(
                text = text,
                style = FSTheme.FSTypography.bodyMediumRegular
            )
        }
    }
}
