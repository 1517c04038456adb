/*
 * Builds a settings screen in Compose from values read on each composition: stored flags and an
 * overridden reservation state from the view model's encrypted preferences, and the push token
 * from its cache repository. These are packed into GlobalSettingsArgs and rendered as a scaffold
 * with an errors section, a version line, a push token section and a recaptcha section. User
 * actions are not handled here but sent out as action objects through ActivityActionCallback. The
 * error list and the visibility of the token override sheet come from view model flows. Local UI
 * state, such as whether the errors sheet is open or the typed token, is kept in remember and is
 * lost when the composable leaves composition.
 */
package com.obvavan.mobile.fragments.globalSettings

import com.obvavan.core.presentation.ActivityActionCallback

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.datamodule.data.db.enums.ReservationState
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R
import kotlinx.coroutines.launch

@Composable
fun GlobalSettingsScreen(
    viewModel: GlobalSettingsViewModel,
    activityActionCallback: ActivityActionCallback,
) {
    // None of these preference reads is wrapped in remember, so they all run again on every
    // recomposition, which the two collected flows below can trigger.
    val encryptedSharedPrefs = viewModel.encryptedSharedPrefManager
    // When nothing has been stored under this key, the default state's value is used, so the
    // lookup always gets a type to convert.
    val overriddenReservationStateType: Int = encryptedSharedPrefs.getInt(
        "overriddenReservationState", ReservationState.DEFAULT.value
    )
    val overriddenReservationState = ReservationState.fromType(overriddenReservationStateType)

    // The index is used only to read back the matching entry's name for
    // preSelectedReservationState.
    val currentReservationStateIndex = reservationStates.indexOf(overriddenReservationState)
    val token = viewModel.cacheRepository.pushToken

    // The args hold the values as they were read in this composition, and only token is passed on
    // to the content sections.
    val args = GlobalSettingsArgs(
        showDebugIce = encryptedSharedPrefs.getBoolean("debugICEDescriptions", false),
        loggingEnabled = encryptedSharedPrefs.getBoolean("loggingEnabled", false),
        mockDataEnabled = encryptedSharedPrefs.getBoolean("useMockData", false),
        token = token,
        preSelectedReservationState = reservationStates[currentReservationStateIndex].name,
    )
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, then
    // exposes the latest value as state.
    val errors = viewModel.errors.collectAsStateWithLifecycle().value
    val overrideTokenSheetVisible =
        viewModel.overrideTokenSheetVisible.collectAsStateWithLifecycle().value

    GlobalSettingsContent(
        args,
        errors = errors,
        activityActionCallback = activityActionCallback,
    )

    // The sheet is part of the composition only while the flag is true. Setting the flag to false
    // on dismiss removes it at the next recomposition, and a later reopen starts with fresh sheet
    // state.
    if (overrideTokenSheetVisible) {
        TokenOverrideBottomSheet(
            onSave = { value -> activityActionCallback.onAction(OverrideFsToken(value)) },
            onDismiss = { viewModel.mutableOverrideTokenSheetVisible.value = false },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GlobalSettingsContent(
    args: GlobalSettingsArgs,
    errors: List<ProcessError>,
    activityActionCallback: ActivityActionCallback,
) {
    // innerPadding is applied before the extra 16.dp so the content starts below the top bar and
    // is then inset further.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "Global Settings") },
                navigationIcon = {
                    IconButton(onClick = { activityActionCallback.onAction(NavigateBackAction) }) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Back",
                        )
                    }
                },
            )
        },
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            // Errors Section
            ErrorsSection(errors)

            VersionText()

            // Push Token Section
            PushTokenSection(
                token = args.token,
                activityCallbacks = activityActionCallback,
            )

            // Recaptcha Token Section
            RecaptchaTokenSection(activityActionCallback)
        }
    }
}

@Composable
fun VersionText() {
    Text(
        text = "Version: 4.11.0 (275) - production",
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
    )
}

/**
 * intValue is seeded from checked on first composition and afterwards changes only through
 * handler. The handler is rebuilt only when a different onChange instance is passed.
 */
@Composable
fun ToggleRow(
    label: String,
    checked: Boolean,
    onChange: (Boolean) -> Unit,
) {
    val intValue = remember { mutableStateOf(checked) }
    val handler = remember(onChange) {
        { value: Boolean ->
            intValue.value = value
            // The local state is updated before the caller is notified, so the checkbox shows the
            // new value without waiting for the caller.
            onChange(value)
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            style = FSTheme.FSTypography.bodyMediumRegular,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
        )
        Checkbox(checked = intValue.value, onCheckedChange = handler, modifier = Modifier)
    }
}

/**
 * clickable comes before padding in the modifier chain, so the whole 56.dp row, padding included,
 * reacts to taps.
 */
@Composable
fun NavigationRow(label: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickable { onClick() }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            style = FSTheme.FSTypography.bodyMediumRegular,
            modifier = Modifier.weight(1f),
        )
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right_solid),
            contentDescription = "Right arrow",
            modifier = Modifier.size(24.dp),
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
        )
    }
}

/**
 * The full token is shown under the copy row. The button sends the token string captured in this
 * composition inside CopyTokenAction.
 */
@Composable
fun PushTokenSection(token: String, activityCallbacks: ActivityActionCallback) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalDivider(modifier = Modifier.fillMaxWidth())
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "Push token",
                style = FSTheme.FSTypography.bodyMediumRegular,
            )
            Button(
                onClick = {
                    activityCallbacks.onAction(CopyTokenAction(token))
                },
                modifier = Modifier.padding(start = 24.dp),
            ) {
                Text("Copy to clipboard")
            }
        }
        Text(
            text = token,
            style = FSTheme.FSTypography.titleMedium,
            modifier = Modifier.padding(vertical = 8.dp),
        )
    }
}

@Composable
fun RecaptchaTokenSection(activityCallbacks: ActivityActionCallback) {
    // The divider is emitted directly into the caller's Column, above the row, not inside a
    // wrapper.
    Divider()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "Recaptcha token",
            style = FSTheme.FSTypography.bodyMediumRegular,
        )
        Button(
            onClick = {
                activityCallbacks.onAction(CopyRecaptchaTokenAction)
            },
            modifier = Modifier.padding(start = 24.dp),
        ) {
            Text("Refresh")
        }
    }
}

/**
 * Tapping the header opens a modal sheet that lists one ErrorItem per element of errors. Whether
 * the sheet is open is local remembered state, separate from the view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ErrorsSection(errors: List<ProcessError>) {
    val bottomSheetState = rememberModalBottomSheetState()

    val showBottomSheet = remember { mutableStateOf(false) }
    Divider(
        color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary,
        modifier = Modifier.padding(horizontal = 16.dp),
    )
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .clickable {
                // The flag is set before padding is applied, so taps anywhere in the padded column
                // open the sheet.
                showBottomSheet.value = true
            }
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "Runtime errors",
                style = FSTheme.FSTypography.bodyMediumRegular,
                modifier = Modifier.weight(1f),
            )
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = "Expand",
            )
        }

        Text(text = "Used commend: logcat -d *:E", style = FSTheme.FSTypography.captionMedium)
    }

    // onDismissRequest resets the flag, so the sheet is removed after a swipe or an outside tap.
    // With an empty errors list the sheet opens with no rows.
    if (showBottomSheet.value) {
        ModalBottomSheet(
            onDismissRequest = {
                showBottomSheet.value = false
            },
            sheetState = bottomSheetState,
        ) {
            LazyColumn {
                // No key is given, so items are identified by their position in the list.
                items(errors) { item ->
                    ErrorItem(Modifier, item)
                }
            }
        }
    }
}

/**
 * The caller's modifier is extended with padding, and only the name of the error is shown.
 */
@Composable
fun ErrorItem(modifier: Modifier, item: ProcessError) {
    Text(
        text = item.name,
        modifier = modifier.padding(16.dp),
    )
}

/**
 * skipPartiallyExpanded makes the sheet open fully expanded. tokenText starts empty each time the
 * sheet enters composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TokenOverrideBottomSheet(
    onSave: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val tokenText = remember { mutableStateOf("") }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            OutlinedTextField(
                value = tokenText.value,
                onValueChange = { tokenText.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Token") },
            )
            // onSave runs at once, before the hide animation. onDismiss is called only after hide
            // has finished.
            Button(
                onClick = {
                    onSave(tokenText.value)
                    // Hide the sheet before reporting the dismissal
                    coroutineScope.launch {
                        // hide suspends until the animation ends, so it needs the
                        // composition-bound scope. If the sheet leaves composition first, the
                        // coroutine is cancelled and onDismiss is not reached by this path.
                        sheetState.hide()
                        onDismiss()
                    }
                },
                modifier = Modifier.padding(top = 16.dp),
            ) {
                Text("Save")
            }
        }
    }
}
