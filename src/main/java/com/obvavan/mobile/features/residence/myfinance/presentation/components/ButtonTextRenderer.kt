/*
 * Renders the uppercase label of one of three buttons, taking the text from the content object
 * according to variant; a missing content object or field gives an empty label.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.theme.FSTheme

/**
 * variant picks the text: 0 for the primary button (apply filter), 1 for the outlined one (reset),
 * and any other value for the secondary one (close).
 */
class ButtonTextRenderer(
    val myFinanceInformationContent: UiMyFinanceInformationContent?,
    val variant: Int // 0,1,2
) {
    /**
     * Declared on RowScope, so it can only be called inside a Row, such as a button's content
     * slot.
     */
    @Composable
    fun RowScope.Render() {
        when (variant) {
            0 -> {
                Text(
                    text = (myFinanceInformationContent?.applyFilter ?: "").uppercase(),
                    style = FSTheme.FSTypography.labelLargeBold,
                    color = FSTheme.customColorsPalette.colorSurfacePalette.accent,
                    textAlign = TextAlign.Center
                )
            }
            // No color is passed here, so the color comes from the style or the surrounding
            // content color instead of the accent.
            1 -> {
                Text(
                    text = (myFinanceInformationContent?.reset ?: "").uppercase(),
                    style = FSTheme.FSTypography.labelLargeBold,
                    textAlign = TextAlign.Center
                )
            }
            else -> {
                // Any variant other than 0 or 1 lands here, for example 2 or 5; the accent color
                // is set through a copy of the style, and no alignment is given.
                Text(
                    text = (myFinanceInformationContent?.closeCTA ?: "").uppercase(),
                    style = FSTheme.FSTypography.labelLargeBold.copy(
                        color = FSTheme.customColorsPalette.colorSurfacePalette.accent,
                    )
                )
            }
        }
    }
}
