/*
 * Draws the label inside a button row, chosen by variant. Variants 0 and 1 treat content as a
 * plain String and show it centred across the full width. Any other variant treats content as a
 * ServiceRequestFormUiModel and shows either a progress spinner or the model's submit text.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormUiModel
import com.obvavan.mobile.theme.FSTheme

class ButtonLabelContent(
    private val variant: Int,
    private val textColor: Color,
    private val content: Any,
) {
    @Composable
    fun RowScope.ButtonLabel() {
        // The variant decides how content is cast, so content of the wrong type for its variant
        // throws ClassCastException during composition.
        when (variant) {
            0, 1 -> Text(
                text = content as String,
                modifier = Modifier.fillMaxWidth(),
                color = textColor,
                style = FSTheme.FSTypography.labelLargeBold,
                textAlign = TextAlign.Center,
            )
            else -> {
                val model = content as ServiceRequestFormUiModel
                if (model.isSubmitting) {
                    // The spinner is square, sized to the medium plus xSmall theme paddings, and
                    // takes the text colour of the label it replaces while submitting.
                    CircularProgressIndicator(
                        modifier = Modifier.size(
                            FSTheme.FSDimens.padding.medium + FSTheme.FSDimens.padding.xSmall
                        ),
                        color = textColor,
                    )
                } else {
                    // A null submitButtonText draws nothing, so the button has no label.
                    model.submitButtonText?.let {
                        Text(
                            text = it,
                            color = textColor,
                            style = FSTheme.typography.bodyMedium,
                        )
                    }
                }
            }
        }
    }
}
