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
import com.obvavan.mobile.redesign.dining.TwoColumnsModuleData
import com.obvavan.mobile.theme.FSTheme

@Composable
fun twoColumnTable(
    modifier: Modifier,
    item: TwoColumnsModuleData
) {
    // This is a var because it may be replaced by the header label below.
    var title = item.title
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(modifier = Modifier.padding(bottom = FSTheme.fsDimens.spacing.dividerGap), color = FSTheme.customColorsPalette.dividerColors.secondary)
        val header = item.header
        // A header with only a label and no title shows that label as the title instead of a header row
        val useLabelAsTitle = title.isEmpty() && header.label.isNotEmpty() && header.value.isEmpty()
        // For example, a title of "", label "Hours" and value "" shows "Hours" as the centred
        // title. With a non-empty title, the same header stays a header row.
        if (useLabelAsTitle) {
            title = header.label
        }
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
        // Skipped when the label became the title, so the label is never drawn twice.
        if (!useLabelAsTitle) {
            twoColumnItem(
                label = header.label,
                text = header.value,
                labelStyle = FSTheme.fsTypography.tableHeader,
                textStyle = FSTheme.fsTypography.tableHeader
            )
        }
        // This divider is drawn even when the header row was skipped.
        Divider(modifier = Modifier.padding(top = FSTheme.fsDimens.spacing.headerGap, bottom = FSTheme.fsDimens.spacing.rowGap), color = FSTheme.customColorsPalette.dividerColors.secondary)
        Column(verticalArrangement = Arrangement.spacedBy(FSTheme.fsDimens.spacing.rowGap), horizontalAlignment = Alignment.Start) {
            item.items.forEach { row ->
                twoColumnItem(
                    label = row.label,
                    text = row.value
                )
            }
        }
    }
}

/**
 * labelStyle and textStyle are separate so the header can pass tableHeader for both while body
 * rows keep their own label styling.
 */
@Composable
fun twoColumnItem(
    modifier: Modifier = Modifier,
    label: String,
    text: String,
    labelStyle: TextStyle = FSTheme.fsTypography.tableLabel,
    textStyle: TextStyle = FSTheme.fsTypography.tableBody
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With both halves weighted 1f, the label takes the left half and the value is
        // right-aligned in the right half.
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
