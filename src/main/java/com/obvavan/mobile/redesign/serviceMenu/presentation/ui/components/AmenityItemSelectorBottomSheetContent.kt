/*
 * Shows the amenity item selector in a bottom sheet column with its height capped at maxHeight.
 * When loading has ended and there is nothing to present, it reports an empty selection and closes
 * the sheet. The constructor's callbacks go straight to the inner selector content.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class AmenityItemSelectorBottomSheetContent(
    config: AmenityItemSelectorBottomSheetConfig,
    private val onItemSelected: (itemId: String?, itemName: String?) -> Unit,
    private val onDismiss: () -> Unit,
    private val maxHeight: Dp,
    private val isLoading: Boolean,
    private val isPresentationEmpty: Boolean,
    private val uiModel: AmenityItemSelectorUiModel,
    private val actions: (Int) -> Unit,
    private val onItemClick: (String) -> Unit,
    private val onConfirm: () -> Unit,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        if (!isLoading && isPresentationEmpty) {
            // Runs once when loading has finished and there is nothing to show.
            LaunchedEffect(Unit) {
                // The null pair is reported before onDismiss, so the caller gets the cleared
                // selection before the sheet closes.
                onItemSelected(null, null)
                onDismiss()
            }
        }

        // A min of 0 lets short content shrink, while longer content stops at maxHeight.
        Box(
            modifier = Modifier.heightIn(min = 0.dp, max = maxHeight),
        ) {
            AmenityItemSelectorContent(
                uiModel,
                onDismiss,
                actions,
                onItemClick,
                onConfirm,
                true,
            )
        }
    }
}
