/*
 * Supplies the padded body of a finance screen: a lazy list of statement and payment-history
 * content, plus a filter bottom sheet shown while the sheetVisible flag is true. The list builder
 * and the sheet content both receive that same MutableState, so a write from either one recomposes
 * this lambda and shows or removes the sheet. The sheet keeps its working filter choice in local
 * state keyed on the incoming filter and index, and passes it along with onFilterApplied.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.features.residence.myfinance.data.FilterType
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.theme.FSTheme

import java.util.SortedMap

internal class MyFinanceContentLambda(
    private val content: UiMyFinanceInformationContent,
    private val entries: List<Any?>,
    private val title: String,
    private val subtitle: String,
    private val transactions: List<Any?>,
    private val showHeader: Boolean,
    private val groupedItems: SortedMap<Any?, Any?>,
    private val onItemClick: (Any?) -> Unit,
    private val onFilterChange: (Any?) -> Unit,
    private val filterType: FilterType,
    private val selectedFilterIndex: Int,
    private val sheetVisible: MutableState<Boolean>,
    private val tabIndex: Int,
    private val onFilterApplied: (Any?, Any?) -> Unit
) : @Composable (PaddingValues) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Scaffold insets are applied first, then the theme's horizontal content padding on top of
        // them.
        val padding =
            Modifier.padding(paddingValues).padding(horizontal = FSTheme.fsDimens.spacing.horizontalContentPadding)
        // The list builder is cached on these nine inputs. sheetVisible is not a key, so a
        // different state object alone would not rebuild the cached builder.
        val listContent = remember(
            content,
            entries,
            title,
            subtitle,
            transactions,
            showHeader,
            groupedItems,
            onItemClick,
            onFilterChange
        ) {
            MyFinanceStatementPaymentHistoryLazyContent(
                transactions,
                showHeader,
                groupedItems,
                content,
                entries,
                title,
                subtitle,
                sheetVisible,
                onItemClick,
                onFilterChange
            )
        }
        LazyColumn(modifier = padding, content = listContent)
        // Reading sheetVisible.value here subscribes this lambda to it, so flipping the flag adds
        // or removes the sheet on the next recomposition.
        if (sheetVisible.value) {
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            // The sheet's working selection starts over whenever the incoming filter or index changes.
            val selectedFilter = remember(filterType, selectedFilterIndex) { mutableStateOf(filterType) }
            // Example: if the caller moves from index 0 to index 2, both states reset to the new
            // filterType and 2. Any choice made in the sheet but not yet applied is lost.
            val selectedIndex = remember(filterType, selectedFilterIndex) { mutableStateOf(selectedFilterIndex) }
            val containerColor = FSTheme.customColorsPalette.background.bottomSheet
            val shape = RoundedCornerShape(
                FSTheme.fsDimens.spacing.cornerRadius,
                FSTheme.fsDimens.spacing.cornerRadius,
                0.dp,
                0.dp
            )
            // Remembered without keys, but it sits inside the visibility check, so a new dismiss
            // action is built each time the sheet enters composition.
            val onDismiss = remember { SheetStateAction(3, sheetVisible) }
            // Partial expansion is skipped and no drag handle is drawn. The top corners use the
            // theme radius and the bottom corners are square.
            ModalBottomSheet(
                onDismissRequest = onDismiss,
                sheetState = sheetState,
                shape = shape,
                containerColor = containerColor,
                dragHandle = null,
                content = FilterSheetContent(
                    content,
                    tabIndex,
                    selectedFilter,
                    selectedIndex,
                    onFilterApplied,
                    sheetVisible
                )
            )
        }
    }
}
