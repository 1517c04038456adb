package com.obvavan.mobile.redesign.settings

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.theme.FSTheme

/**
 * Composable with two forms chosen by the constructor. Kind 0 draws the settings top app bar. Kind
 * 1 re-enters the settings screen with the same state, menu flag and handler.
 */
class SettingsScreenContent private constructor(
    @JvmField val kind: Int,
    @JvmField val successState: SettingsScreenViewModel.UiState.Success,
    @JvmField val actionHandler: ActivityActionCallback,
    @JvmField val showMenu: Boolean,
) {
    constructor(successState: SettingsScreenViewModel.UiState.Success, actionHandler: ActivityActionCallback, showMenu: Boolean) :
        this(0, successState, actionHandler, showMenu)

    constructor(successState: SettingsScreenViewModel.UiState.Success, showMenu: Boolean, actionHandler: ActivityActionCallback) :
        this(1, successState, actionHandler, showMenu)

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // A missing "title" text falls back to an empty string, so the bar never receives
                // null.
                val title = successState.uiModel.texts["title"]?.toString() ?: ""
                // Create the click callback once and keep it until the handler changes
                val action = remember(actionHandler) { SettingsItemClickHandler(actionHandler, 0) }
                val titleColor = FSTheme.customColorsPalette.colorTextPalette.colorTextHeading
                // The hamburger icon runs the remembered kind 0 handler, which sends
                // ShowBottomSheetActivityAction. It shows only with the menu.
                TopAppBar(
                    title = { Text(text = title, style = FSTheme.FSTypography.titleMedium, color = titleColor) },
                    navigationIcon = {
                        if (showMenu) {
                            IconButton(onClick = { action.invoke() }) {
                                Icon(painter = painterResource(com.obvavan.mobileapp.R.drawable.ic_redesign_hamburger), contentDescription = "Menu", tint = titleColor)
                            }
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page),
                )
            }
            // Any kind other than 0 renders the whole settings screen.
            else -> SettingsScaffold(successState, showMenu, actionHandler)
        }
    }
}
