package com.obvavan.mobile.features.residence.myfinance.presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.theme.FSTheme

/**
 * variant picks the text: 0 for primary, 1 for outlined, and any other value for secondary.
 */
class ButtonTextRenderer(
    val myFinanceInformationContent: UiMyFinanceInformationContent?,
    val variant: Int // 0,1,2
) {
    @Composable
    fun RowScope.Render() {
        // Every branch uppercases its text, and a null content gives an empty label.
        when (variant) {
            0 -> {
                Text(
                    text = (myFinanceInformationContent?.primaryButtonText ?: "").uppercase(),
                    style = FSTheme.fsTypography.button,
                    color = FSTheme.customColorsPalette.secondary.accent,
                    textAlign = TextAlign.Center
                )
            }
            // No colour is set here, so it comes from the button style or the surrounding content
            // colour.
            1 -> {
                Text(
                    text = (myFinanceInformationContent?.outlinedButtonText ?: "").uppercase(),
                    style = FSTheme.fsTypography.button,
                    textAlign = TextAlign.Center
                )
            }
            else -> {
                Text(
                    text = (myFinanceInformationContent?.secondaryButtonText ?: "").uppercase(),
                    style = FSTheme.fsTypography.button.copy(
                        color = FSTheme.customColorsPalette.secondary.accent,
                    )
                )
            }
        }
    }
}
