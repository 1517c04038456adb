package com.obvavan.mobile.redesign.settings

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenLoading
import com.obvavan.mobileapp.R

/**
 * Row with a leading iconRes, a label and a chevron; iconRes must be a drawable resource.
 */
@Composable
fun SettingsRow(
    name: String,
    @DrawableRes iconRes: Int,
    onAction: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(
                start = FSTheme.FSDimens.spacing.medium,
                top = FSTheme.FSDimens.spacing.large,
                end = FSTheme.FSDimens.spacing.medium,
                bottom = FSTheme.FSDimens.spacing.large
            )
            .clickable(
                onClick = onAction,
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = "ic_chevron",
            modifier = Modifier
                .padding(end = FSTheme.FSDimens.icon.padding)
                .size(FSTheme.FSDimens.icon.size),
            tint = FSTheme.customColorsPalette.foreground.primary
        )
        Text(
            text = name.uppercase(),
            modifier = Modifier
                .padding(end = 16.dp)
                .weight(1f),
            style = FSTheme.FSTypography.label,
            textAlign = TextAlign.Start
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_home_chevron),
            contentDescription = "ic_chevron",
            tint = FSTheme.customColorsPalette.foreground.primary
        )
    }
}

@Composable
fun SettingsContent(
    uiState: SettingsScreenViewModel.UiState,
    showMenu: Boolean,
    activityActionCallback: SettingsScreenFragmentCallback
) {
    // Each branch fills the screen; Loading replaces the whole scaffold, toolbar included.
    when (uiState) {
        is SettingsScreenViewModel.UiState.Success -> {
            SettingsScaffold(uiState, showMenu, activityActionCallback)
        }

        is SettingsScreenViewModel.UiState.Loading -> {
                FullScreenLoading(
                    backgroundColor = FSTheme.customColorsPalette.background.secondary,
                    loadingColor = FSTheme.customColorsPalette.brand.secondary
                )
            }
        }
    }

@Composable
fun SettingsScaffold(
    success: SettingsScreenViewModel.UiState.Success,
    showMenu: Boolean,
    activityActionCallback: SettingsScreenFragmentCallback
) {
    // The toolbar and the content are both built from the same Success state.
    Scaffold(
        modifier = Modifier
            .background(
                FSTheme.customColorsPalette.background.secondary,
                RectangleShape
            ),
        topBar = {
            SettingsToolbar(success, showMenu, activityActionCallback)
        },
        content = {
            SettingsScreenContent(success, activityActionCallback)
        }
    )
}

/**
 * Toggle row with a fixed brightness icon; checked only sets the initial switch position.
 */
@Composable
fun SettingsSwitchRow(
    name: String,
    checked: Boolean,
    onToggle: () -> Unit
) {
    // remember keeps the first checked value, so later changes to checked are ignored and the
    // switch follows only its own toggles.
    val checkedState = remember { mutableStateOf(checked) }
    Row(
        modifier = Modifier
            .padding(
                start = FSTheme.FSDimens.spacing.medium,
                top = FSTheme.FSDimens.spacing.medium,
                end = FSTheme.FSDimens.spacing.medium,
                bottom = FSTheme.FSDimens.spacing.medium
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_brightness),
            contentDescription = "ic_chevron",
            modifier = Modifier
                .padding(end = FSTheme.FSDimens.icon.padding)
                .size(FSTheme.FSDimens.icon.size),
            tint = FSTheme.customColorsPalette.foreground.primary
        )
        Text(
            text = name.uppercase(),
            modifier = Modifier
                .padding(end = 16.dp)
                .weight(1f),
            style = FSTheme.FSTypography.label
        )
        // Thumb and track share one brand colour in each state.
        Switch(
            checked = checkedState.value,
            onCheckedChange = {
                checkedState.value = it
                onToggle()
            },
            colors = SwitchDefaults.colors(
                checkedThumbColor = FSTheme.customColorsPalette.brand.primary,
                checkedTrackColor = FSTheme.customColorsPalette.brand.primary,
                uncheckedThumbColor = FSTheme.customColorsPalette.brand.tertiary,
                uncheckedTrackColor = FSTheme.customColorsPalette.brand.tertiary
            )
        )
    }
}
