/*
 * Shows a searchable country picker in a modal bottom sheet, each row giving a country name and
 * its prefix. CountryBottomSheet owns the sheet state and a coroutine scope, and hosts
 * CountryBottomSheetContent. The content keeps the search text, filters the list on every
 * recomposition and draws the matching rows. A tap on a row goes up to the sheet, which hides
 * itself and then passes the chosen item to the caller. Country.toCountryItem builds the row items
 * from the stored Country model.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.theme.FSTheme
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.launch

@Composable
fun CountryItemRow(
    modifier: Modifier,
    item: CountryItem
) {
    Row(
        modifier = modifier.padding(FSTheme.FSDimens.spacing.cardPaddingS),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both texts have weight 1f, so the name and the prefix each get half the row width, with
        // the prefix placed against the end edge.
        Text(
            text = item.name,
            modifier = Modifier.weight(1f),
            style = FSTheme.FSTypography.bodyMediumRegular
        )
        Text(
            text = item.prefix,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End,
            style = FSTheme.FSTypography.bodyMediumRegular
        )
    }
}

@Composable
fun CountryBottomSheet(
    modifier: Modifier,
    items: ImmutableList<CountryItem>,
    selectedPos: Int,
    onItemSelected: (CountryItem) -> Unit,
    onDismiss: () -> Unit
) {
    // With skipPartiallyExpanded set to false, the sheet can rest half open before it is dragged
    // to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val coroutineScope = rememberCoroutineScope()

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base
    ) {
        CountryBottomSheetContent(
            modifier = Modifier,
            selectedPos = selectedPos,
            items = items,
            onItemSelected = { item ->
                // The sheet is hidden before the selection is reported
                coroutineScope.launch {
                    // hide suspends until the closing animation ends. If the scope is cancelled
                    // first, for example when this composable leaves the composition,
                    // onItemSelected is never reached.
                    sheetState.hide()
                    onItemSelected(item)
                }
            }
        )
    }
}

@Composable
fun CountryBottomSheetContent(
    modifier: Modifier,
    selectedPos: Int,
    items: ImmutableList<CountryItem>,
    onItemSelected: (CountryItem) -> Unit
) {
    // The query is kept only while this content stays in the composition.
    var searchQuery by remember { mutableStateOf("") }
    // This list is rebuilt from items on every recomposition, including each one caused by a new
    // searchQuery.
    val filteredItems = ArrayList<CountryItem>()

    items.forEach {
        // A match on either field keeps the item, and case is ignored. An empty query is contained
        // in every string, so it keeps all items. The query "ger" keeps a name "Germany", and "44"
        // keeps a prefix "+44".
        if (it.name.contains(searchQuery, ignoreCase = true) || it.prefix.contains(
                searchQuery,
                ignoreCase = true
            )
        )
            filteredItems.add(it)
    }

    val listState: LazyListState = rememberLazyListState()
    // The effect is keyed on selectedPos only, so it scrolls on first composition and whenever the
    // position changes, but not when the query changes. The bound check uses filteredItems, which
    // holds the same items as items while the query is empty.
    LaunchedEffect(selectedPos) {
        if (selectedPos >= 0 && selectedPos < filteredItems.size) listState.scrollToItem(selectedPos)
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .padding(horizontal = FSTheme.FSDimens.spacing.cardPaddingS)
                .padding(top = FSTheme.FSDimens.spacing.cardPaddingS),
            contentAlignment = Alignment.TopStart
        ) {
            FSSearchBar(
                modifier = Modifier,
                query = searchQuery,
                onQueryChange = {
                    searchQuery = it
                },
                onFocusChange = {
                },
                placeholder = "",
            )
        }
        LazyColumn(
            state = listState,
            content = {
                items(filteredItems) { item ->
                    CountryItemRow(
                        modifier = Modifier.clickable { onItemSelected(item) },
                        item = item
                    )
                }
            }
        )
    }
}

/**
 * A null name or prefix becomes an empty string, so the filter's contains calls never receive
 * null.
 */
fun Country.toCountryItem(): CountryItem {
    return CountryItem(
        name = mName ?: "",
        prefix = mPhonePrefix ?: ""
    )
}
