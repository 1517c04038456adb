/*
 * Renders a titled three-column table from a ThreeColumnsModuleData: a top divider, an optional
 * centred title, a header row, a second divider, then evenly spaced body rows. Header and body
 * both go through threeColumnItem, so they share cell widths and differ only in text style.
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
import com.obvavan.mobile.redesign.dining.ThreeColumnItemModuleData
import com.obvavan.mobile.redesign.dining.ThreeColumnsModuleData
import com.obvavan.mobile.theme.FSTheme

@Composable
internal fun threeColumnTable(
    modifier: Modifier,
    item: ThreeColumnsModuleData
) {
    val title = item.title
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top divider uses the secondary border colour, with a small bottom gap separating the
        // table from content above.
        Divider(modifier = Modifier.padding(bottom = FSTheme.FSDimens.spacing.buttonInlineIcon), color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary)
        // An empty title draws nothing and leaves no padding, so the header follows the top
        // divider directly.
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
        val header = item.header
        // The header reuses the row layout with titleMedium instead of the body default.
        threeColumnItem(
            firstColumn = header.column1,
            secondColumn = header.column2,
            thirdColumn = header.column3,
            style = FSTheme.FSTypography.titleMedium
        )
        // Unlike the top divider, this one uses the primary border colour to set the header apart
        // from the body.
        Divider(modifier = Modifier.padding(top = FSTheme.FSDimens.spacing.headingS, bottom = FSTheme.FSDimens.spacing.stackS), color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary)
        Column(verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS), horizontalAlignment = Alignment.Start) {
            // Each element is cast to ThreeColumnItemModuleData, and any other type throws
            // ClassCastException. An empty list draws no body rows, and spacedBy adds gaps only
            // between rows.
            item.items.forEach { entry ->
                val row = entry as ThreeColumnItemModuleData
                threeColumnItem(
                    firstColumn = row.column1,
                    secondColumn = row.column2,
                    thirdColumn = row.column3
                )
            }
        }
    }
}

@Composable
fun threeColumnItem(
    modifier: Modifier = Modifier,
    firstColumn: String,
    secondColumn: String,
    thirdColumn: String,
    style: TextStyle = FSTheme.FSTypography.bodyMediumRegular
) {
    // Each cell has weight 1f, so a 360dp row gives every column 120dp whatever its text length,
    // and longer text wraps inside its cell. Start, centre and end alignment keeps columns lined
    // up across rows.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = firstColumn,
            style = style
        )
        Text(
            modifier = Modifier.weight(1f),
            text = secondColumn,
            textAlign = TextAlign.Center,
            style = style
        )
        Text(
            modifier = Modifier.weight(1f),
            text = thirdColumn,
            textAlign = TextAlign.End,
            style = style
        )
    }
}
