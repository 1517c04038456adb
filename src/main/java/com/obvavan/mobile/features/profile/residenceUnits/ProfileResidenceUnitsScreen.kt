package com.obvavan.mobile.features.profile.residenceUnits

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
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
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.R

@Composable
fun ProfileResidenceUnitsScreen(
    viewModel: ProfileResidenceUnitsViewModel,
    listener: ProfileResidenceUnitsListener,
    showEmergencyBroadcast: Boolean
) {
    // Reading uiState.value here subscribes this composable to the state, so a new value from the
    // view model redraws the screen.
    ProfileResidenceUnitsContent(viewModel.uiState.value, listener, showEmergencyBroadcast)
}

@Composable
fun ProfileResidenceUnitsContent(
    uiContent: UiProfileResidenceUnits?,
    listener: ProfileResidenceUnitsListener,
    showEmergencyBroadcast: Boolean
) {

    // While the state is null, before loadData has published it, nothing is drawn, not even the
    // toolbar.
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
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .hideHeaders(),
            ) {
                // The tapped index goes straight to updateSelectedUnit, so tab order must match
                // the view model's unit order.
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
                    iconTint = FsAppTheme.colors.secondary500,
                    color = FsAppTheme.colors.textPrimary,
                    onClick = listener::onManageUnit
                )

                FsDivider(modifier = Modifier.padding(start = 16.dp))

                FsSettingsItem(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    label = it.residenceInfoItem,
                    icon = null,
                    onClick = listener::onResidenceInformation
                )

                // This divider belongs to the emergency item, so hiding the item never leaves two
                // dividers in a row.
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

@Composable
private fun UnitTabRow(
    tabs: List<String>,
    selectedTabIndex: Int,
    onTabSelected: (index: Int) -> Unit
) {
    // The indicator below reads tabPositions[selectedTabIndex], which would fail with no tabs, so
    // an empty list shows no row at all.
    if (tabs.isEmpty()) {
        return
    }

    // selectedTabIndex must fall inside tabs, or the indicator's lookup into tabPositions throws.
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
        tabs.forEachIndexed { tabIndex, tag ->

            val isSelected = tabIndex == selectedTabIndex

            val backgroundColor = when (isSelected) {
                true -> FsAppTheme.colors.secondary500
                else -> Color.Transparent
            }

            val textColor = when (isSelected) {
                true -> FsAppTheme.colors.primary900
                else -> FsAppTheme.colors.textPrimary
            }

            // Modifier order matters. The outer 8dp padding spaces the tabs, clip rounds both the
            // click ripple and the fill, and the inner padding sits inside the coloured area.
            Text(
                text = tag,
                style = FsAppTheme.typography.textLgNormal,
                modifier = Modifier
                    .padding(8.dp)
                    .clip(FsAppTheme.shapes.solidSmall)
                    .clickable { onTabSelected(tabIndex) }
                    .background(backgroundColor)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = textColor
            )
        }
    }
}
