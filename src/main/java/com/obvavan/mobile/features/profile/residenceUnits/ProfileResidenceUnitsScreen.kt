/*
 * Draws the residence-units profile screen from a UiProfileResidenceUnits state and sends every
 * user action to a ProfileResidenceUnitsListener. ProfileResidenceUnitsScreen reads the view
 * model's state and passes it to ProfileResidenceUnitsContent. That function lays out a back
 * toolbar, a row of unit tabs, a manage-unit button and a column of settings rows. Tab taps reach
 * listener.updateSelectedUnit with the tapped index. The private helpers wrap Material 3 parts in
 * the app's theme colours and typography.
 */
package com.obvavan.mobile.features.profile.residenceUnits

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.R
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSTopAppBar

@Composable
fun ProfileResidenceUnitsScreen(
    viewModel: ProfileResidenceUnitsViewModel,
    listener: ProfileResidenceUnitsListener,
    showEmergencyBroadcast: Boolean
) {
    // Reading uiState.value during composition subscribes this screen to the view model's mutable
    // state, so each new assignment there recomposes it.
    ProfileResidenceUnitsContent(viewModel.uiState.value, listener, showEmergencyBroadcast)
}

@Composable
fun ProfileResidenceUnitsContent(
    uiContent: UiProfileResidenceUnits?,
    listener: ProfileResidenceUnitsListener,
    showEmergencyBroadcast: Boolean
) {

    // While the state is null nothing at all is drawn, not even the toolbar.
    uiContent?.let {

        Scaffold(
            modifier = Modifier
                .fillMaxSize(),
            containerColor = Color.Unspecified,
            topBar = {
                ToolbarView(
                    title = it.title,
                    selectionMode = ToolbarSelectionMode.BACK,
                    onLeftIconClick = {
                        listener.onBack()
                    }
                )
            },
        ) { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
            ) {
                // The highlight follows selectedTab from the state, not the tap itself, so it
                // moves only when new state with that index arrives.
                UnitTabRow(
                    tabs = it.units,
                    selectedTabIndex = it.selectedTab,
                    onTabSelected = listener::updateSelectedUnit
                )

                FsTextButton(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                        .align(Alignment.End),
                    label = it.manageUnitButton,
                    icon = ImageVector.vectorResource(R.drawable.fs_ic_arrow_right_white),
                    iconTint = FSTheme.colors.colorBlack,
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    onClick = listener::onManageUnit
                )

                // This divider is inset only at the start, so it runs to the right edge, unlike
                // the later ones, which are inset on both sides.
                FsDivider(modifier = Modifier.padding(start = 16.dp))

                FsSettingsItem(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    label = it.residenceInfoItem,
                    icon = null,
                    onClick = listener::onResidenceInformation
                )

                // The emergency row and its divider appear only when the caller passes
                // showEmergencyBroadcast; otherwise the state's emergencyCommunication text goes
                // unused.
                if (showEmergencyBroadcast) {
                    FsDivider(modifier = Modifier.padding(horizontal = 16.dp))

                    FsSettingsItem(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        label = it.emergencyCommunication,
                        icon = null,
                        onClick = listener::onEmergencyCommunication
                    )
                }

                FsDivider(modifier = Modifier.padding(horizontal = 16.dp))

                FsSettingsItem(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    label = it.notificationsItem,
                    icon = null,
                    onClick = listener::onNotifications
                )
            }
        }
    }
}

/**
 * Draws one text label per tab, filling the selected one black with white text, and reports taps
 * by index. Whenever tabs is non-empty, selectedTabIndex must be a valid index into it, because
 * the indicator looks its position up directly.
 */
@Composable
internal fun UnitTabRow(
    tabs: List<String>,
    selectedTabIndex: Int,
    onTabSelected: (index: Int) -> Unit
) {
    // With no tabs, the indicator's tabPositions[selectedTabIndex] lookup would have no entry, so
    // the row is skipped.
    if (tabs.isEmpty()) {
        return
    }

    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = Modifier.fillMaxWidth(),
        containerColor = Color.Unspecified,
        contentColor = Color.Black,
        divider = {},
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex])
            )
        },
    ) {
        tabs.forEachIndexed { tabIndex, tabTitle ->

            val isSelected = tabIndex == selectedTabIndex

            val backgroundColor = when (isSelected) {
                true -> FSTheme.colors.colorBlack
                else -> Color.Transparent
            }

            val textColor = when (isSelected) {
                true -> FSTheme.colors.colorWhite
                else -> FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
            }

            // Modifier order matters here. The outer padding spaces the labels, and clip rounds
            // both the ripple and the fill to smallShape. The inner padding sits inside the
            // coloured area, and putting background before clip would leave square corners.
            Text(
                text = tabTitle,
                style = FSTheme.typography.bodyLarge,
                modifier = Modifier
                    .padding(8.dp)
                    .clip(FSTheme.shapes.smallShape)
                    .clickable { onTabSelected(tabIndex) }
                    .background(backgroundColor)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = textColor
            )
        }
    }
}

/** The bar's left icon: back or close. */
private enum class ToolbarSelectionMode { BACK, CLOSE }

/**
 * This screen only ever passes BACK, so the back drawable is the one shown.
 */
@Composable
private fun ToolbarView(title: String, selectionMode: ToolbarSelectionMode, onLeftIconClick: () -> Unit) {
    FSTopAppBar(
        title = title,
        navigationIcon = if (selectionMode == ToolbarSelectionMode.BACK) R.drawable.ic_back else R.drawable.ic_close_black,
        onNavigationClick = onLeftIconClick,
    )
}

/** A text button with a trailing icon. */
@Composable
private fun FsTextButton(modifier: Modifier, label: String, icon: ImageVector, iconTint: Color, color: Color, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text = label, color = color, style = FSTheme.typography.bodyLarge)
        Icon(imageVector = icon, contentDescription = null, tint = iconTint)
    }
}

@Composable
private fun FsDivider(modifier: Modifier) {
    Divider(modifier = modifier, color = FSTheme.colors.colorStone)
}

/** A settings row: its label, an optional leading icon and a chevron; the whole row is the button. */
@Composable
private fun FsSettingsItem(modifier: Modifier, label: String, icon: ImageVector?, onClick: () -> Unit) {
    // clickable comes before the vertical padding, so the space above and below the label is
    // tappable, while the caller's horizontal padding lies outside the tap area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every call on this screen passes null, so the rows show only the label and the chevron.
        icon?.let { Icon(imageVector = it, contentDescription = null) }
        // weight(1f) gives the label the leftover width, which pins the chevron to the end.
        Text(text = label, modifier = Modifier.weight(1f), style = FSTheme.typography.bodyLarge)
        Icon(painter = painterResource(R.drawable.ic_home_chevron), contentDescription = null)
    }
}
