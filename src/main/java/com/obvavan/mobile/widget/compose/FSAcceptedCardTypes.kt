/*
 * Shows a caption above a wrapping row of the model's integer items, each printed as plain text.
 * The caption uses the theme's bold large label style with the model's own letter spacing and
 * color.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obvavan.mobile.theme.FSTheme

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun acceptedCardTypes(model: FSAcceptedCardTypesUiModel, modifier: Modifier = Modifier) {
    // Only the letter spacing is replaced; every other property of the theme style is kept.
    val style = FSTheme.FSTypography.labelLargeBold.copy(
        letterSpacing = model.letterSpacing
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = model.label,
            color = model.color,
            style = style,
            modifier = Modifier.padding(bottom = FSTheme.FSDimens.spacing.stackS)
        )

        // Items wrap onto new lines when the width runs out. The spacing applies only between
        // items on a line, so wrapped lines have no gap between them.
        FlowRow (
            horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS)
        ) {
            model.items.forEach {
                // Each Int is shown through toString, so an item 4 renders as "4", with default
                // text styling.
                Text(
                    text = it.toString(),
                )
            }
        }
    }
}
