/*
 * Renders the emergency contact step of the arrival document flow in Compose. The page collects
 * the view model's UI state, title and top bar data, then shows either a full-screen loader or the
 * form. The form is a lazy list. Its header holds the hint and an apply-to-all checkbox, and it
 * has one text, dropdown or phone field per input, with a submit button pinned underneath. User
 * actions go out through the ActivityActionCallback, either as action objects or through
 * dispatcher lambdas built from it. The view model is asked to track the screen the first time the
 * form state appears.
 */
package com.obvavan.mobile.redesign.arrivalDocument.emergencyContact

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.features.gallery.presentation.ActionLambda
import com.obvavan.mobile.features.reservationInfo.presentation.DispatchingLambda
import com.obvavan.mobile.theme.FullScreenLoading
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobileapp.R
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSFilledButton
import com.obvavan.mobile.widget.compose.FSOutlinedTextField
import com.obvavan.mobile.widget.compose.FsAgeSelector

@Composable
internal fun ArrivalDocumentGuestInfoFormPage(
    viewModel: ArrivalDocumentGuestInfoFormViewModel,
    callback: ActivityActionCallback
) {
    // Collecting with the lifecycle stops updates while the screen is below its started state;
    // each new value recomposes the whole page.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val titleFlow by viewModel.titleFlow.collectAsStateWithLifecycle()
    val topBarDataFlow by viewModel.topBarDataFlow.collectAsStateWithLifecycle()

    // Keyed on the callback, so the same dispatcher instance survives recompositions until a
    // different callback arrives; the top bar's action icon click invokes it.
    val onBackButtonClicked = remember(callback) {
        EmergencyContactActionDispatcher(callback, 0)
    }

    // Track if screen view has been logged
    var hasTrackedScreen by remember { mutableStateOf(false) }

    // Send analytics once the emergency contact content is shown
    LaunchedEffect(uiState) {
        // The effect restarts whenever uiState changes, so without the flag a later
        // EmergencyInfoState instance, such as one after a field edit, would call the tracker
        // again. The flag lives in plain remember, so it is lost if this composable leaves the
        // composition.
        if (uiState is UiState.EmergencyInfoState && !hasTrackedScreen) {
            viewModel.trackEmergencyContactScreen()
            hasTrackedScreen = true
        }
    }

    // The action icon is shown only when the top bar data carries a non-empty property code; a
    // null title becomes an empty string.
    Scaffold(topBar = {
        FSTopAppBar(
            modifier = Modifier
                .testTag(EMERGENCY_CONTACT_TOP_BAR),
            title = titleFlow.orEmpty(),
            actionIcon = R.drawable.ic_chat_bubble,
            onNavigationClick = { EmergencyContactActionDispatcher(callback, 3).invoke() },
            onActionClick = { onBackButtonClicked.invoke() },
            showAction = topBarDataFlow.propertyCode.isNotEmpty(),
        )
    }) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            // Padding from the Scaffold keeps the content below the top bar.
            EmergencyContentLambda(callback, uiState)
        }
    }
}

@Composable
private fun EmergencyContentLambda(
    callback: ActivityActionCallback,
    uiState: UiState?
) {
    // Only loading and the emergency info state draw anything; a null state or any other subtype
    // leaves the area blank.
    when (uiState) {
        is UiState.LoadingState -> {

            FullScreenLoading(
                Modifier,
                FSTheme.customColorsPalette.colorSurfacePalette.page,
                FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
            )
        }

        is UiState.EmergencyInfoState -> {
            // The state's applyToAllChecked flag becomes isGuest, which seeds the checkbox in the
            // list header.
            EmergencyContactPageContent(
                Modifier
                    .fillMaxSize(),
                hint = uiState.subtitle,
                inputs = uiState.items,
                contactModeLabel = uiState.applyToAllText,
                isGuest = uiState.applyToAllChecked,
                buttonText = uiState.buttonText,
                callback = callback
            )
        }

        else -> {
        }
    }
}


@Composable
internal fun EmergencyContactPageContent(
    modifier: Modifier,
    hint: String?,
    inputs: List<ArrivalDocumentInputType>,
    contactModeLabel: String?,
    isGuest: Boolean,
    buttonText: String,
    callback: ActivityActionCallback
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the list all height left over after the button, so the button stays at
        // the bottom while the fields scroll.
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin)
                .weight(1f),
            content = remember(hint, inputs, callback, contactModeLabel, isGuest) {
                // The list builder is remembered on its inputs. The LazyColumn gets the same
                // content lambda until the hint, inputs, label, flag or callback change.
                EmergencyListBuilder(
                    inputs,
                    hint = hint,
                    contactModeLabel,
                    callback,
                    isGuest = isGuest
                )
            }
        )
        ActionButton(
            modifier = Modifier,
            buttonText = buttonText,
            onClick = remember(callback, OnSubmitAction) { { EmergencyContactActionDispatcher(callback, 4).invoke() } }
        )
    }
}

/**
 * Wraps the themed filled button in a page-coloured strip padded on all sides by the screen
 * margin. The disabled colours apply only when a caller passes enabled = false, which this file
 * never does.
 */
@Composable
internal fun ActionButton(
    modifier: Modifier,
    buttonText: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .background(FSTheme.customColorsPalette.colorSurfacePalette.page, RectangleShape)
            .padding(FSTheme.dimens.baseScreenHorizontalMargin),
        contentAlignment = Alignment.TopCenter,
    ) {
        FSFilledButton(
            modifier = Modifier
                .fillMaxWidth(),
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(
                containerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                disabledContainerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimaryDisabled,
                disabledContentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextDisabled
            ),
            text = buttonText,
            textStyle = FSTheme.FSTypography.labelLargeBold.copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading),
            onClick = { onClick() }
        )
    }
}

@Composable
internal fun PhoneInputField(
    modifier: Modifier,
    phoneInputData: ArrivalDocumentInputType.PhoneInput,
    callback: ActivityActionCallback
) {
    // The full package name picks the shared widget rather than this file's function of the same
    // name.
    com.obvavan.mobile.widget.compose.PhoneInputField(
        modifier = modifier,
        label = phoneInputData.label,
        errorLabel = phoneInputData.errorText,
        hasError = phoneInputData.isError,
        selectedPrefix = phoneInputData.countryItem,
        selectablePrefixes = phoneInputData.allCountries,
        phoneNumber = phoneInputData.phoneNumber,
        onValueChange = remember(callback, phoneInputData) {
            // Rebuilt only when the callback or the phone item changes, so a new item from state
            // gets a dispatcher bound to it. The typed wrapper adapts the dispatcher to the
            // (String) -> Unit parameter.
            val dispatch = DispatchingLambda(13, callback, phoneInputData)
            val onChange: (String) -> Unit = { dispatch(it) }
            onChange
        }
    )
}

@Composable
internal fun TextInputField(
    modifier: Modifier,
    data: ArrivalDocumentInputType.TextInput,
    callback: ActivityActionCallback,
    disablePlaceHolder: Boolean
) {
    // The shown text is held locally, seeded from data.value on first composition. Unkeyed
    // remember keeps it even when a new data item arrives, and the state is passed to ActionLambda
    // along with the item.
    val textState = remember { mutableStateOf(data.value) }
    // Email fields get the email keyboard, all other text fields capitalize words
    val keyboardOptions = if (data.inputType == InputType.EMAIL) {
        KeyboardOptions(keyboardType = KeyboardType.Email)
    } else {
        KeyboardOptions(capitalization = KeyboardCapitalization.Words)
    }
    FSOutlinedTextField(
        modifier = modifier
            .padding(bottom = FSTheme.FSDimens.spacing.stackS)
            .fillMaxWidth(),
        value = textState.value,
        onValueChange = remember(callback, data) { ActionLambda(callback, 17, data, textState) as (String) -> Unit },
        label = data.label,
        hint = if (disablePlaceHolder) null else data.label,
        shape = FSTheme.shapes.smallShape,
        supportingText = data.errorText.ifEmpty { null },
        isError = data.isError,
        enabled = data.enabled,
        keyboardOptions = keyboardOptions
    )
}

/**
 * Returns a LazyListScope extension rather than emitting items directly, so the caller can
 * remember it and hand it to LazyColumn as its content.
 */
private fun EmergencyListBuilder(
    inputs: List<ArrivalDocumentInputType>,
    hint: String?,
    contactModeLabel: String?,
    callback: ActivityActionCallback,
    isGuest: Boolean
) = fun LazyListScope.() {
    // The header item is always present but draws nothing when the hint is null or empty and the
    // apply-to-all label is missing.
    item("header") {
        if (!hint.isNullOrEmpty()) {
            ProvideTextStyle(
                FSTheme.FSTypography.bodyMediumRegular.copy(
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
                )
            ) {
                Text(text = hint, modifier = Modifier.padding(FSTheme.FSDimens.spacing.cardPaddingS))
            }
        }
        StayDurationSectionCompose(
            isGuest = isGuest,
            label = contactModeLabel,
            callback = callback
        )
    }
    // Items have no explicit keys, so list positions identify them. Any input subtype not matched
    // below renders an empty slot.
    items(inputs) { item ->
        when (item) {
            is ArrivalDocumentInputType.TextInput -> {
                TextInputField(
                    modifier = Modifier,
                    data = item,
                    callback = callback,
                    disablePlaceHolder = item.disablePlaceHolder
                )
            }
            is ArrivalDocumentInputType.DropdownInput -> {
                DropdownInputField(
                    modifier = Modifier,
                    data = item,
                    callback = callback
                )
            }
            is ArrivalDocumentInputType.PhoneInput -> {
                PhoneInputField(
                    modifier = Modifier
                        .padding(bottom = 8.dp),
                    phoneInputData = item,
                    callback = callback
                )
            }
        }
    }
}

@Composable
internal fun DropdownInputField(
    modifier: Modifier,
    data: ArrivalDocumentInputType.DropdownInput,
    callback: ActivityActionCallback
) {
    // If the placeholder is empty the label is shown as the hint; otherwise the placeholder wins.
    FsAgeSelector(
        modifier = modifier
            .padding(bottom = FSTheme.FSDimens.spacing.stackS)
            .fillMaxWidth(),
        hint = data.placeholder.ifEmpty { data.label },
        enabled = data.enabled,
        selectedAge = data.value,
        items = data.options,
        onItemSelected = remember(data, callback) {
            { value: String -> callback.onAction(OnInputFieldUpdate(id = data.id, newValue = value)) }
        }
    )
}

/**
 * Test tag set on the top bar so UI tests can find it.
 */
private const val EMERGENCY_CONTACT_TOP_BAR = "emergencyContactTopBar"

/**
 * The "apply to all guests" row under the hint: shown when the form gives its label; a tap ticks or
 * clears the box and sends OnApplyToAllChecked with the flipped value.
 */
@Composable
private fun StayDurationSectionCompose(
    isGuest: Boolean,
    label: String?,
    callback: ActivityActionCallback
) {
    // Without a label there is nothing to explain the box, so no row is drawn at all.
    if (label.isNullOrEmpty()) return
    // Keyed on isGuest, so a new flag from state resets the local tick. Between updates the local
    // value lets the box change at once on tap.
    var checked by remember(isGuest) { mutableStateOf(isGuest) }
    Row(
        modifier = Modifier.padding(vertical = FSTheme.FSDimens.spacing.cardPaddingS),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = { checked = it; callback.onAction(OnApplyToAllChecked(it)) }
        )
        Text(
            text = label,
            style = FSTheme.FSTypography.bodyMediumRegular,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )
    }
}
