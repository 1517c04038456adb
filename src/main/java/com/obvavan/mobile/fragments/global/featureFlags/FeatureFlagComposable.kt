/*
 * Shows a screen of on/off switches for five feature flags. FeatureFlagUI reads five state values
 * from FeatureFlagsViewModel and passes them as plain booleans into FeatureFlagContentUI, together
 * with a FeatureFlagsCallbacks object. Toggling a switch sends a fixed string key and the new
 * value through updateFlag to the view model. The switch moves only once the matching state
 * changes and recomposes the screen. The top bar's navigation button calls finish, which runs the
 * caller's lambda. The preview reuses the same content with fixed values.
 */
package com.obvavan.mobile.fragments.global.featureFlags

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

/**
 * Every flag is fixed to false and both callbacks do nothing, so tapping a switch in the preview
 * never changes its position.
 */
@Preview
@Composable
fun FeatureFlagUIPreview() {
    Surface(
        modifier = Modifier
            .background(FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading)
            .fillMaxWidth()
            .fillMaxHeight(),
        content = {
            FeatureFlagContentUI(
                redesignFlag = false,
                deleteAccountFlag = false,
                onBoardingFlag = false,
                thingsToDo = false,
                stayPage = false,
                callbacks = object : FeatureFlagsCallbacks {
                    override fun updateFlag(flag: String, value: Boolean) {
                    }
                    override fun finish() {
                    }
                },
            )
        },
    )
}

@Composable
fun FeatureFlagUI(viewModel: FeatureFlagsViewModel, finish: () -> Unit) {
    // Delegating with by reads each view-model value during composition, so a change to any of the
    // five recomposes this function and passes the new boolean down.
    val redesignFlag: Boolean by viewModel.redesignFlag
    val deleteAccount: Boolean by viewModel.deleteAccount
    val onboardingFlag: Boolean by viewModel.onboardingFlag
    val thingsToDo: Boolean by viewModel.thingsToDo
    val stayPage: Boolean by viewModel.stayPage
    Surface(
        modifier = Modifier
            .background(FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading)
            .fillMaxWidth()
            .fillMaxHeight(),
        content = {
            FeatureFlagContentUI(
                redesignFlag = redesignFlag,
                deleteAccountFlag = deleteAccount,
                onBoardingFlag = onboardingFlag,
                thingsToDo = thingsToDo,
                stayPage = stayPage,
                callbacks = object : FeatureFlagsCallbacks {
                    // Forwards the key and value unchanged; the view model decides which state, if
                    // any, the key maps to.
                    override fun updateFlag(flag: String, value: Boolean) {
                        viewModel.updateFlag(flag, value)
                    }
                    // Inside this override, finish refers to the outer lambda parameter, not to
                    // this method, because the member is a function rather than a value, so the
                    // call does not recurse.
                    override fun finish() {
                        finish.invoke()
                    }
                },
            )
        },
    )
}

/**
 * Holds no state of its own: it draws the top bar and then one row per flag in a fixed order, and
 * it reports every change only through callbacks.
 */
@Composable
internal fun FeatureFlagContentUI(redesignFlag: Boolean, deleteAccountFlag: Boolean, onBoardingFlag: Boolean, thingsToDo: Boolean, stayPage: Boolean, callbacks: FeatureFlagsCallbacks) {
    Column(
        modifier = Modifier
            .background(FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopBarUI(callbacks)
        // The string passed to updateFlag is the exact key the view model receives, and it is
        // separate from the visible label, so renaming the label leaves the key unchanged.
        FlagRow(
            name = "Redesign",
            checked = redesignFlag,
            onCheckedChange = {
                callbacks.updateFlag("REDESIGN_FLAG", it)
            },
        )
        FlagRow(
            name = "Delete Account",
            checked = deleteAccountFlag,
            onCheckedChange = {
                callbacks.updateFlag("DELETE_ACCOUNT_FLAG", it)
            },
        )
        // This key uses a different naming style from the other flag keys and must be kept
        // character for character.
        FlagRow(
            name = "Enable Onboarding Prompt",
            checked = onBoardingFlag,
            onCheckedChange = {
                callbacks.updateFlag("shouldShowOnBoardingCardKey", it)
            },
        )
        FlagRow(
            name = "Things To Do",
            checked = thingsToDo,
            onCheckedChange = {
                callbacks.updateFlag("THINGS_TO_DO_FLAG", it)
            },
        )
        FlagRow(
            name = "Stay page redesign",
            checked = stayPage,
            onCheckedChange = {
                callbacks.updateFlag("STAY_PAGE_REDESIGN", it)
            },
        )
    }
}

/**
 * The row is padded 16dp on each side; the modifier parameter is applied before that padding.
 */
@Composable
private fun FlagRow(modifier: Modifier = Modifier, name: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) gives the label all the width the switch does not use, which keeps each
        // switch at the right edge however long the name is.
        Text(
            modifier = Modifier
                .padding(end = 16.dp)
                .weight(1f),
            text = name,
            style = TextStyle(color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary),
        )
        // Thumb and track share one colour in each state, so on and off are told apart by the
        // colour change and the thumb position.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors =
            SwitchDefaults.colors(
                checkedThumbColor = FSTheme.customColorsPalette.colorTextPalette.colorTextHeading,
                checkedTrackColor = FSTheme.customColorsPalette.colorTextPalette.colorTextHeading,
                uncheckedThumbColor = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                uncheckedTrackColor = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
            ),
        )
    }
}

@Composable
private fun TopBarUI(callbacks: FeatureFlagsCallbacks) {
    // The navigation icon's click is the only path to callbacks.finish on this screen; the bar's
    // background matches the checked-switch colour.
    TopAppBar(
        title = ComposableSingletons.`lambda-2`,
        navigationIcon = {
            IconButton(
                onClick = {
                    callbacks.finish()
                },
                content = ComposableSingletons.`lambda-3`,
            )
        },
        backgroundColor = FSTheme.customColorsPalette.colorTextPalette.colorTextHeading,
    )
}
