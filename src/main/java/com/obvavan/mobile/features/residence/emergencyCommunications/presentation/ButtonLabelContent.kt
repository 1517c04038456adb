/*
 * Draws a button label inside a Row through an extension invoke on RowScope. It picks one of two
 * texts from the loaded content and renders it in uppercase, in the inverse heading colour.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.theme.FSTheme

private class ButtonLabelContent(
    val showAlternate: Boolean,
    val content: UiEmCommResidenceInformationContent?,
) {
    @Composable
    operator fun RowScope.invoke() {
        // When showAlternate is true the label is the update text, otherwise the save text. A null
        // content or a missing text gives an empty label instead of a failure.
        val labelContent =
            if (showAlternate) content?.update.orEmpty() else content?.save.orEmpty()
        Text(
            text = labelContent.uppercase(),
            style =
                FSTheme.FSTypography.labelLargeBold.copy(
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading,
                ),
        )
    }
}
