/*
 * Renders a label–value table from a TwoColumnsModuleData in the same stacked layout as the
 * three-column table: divider, optional centred title, header row, divider, then body rows.
 * twoColumnTable first decides whether the header acts as the title or as a row, then draws both
 * header and body through twoColumnItem.
 */
package com.obvavan.mobile.theme.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.obvavan.mobile.redesign.dining.TwoColumnItemModuleData
import com.obvavan.mobile.redesign.dining.TwoColumnsModuleData
import com.obvavan.mobile.theme.FSTheme

@Composable
internal fun twoColumnTable(
    modifier: Modifier,
    item: TwoColumnsModuleData
) {
    var title = item.title
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(modifier = Modifier.padding(bottom = FSTheme.FSDimens.spacing.buttonInlineIcon), color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary)
        val header = item.header
        // A header with only a label and no title shows that label as the title instead of a header row
        val useLabelAsTitle = title.isEmpty() && header.label.isNotEmpty() && header.text.isEmpty()
        // For example, a title of "" with label "Hours" and text "" gives the title "Hours" and no
        // header row. With text "Daily", the header row is drawn and the title stays hidden.
        if (useLabelAsTitle) {
            title = header.label
        }
        if (title.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = FSTheme.FSDimens.spacing.headingS),
                text = title,
                style = FSTheme.FSTypography.titleMedium,
                textAlign = TextAlign.Center
            )
        }
        // Skipping the row here stops the label from appearing twice. If the title and both header
        // fields are empty, a row of two empty cells is still drawn.
        if (!useLabelAsTitle) {
            twoColumnItem(
                label = header.label,
                text = header.text,
                labelStyle = FSTheme.FSTypography.titleMedium,
                textStyle = FSTheme.FSTypography.titleMedium
            )
        }
        // Both dividers in this table use the secondary border colour.
        Divider(modifier = Modifier.padding(top = FSTheme.FSDimens.spacing.headingS, bottom = FSTheme.FSDimens.spacing.stackS), color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary)
        Column(verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS), horizontalAlignment = Alignment.Start) {
            // Each element is cast to TwoColumnItemModuleData, and any other type throws
            // ClassCastException. An empty list leaves only the heading and dividers.
            item.items.forEach { entry ->
                val row = entry as TwoColumnItemModuleData
                twoColumnItem(
                    label = row.label,
                    text = row.text
                )
            }
        }
    }
}

/**
 * Labels default to labelLargeBold and values to bodyMediumRegular, while the table header passes
 * titleMedium for both.
 */
@Composable
fun twoColumnItem(
    modifier: Modifier = Modifier,
    label: String,
    text: String,
    labelStyle: TextStyle = FSTheme.FSTypography.labelLargeBold,
    textStyle: TextStyle = FSTheme.FSTypography.bodyMediumRegular
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Equal weights split the row in half, so a 320dp row gives each side 160dp. The value is
        // end-aligned within the right half.
        Text(
            modifier = Modifier.weight(1f),
            text = label,
            style = labelStyle
        )
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            textAlign = TextAlign.End,
            style = textStyle
        )
    }
}
