/*
 * Fills a modal bottom sheet's column with the country list and marks the item at selectedIndex as
 * selected. A tap on an item goes through CallbackAction kind 0, which hides the sheet and then
 * passes the item to onSelect, inside the coroutine scope held here.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.CoroutineScope

internal class ModalSheetContent(
    private val selectedIndex: Int,
    private val countries: ImmutableList<CountryItem>,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onSelect: (CountryItem) -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        with(scope) {
            val onCountryClick = remember(this@ModalSheetContent.scope, sheetState, onSelect) {
                CallbackAction(this@ModalSheetContent.scope, 0, sheetState, onSelect)
            }
            CountryBottomSheetContent(
                Modifier,
                selectedPos = selectedIndex,
                items = countries,
                onItemSelected = onCountryClick
            )
        }
    }
}
