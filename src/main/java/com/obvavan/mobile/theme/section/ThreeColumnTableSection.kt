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
import com.obvavan.mobile.redesign.dining.ThreeColumnsModuleData
import com.obvavan.mobile.theme.FSTheme

/**
 * Draws a divider, an optional centred title, a header row, a second divider, then one row per
 * item. If items is empty, nothing follows the second divider.
 */
@Composable
fun threeColumnTable(
    modifier: Modifier,
    item: ThreeColumnsModuleData
) {
    val title = item.title
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(modifier = Modifier.padding(bottom = FSTheme.fsDimens.spacing.dividerGap), color = FSTheme.customColorsPalette.dividerColors.secondary)
        // An empty title emits no Text, so its titleGap padding is also left out.
        if (title.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = FSTheme.fsDimens.spacing.titleGap),
                text = title,
                style = FSTheme.fsTypography.sectionTitle,
                textAlign = TextAlign.Center
            )
        }
        val header = item.header
        threeColumnItem(
            firstColumn = header.firstColumn,
            secondColumn = header.secondColumn,
            thirdColumn = header.thirdColumn,
            style = FSTheme.fsTypography.tableHeader
        )
        // Unlike the top divider, this one uses the primary divider colour. It marks the line
        // between header and body.
        Divider(modifier = Modifier.padding(top = FSTheme.fsDimens.spacing.headerGap, bottom = FSTheme.fsDimens.spacing.rowGap), color = FSTheme.customColorsPalette.dividerColors.primary)
        Column(verticalArrangement = Arrangement.spacedBy(FSTheme.fsDimens.spacing.rowGap), horizontalAlignment = Alignment.Start) {
            item.items.forEach { row ->
                threeColumnItem(
                    firstColumn = row.firstColumn,
                    secondColumn = row.secondColumn,
                    thirdColumn = row.thirdColumn
                )
            }
        }
    }
}

/**
 * Body rows use the tableBody default; the header passes tableHeader.
 */
@Composable
fun threeColumnItem(
    modifier: Modifier = Modifier,
    firstColumn: String,
    secondColumn: String,
    thirdColumn: String,
    style: TextStyle = FSTheme.fsTypography.tableBody
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each column has weight 1f, so the three get equal widths whatever their text length. For
        // example, a 300dp row gives 100dp each. Long text wraps inside its own column.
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
