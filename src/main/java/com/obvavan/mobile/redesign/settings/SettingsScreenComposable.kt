/*
 * Renders the settings screen in Compose from the view model's UiState: Loading shows a
 * full-screen loader, and Success builds a Scaffold whose top bar and body read the same Success
 * value. The body is a column of four rows whose labels come from the texts map. Taps leave the
 * screen through the ActivityActionCallback, either through click handlers built on each tap or
 * through action handlers built when the list is composed. The dark-mode switch keeps its own
 * remembered checked state and reports only that a toggle happened.
 */
package com.obvavan.mobile.redesign.settings

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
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
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.FullScreenLoading
import com.obvavan.mobileapp.R

/**
 * Tappable row with a leading icon from iconRes, the uppercased name in the middle and a fixed
 * chevron at the end; onAction runs on each tap.
 */
@Composable
fun SettingsRow(
    name: String,
    @DrawableRes iconRes: Int,
    onAction: () -> Unit
) {
    // Padding comes before clickable, so the touch target and ripple cover only the inner content,
    // not the padded margin around it.
    Row(
        modifier = Modifier
            .padding(
                start = FSTheme.FSDimens.padding.medium,
                top = FSTheme.FSDimens.padding.large,
                end = FSTheme.FSDimens.padding.medium,
                bottom = FSTheme.FSDimens.padding.large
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
                .padding(end = FSTheme.FSDimens.spacing.buttonInlineIcon)
                .size(FSTheme.dimens.iconSize),
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )
        // weight(1f) gives the label all leftover width, which pins the chevron to the end edge.
        Text(
            text = name.uppercase(),
            modifier = Modifier
                .padding(end = 16.dp)
                .weight(1f),
            style = FSTheme.FSTypography.labelLargeBold,
            textAlign = TextAlign.Start
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_home_chevron),
            contentDescription = "ic_chevron",
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )
    }
}

@Composable
fun SettingsContent(
    uiState: SettingsScreenViewModel.UiState,
    showMenu: Boolean,
    activityActionCallback: ActivityActionCallback
) {
    // Only Success carries the data the scaffold needs, so Loading shows just the loader.
    when (uiState) {
        is SettingsScreenViewModel.UiState.Success -> {
            SettingsScaffold(uiState, showMenu, activityActionCallback)
        }

        is SettingsScreenViewModel.UiState.Loading -> {
                FullScreenLoading(
                    startColor = FSTheme.customColorsPalette.colorSurfacePalette.secondary,
                    endColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimaryInactive
                )
            }
        }
    }

@Composable
fun SettingsScaffold(
    success: SettingsScreenViewModel.UiState.Success,
    showMenu: Boolean,
    activityActionCallback: ActivityActionCallback
) {
    // The inner padding the Scaffold hands to content is applied to the list, which keeps the rows
    // clear of the top bar.
    Scaffold(
        modifier = Modifier
            .background(
                FSTheme.customColorsPalette.colorSurfacePalette.secondary,
                RectangleShape
            ),
        topBar = {
            SettingsToolbar(success, showMenu, activityActionCallback)
        },
        content = { padding ->
            SettingsList(success, activityActionCallback, Modifier.padding(padding))
        }
    )
}

/**
 * Row with a fixed brightness icon and a switch; checked seeds the switch, and onToggle is called
 * after each user flip without the new value.
 */
@Composable
fun SettingsSwitchRow(
    name: String,
    checked: Boolean,
    onToggle: () -> Unit
) {
    // Remembered without keys, so it is read from checked only on first composition; if checked
    // later changes, the switch keeps showing its own last value until it leaves the composition.
    val checkedState = remember { mutableStateOf(checked) }
    Row(
        modifier = Modifier
            .padding(
                start = FSTheme.FSDimens.padding.medium,
                top = FSTheme.FSDimens.padding.medium,
                end = FSTheme.FSDimens.padding.medium,
                bottom = FSTheme.FSDimens.padding.medium
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_brightness),
            contentDescription = "ic_chevron",
            modifier = Modifier
                .padding(end = FSTheme.FSDimens.spacing.buttonInlineIcon)
                .size(FSTheme.dimens.iconSize),
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )
        Text(
            text = name.uppercase(),
            modifier = Modifier
                .padding(end = 16.dp)
                .weight(1f),
            style = FSTheme.FSTypography.labelLargeBold
        )
        // Local state is set first so the thumb moves at once, then onToggle is called; e.g. from
        // true, a tap sets false and calls onToggle().
        Switch(
            checked = checkedState.value,
            onCheckedChange = {
                checkedState.value = it
                onToggle()
            },
            colors = SwitchDefaults.colors(
                checkedThumbColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                checkedTrackColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                uncheckedThumbColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimaryInactive,
                uncheckedTrackColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimaryInactive
            )
        )
    }
}

/** The settings top bar: title and, with the menu, the hamburger that opens the menu sheet. */
@Composable
fun SettingsToolbar(
    success: SettingsScreenViewModel.UiState.Success,
    showMenu: Boolean,
    activityActionCallback: ActivityActionCallback
) {
    // SettingsScreenContent returns a value that is invoked straight away with no arguments, so
    // the toolbar is whatever that call draws.
    SettingsScreenContent(success, activityActionCallback, showMenu)()
}

/** The rows: dark mode, app language, folio request and contact us, labelled from the texts. */
@Composable
fun SettingsList(
    success: SettingsScreenViewModel.UiState.Success,
    activityActionCallback: ActivityActionCallback,
    modifier: Modifier = Modifier
) {
    // Each label is looked up by key; a missing key or null value gives an empty label rather than
    // a crash.
    val texts = success.uiModel.texts
    val callback: (ActivityAction) -> Unit = { activityActionCallback.onAction(it) }
    Column(modifier = modifier) {
        SettingsSwitchRow(texts["darkMode"]?.toString().orEmpty(), success.uiModel.isDarkModeEnabled) {
            // A new handler is built on every tap and invoked immediately; this row and the
            // language row differ only in the number passed, 1 here and 2 there.
            SettingsItemClickHandler(activityActionCallback, 1).invoke()
        }
        SettingsRow(texts["appLanguage"]?.toString().orEmpty(), R.drawable.ic_tours) {
            SettingsItemClickHandler(activityActionCallback, 2).invoke()
        }
        // Unlike the first two rows, these handlers are created once per composition and passed
        // directly as the click lambda, so each must be callable as () -> Unit.
        SettingsRow(texts["requestFolio"]?.toString().orEmpty(), R.drawable.ic_telephone_directory, SettingsActionHandler.RequestStays(success, callback))
        SettingsRow(texts["contactUs"]?.toString().orEmpty(), R.drawable.ic_chat_bubble, SettingsActionHandler.Support(success, callback))
    }
}
