/*
 * Draws a full-width, fixed-height, bordered card from an FSIconCardUiModel and hands its inner
 * content to IconCardContent. When the model is flagged as a radio button, the card reports its
 * selected state and the radio button role to accessibility. Otherwise it is a plain clickable
 * card.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import com.obvavan.mobile.theme.FSTheme

@Composable
fun IconCard(
    model: FSIconCardUiModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // A null expiredText in the model falls back to the literal "EXPIRED" before it is passed to
    // the content.
    val expiredText = model.expiredText ?: "EXPIRED"

    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(model.cardHeight)
            .then(
                if (model.isRadioButton) {
                    // With mergeDescendants set to false, child nodes keep their own semantics
                    // while this node reports the selection.
                    Modifier.semantics(mergeDescendants = false) {
                        selected = model.isRadioButtonSelected
                    }
                } else {
                    Modifier
                }
            )
            .clickable(
                role = if (model.isRadioButton) Role.RadioButton else null,
                onClick = onClick
            ),
        shape = FSTheme.shapes.mediumShape,
        colors = CardDefaults.cardColors(
            containerColor = if (model.isRadioButtonSelected) {
                FSTheme.customColorsPalette.colorSurfacePalette.base
            } else {
                FSTheme.customColorsPalette.colorSurfacePalette.base
            }
        ),
        border = BorderStroke(
            width = FSTheme.dimens.borderWidth,
            color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary.copy(alpha = 0.15f)
        )
    ) {
        // IconCardContent returns a function of the card's ColumnScope. Invoking it with this lays
        // the content out as the card's column.
        IconCardContent(model, model.textColor, expiredText)(this)
    }
}
