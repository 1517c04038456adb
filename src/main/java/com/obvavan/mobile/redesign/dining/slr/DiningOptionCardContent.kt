/*
 * Lays out one dining option as a full-width row with its title on the left and a reserve action
 * button on the right. The button shows the subtitle, detail and selection state, and fires
 * onClick.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obvavan.mobile.theme.FSTheme

@Composable
fun ColumnScope.DiningOptionCardContent(
    title: String,
    subtitle: String,
    detail: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The title's weight(1f) takes all the width the button leaves, so a long title wraps instead
    // of pushing the button off the row.
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(FSTheme.FSDimens.spacing.cardPaddingS),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        content = {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = FSTheme.typography.titleSmall
        )
        ReserveTableActionButton(subtitle, detail, selected, onClick)
    })
}
