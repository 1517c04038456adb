/*
 * Compose UI for the legal and privacy screen. LegalAndPrivacyScreen reads the view model's
 * current uiState and passes it to LegalAndPrivacyPageContent. That composable draws a top bar
 * with the state's title and a close icon, then a lazy list with one NavItemRow per state item.
 * Every gesture becomes an ActivityAction sent to the callback: the close icon sends
 * NavigateBackActivityAction and each row sends its own item's action. Nothing is stored here, so
 * what is shown depends only on uiState.
 */
package com.obvavan.mobile.redesign.legalandprivacy

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * A full-width tappable row: the label fills the width the chevron leaves, and a 1dp divider below
 * it is inset by the screen margin.
 */
@Composable
internal fun NavItemRow(
    name: String,
    onClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // clickable is applied before padding, so the padded area is part of the touch target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(
                    horizontal = FSTheme.dimens.baseScreenHorizontalMargin,
                    vertical = FSTheme.FSDimens.padding.small
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Kotlin's uppercase() does not depend on locale, so a name such as "terms" always
            // shows as TERMS whatever the device language.
            Text(
                text = name.uppercase(),
                modifier = Modifier.weight(1f),
                style = FSTheme.FSTypography.labelLargeBold,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                textAlign = TextAlign.Start
            )
            // A null contentDescription marks the chevron as decorative, so accessibility services
            // announce only the label.
            Icon(
                painter = painterResource(R.drawable.ic_home_chevron),
                contentDescription = null,
                tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
            )
        }
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
            thickness = 1.dp,
            color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
        )
    }
}

@Composable
fun LegalAndPrivacyScreen(
    viewModel: LegalAndPrivacyViewModel,
    callback: ActivityActionCallback
) {
    // Only the current state value is passed down, so the content composable can be driven by any
    // LegalAndPrivacyUiState without a view model.
    val state = viewModel.uiState.value
    LegalAndPrivacyPageContent(state, callback)
}

@Composable
internal fun LegalAndPrivacyPageContent(
    state: LegalAndPrivacyUiState,
    callback: ActivityActionCallback
) {
    Scaffold(
        modifier = Modifier.background(FSTheme.customColorsPalette.colorSurfacePalette.page),
        topBar = {
            FilledTopAppBar(
                centerText = state.title,
                rightIcon = R.drawable.ic_close_n_100,
                backgroundColor = FSTheme.customColorsPalette.colorSurfacePalette.secondary,
                centerTextColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                rightIconButtonListener = object : TopBarItemClickedListener {
                    override fun onItemClicked() {
                        // The close icon sends the shared navigate-back action rather than an
                        // action specific to this screen.
                        callback.onAction(NavigateBackActivityAction)
                    }
                }
            )
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.spacedBy(1.dp)
        ) {
            // Rows follow the order of state.items; an empty list leaves only the top bar.
            items(state.items) { item ->
                NavItemRow(name = item.name) {
                    // Each row dispatches its own item's action unchanged.
                    callback.onAction(item.action)
                }
            }
        }
    }
}
