/*
 * Builds a top app bar for a things-to-do screen with a back button, optional search and filter
 * icons, and a search field that animates in below the bar. No user action is handled here. Every
 * tap and text change is forwarded to an FSThingsToDoTopAppBarAction. The caller owns query and
 * isSearchVisible and must pass updated values back in for the UI to change.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * Icon button whose drawable is chosen by the caller; its content description is always "Back".
 */
@Composable
fun FSThingsToDoNavigationIcon(modifier: Modifier = Modifier, iconRes: Int, onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "Back"
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FSThingsToDoTopAppBar(
    modifier: Modifier = Modifier,
    title: String,
    query: String,
    hint: String = "Search",
    isSearchVisible: Boolean,
    showActions: Boolean = false,
    topAppBarAction: FSThingsToDoTopAppBarAction
) {

    // The column and the TopAppBar container both use the surface base color at 98% opacity, so
    // the bar and the search field below it share one backdrop.
    Column(
        modifier = modifier.background(
            color = FSTheme.customColorsPalette.colorSurfacePalette.base.copy(alpha = 0.98f)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopAppBar(
            title = { Text(text = title) },
            navigationIcon = {
                FSThingsToDoNavigationIcon(
                    iconRes = R.drawable.ic_arrow_left,
                    onClick = {
                        topAppBarAction.onBackClick()
                    }
                )
            },
            actions = {
                if (showActions) {
                    // The search icon reuses hint as its content description, so screen readers
                    // announce the same text as the field placeholder.
                    IconButton(onClick = { topAppBarAction.onSearchClick() }) {
                        Icon(
                            painter = painterResource(R.drawable.ic_search_black),
                            contentDescription = hint
                        )
                    }
                    IconButton(onClick = { topAppBarAction.onCloseSearch() }) {
                        Icon(
                            painter = painterResource(R.drawable.ic_things_to_do_filter),
                            contentDescription = "Filter"
                        )
                    }
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base.copy(alpha = 0.98f),
            )
        )

        // The search field is shown only while isSearchVisible is true, and flipping the flag
        // animates it in or out.
        AnimatedVisibility(visible = isSearchVisible) {
            // The field keeps no local text, so each keystroke goes to onQueryChange and the
            // display changes only once the caller passes the new query back.
            TextField(
                value = query,
                onValueChange = { topAppBarAction.onQueryChange(it) },
                placeholder = {
                    Text(
                        text = hint
                    )
                }
            )
        }
    }
}
