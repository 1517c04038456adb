/*
 * Returns a content lambda that takes the outer PaddingValues, the shape a Scaffold body expects.
 * It builds a LazyColumn whose items come from HouseAccountDuesLazyContent, and all inputs and
 * callbacks are passed through unchanged.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.theme.FSTheme

/**
 * The outer content padding is applied first and the horizontal padding inside it, so the two add
 * up. Remember keys are compared with equals, so callers that pass a new lambda instance on every
 * recomposition make the list rebuild each time.
 */
fun MyFinanceListContent(
    content: UiMyFinanceInformationContent,
    title: String,
    items: List<String>,
    activities: List<String>,
    details: Map<String, AccountDueContent>,
    onAction: () -> Unit,
    onRefresh: () -> Unit,
    onHelp: () -> Unit,
    onItemClick: (String) -> Unit,
    onSelect: (String) -> Unit,
    isEnabled: Boolean,
    isVisible: Boolean
): @Composable (PaddingValues) -> Unit = { contentPadding ->
    LazyColumn(
        Modifier
            .then(Modifier.padding(contentPadding))
            .padding(horizontal = FSTheme.dimens.sizes.horizontal_2_5),
        // The list content is rebuilt only when one of its inputs changes.
        content = remember(
            content, items, title, onAction, onItemClick, onRefresh,
            onHelp, isEnabled, isVisible, activities, details, onSelect
        ) {
            // The result serves as the LazyColumn's LazyListScope builder. The remembered value is
            // therefore the lambda that declares the items, not the composed items.
            HouseAccountDuesLazyContent(
                content = content,
                title = title,
                activities = activities,
                items = items,
                details = details,
                onAction = onAction,
                onRefresh = onRefresh,
                onHelp = onHelp,
                onItemClick = onItemClick,
                onSelect = onSelect,
                isEnabled = isEnabled,
                isVisible = isVisible
            )
        }
    )
}
