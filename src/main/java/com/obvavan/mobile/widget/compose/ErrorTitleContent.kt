/*
 * Shows an error screen's button title in capitals, centered in a box that fills the space it is
 * given. The box is inset by the theme's horizontal screen margin and its section margin. Both
 * branches draw the same content, so caseId does not change what appears.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.obvavan.mobile.theme.FSTheme
import java.util.Locale

/**
 * Only buttonTitle is read from screenData.
 */
class ErrorTitleContent(
    @JvmField val screenData: ErrorScreenData,
    @JvmField val caseId: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (caseId) {
            0 -> {
                // fillMaxSize makes the box as large as its parent allows, and Center places the
                // text in the middle of the padded area.
                Box(
                    modifier = Modifier.fillMaxSize().padding(
                        horizontal = FSTheme.dimens.baseScreenHorizontalMargin,
                        vertical = FSTheme.FSDimens.spacing.sectionMargin,
                    ),
                    contentAlignment = Alignment.Center,
                ) {
                    // Locale.ROOT keeps the casing the same on every device: "retry" becomes
                    // "RETRY" even where the device locale would map i to a dotted capital.
                    val title = screenData.buttonTitle.uppercase(Locale.ROOT)
                    Text(
                        text = title,
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                        textAlign = TextAlign.Center,
                        style = FSTheme.FSTypography.titleMedium,
                    )
                }
            }

            else -> {
                Box(
                    modifier = Modifier.fillMaxSize().padding(
                        horizontal = FSTheme.dimens.baseScreenHorizontalMargin,
                        vertical = FSTheme.FSDimens.spacing.sectionMargin,
                    ),
                    contentAlignment = Alignment.Center,
                ) {
                    val title = screenData.buttonTitle.uppercase(Locale.ROOT)
                    Text(
                        text = title,
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                        textAlign = TextAlign.Center,
                        style = FSTheme.FSTypography.titleMedium,
                    )
                }
            }
        }
    }
}
