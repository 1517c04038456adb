package com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.kmp.features.bff.model.Journey

/**
 * One cell of the two-column journey grid; item must be a Journey. A single card in the last row
 * gets the card width instead of the full cell width.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun JourneyGridCell(
    item: Any?,
    itemIndex: Int,
    rowItems: List<Any?>,
    rowIndex: Int,
    rows: List<List<Any?>>,
    onActionClick: (Any?) -> Unit,
) {
    val isLastIndexedSingleItem = rowItems.size == 1 && rowIndex == rows.lastIndex
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (isLastIndexedSingleItem) Modifier.width(160.dp) else Modifier.fillMaxWidth()),
        contentAlignment = Alignment.Center
    ) {
        JourneyCard(item as Journey, onActionClick)
    }
}
