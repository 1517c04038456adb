/*
 * Shows icons as a scrolling list of two-column rows under a settings top bar. IconsScreen reads
 * the search text and the section list from IconsViewModel as Compose state, so a new value from
 * either flow redraws the screen. It splits each section's items into pairs and passes them to
 * IconsContent. IconsContent places the top bar in a Scaffold and gives the pairs to
 * SectionedGridWithStickyHeaders. Each pair becomes one Row, and every item in it is drawn by
 * IconItemRow.
 */
package com.obvavan.mobile.fragments.global.icon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.R
import com.obvavan.mobile.fragments.global.bookingFlowPush.SettingsScreenContent
import com.obvavan.core.presentation.ActivityActionCallback
import androidx.compose.runtime.currentComposer
import com.obvavan.mobile.theme.FSTheme

import org.koin.androidx.compose.koinViewModel

/**
 * Stacks the icon above its content name and icon name, all centred within the width the parent
 * gives.
 */
@Composable
fun IconItemRow(
    item: IconItem

) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is optional, so an item with a null icon shows only its two texts.
        item.icon?.let { icon ->
            Icon(
                painter = painterResource(id = icon),
                contentDescription = item.contentIconName,
                modifier = Modifier
                    .size(50.dp)
                    .padding(8.dp)
            )
        }

        Text(
            text = item.contentIconName,
            style = FSTheme.FSTypography.titleMedium
        )
        Text(
            text = item.iconName,
            style = FSTheme.FSTypography.bodySmallRegular
        )
    }
}

@Composable
fun SectionedGridWithStickyHeaders(
    sections: List<List<IconItem>>,
) {
    LazyColumn {
        // Each element of sections is one row of at most two items.
        items(sections) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                it.forEach {
                    // Equal weights split the row width evenly among the items.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                    ) {
                        IconItemRow(it)
                    }
                }

                // Keeps a lone item at half width
                if (it.size < 2) {
                    Spacer(modifier = Modifier.weight(1f))
                }

            }
        }
    }
}

@Composable
fun TextCard(searchText: String) {
    // TopEnd alignment puts the card at the top right of the full-width box.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopEnd
    ) {
        // The 16 dp padding sits outside the card, so the card is inset from the edges.
        Card(
            modifier = Modifier.padding(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
        ) {
            Text(text = searchText)
        }
    }
}

@Composable
fun IconsContent(
    items: List<List<IconItem>>,
    searchText: String,
    onSearchTextChange: (String) -> Unit,
    activityActionCallback: ActivityActionCallback,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            SettingsScreenContent(activityActionCallback, 1, 0.toByte()).invoke(currentComposer, 0)
        },
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
    ) { paddings ->
        Box(modifier = Modifier.padding(paddings)) {
            SectionedGridWithStickyHeaders(items)
        }
    }
}

@Composable
fun IconsScreen(
    model: IconsViewModel = koinViewModel(),
    activityActionCallback: ActivityActionCallback,
) {
    // collectAsState turns each flow into Compose state, so every new emission recomposes
    // IconsContent.
    val searchText by model.searchQueryFlow.collectAsState()

    val uiState by model.uiState.collectAsState()

    // Rows from all sections go into one flat list with no marker between sections. For example,
    // sections of 5 and 2 items give rows of 2, 2, 1 and 2. The single-item row then gets a
    // Spacer, so its item keeps half the width.
    IconsContent(
        // Each section is drawn as rows of two icons.
        items = uiState.flatMap { section -> section.items.chunked(2) },
        searchText = searchText,
        onSearchTextChange = model::onSearchTextChange,
        activityActionCallback = activityActionCallback,
    )
}
