/*
 * Builds the Compose screen where a guest enters contact details for a table reservation.
 * ReserveTableContactDetailsContent gets a view model keyed by the two request flags, starts
 * loading from the incoming request, and shows a loading, error or form view based on the
 * collected state. The form body keeps its own copy of each field's text or checked value so it
 * can show it at once, and it passes every edit to the view model through remembered callbacks.
 * Continue hands the request update and the next navigation step to the view model, and whether
 * the keyboard is showing decides where the button sits.
 */
@file:JvmName("ReserveTableContactDetailsPageKt")

package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.theme.FullScreenLoading
import com.obvavan.mobile.widget.compose.FSOutlinedTextField
import com.obvavan.mobileapp.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Draws a header with the title centred, a back icon aligned to the start and a chat icon aligned
 * to the end. Each icon responds to taps only through its own callback.
 */
@Composable
fun ReserveTableTopBar(
    title: String,
    onNavigateBack: () -> Unit,
    onNavigateToChat: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = FSTheme.FSDimens.padding.large,
                vertical = FSTheme.FSDimens.padding.large
            ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = "Back",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clickable { onNavigateBack() },
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )
        Text(
            text = title,
            style = FSTheme.FSTypography.titleMedium
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_chat_outline),
            contentDescription = "Chat",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickable { onNavigateToChat() },
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )
    }
}

@Composable
fun CheckboxRow(
    modifier: Modifier = Modifier,
    text: String,
    value: Boolean,
    onChecked: (Boolean) -> Unit
) {
    // The local checked state is only re-seeded when the label changes
    val state = remember(text) { mutableStateOf(value) }
    // The whole row is one toggleable with the checkbox role, so tapping the text or the box flips
    // the value. onChecked runs before the local state changes, and the clip placed before
    // toggleable keeps the press indication inside the small shape.
    Row(
        modifier = modifier
            .clip(FSTheme.shapes.smallShape)
            .toggleable(
                value = state.value,
                role = Role.Checkbox,
                onValueChange = { value ->
                    onChecked(value)
                    state.value = value
                }
            )
            .padding(top = FSTheme.FSDimens.padding.small),
        verticalAlignment = Alignment.Top
    ) {
        // Sets a 24.dp minimum interactive size for the checkbox within this scope. The Checkbox
        // gets a null onCheckedChange, so only the row handles taps.
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 24.dp) {
            Checkbox(
                checked = state.value,
                onCheckedChange = null
            )
        }
        Text(
            text = text,
            style = FSTheme.FSTypography.bodyMediumRegular,
            modifier = Modifier.padding(start = FSTheme.FSDimens.padding.small)
        )
    }
}

/**
 * Wraps FSOutlinedTextField. An empty errorText means no supporting text and isError false, while
 * a non-empty one is shown under the field and sets isError. The error argument goes to hint
 * whatever errorText holds. Unless the caller passes other options, the keyboard capitalises
 * words.
 */
@Composable
fun ContactFormTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    error: String,
    errorText: String,
    enabled: Boolean,
    keyboardOptions: KeyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words)
) {
    FSOutlinedTextField(
        modifier = Modifier
            .padding(top = FSTheme.FSDimens.padding.small)
            .fillMaxWidth(),
        value = value,
        onValueChange = { onValueChange(it) },
        label = label,
        hint = error,
        supportingText = errorText.ifEmpty { null },
        isError = errorText.isNotEmpty(),
        enabled = enabled,
        keyboardOptions = keyboardOptions
    )
}

@Composable
fun ReserveTableContactDetailsContent(
    isSpecialRequest: Boolean,
    isSpecialOccasion: Boolean,
    reserveTableRequest: ReserveTableRequest,
    chatCode: String,
    onNavigateBack: () -> Unit,
    onNavigateToChat: (String) -> Unit,
    onRequestUpdated: (ReserveTableRequest) -> Unit,
    onNavigateNext: () -> Unit
) {
    // Joins both flags into one key, so true and false give "true_false". Each combination gets
    // its own view model instance, and the same combination reuses the one already stored.
    val key = "${isSpecialRequest}_$isSpecialOccasion"
    val vm = koinViewModel<ReserveTableContactDetailsViewModel>(
        key = key,
        parameters = { parametersOf(isSpecialRequest, isSpecialOccasion) }
    )
    // Keyed on Unit, so loadData runs once when this enters composition, not on recomposition or
    // when reserveTableRequest changes. Later reloads only happen through the error view's retry.
    LaunchedEffect(key1 = Unit) {
        vm.loadData(reserveTableRequest)
    }
    // Collection follows the lifecycle, and the current value picks the branch below.
    val uiState = vm.state.collectAsStateWithLifecycle().value
    when (uiState) {
        ContactDetailsUiState.LoadingState -> {
            FullScreenLoading(
                backgroundColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
                indicatorColor = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
            )
        }

        ContactDetailsUiState.ErrorState -> {
            // Retry calls loadData again with the reserveTableRequest captured in this
            // composition.
            FullScreenError(
                onRetry = {
                    vm.loadData(reserveTableRequest)
                }
            )
        }

        is ContactDetailsUiState.SuccessState -> {
            val uiModel = uiState.uiModel
            // Remembered so the lambda passed down keeps the same identity across recompositions
            // unless chatCode or onNavigateToChat changes.
            val onNavigateToChatClick = remember(chatCode, onNavigateToChat) {
                { onNavigateToChat(chatCode) }
            }
            // Each field callback is a ContactDetailsUpdater built from vm and an integer,
            // remembered per vm. The same type serves as both the String and Boolean callbacks
            // below, so it can be called with either.
            val onTitleTextChange: (String) -> Unit = remember(vm) { ContactDetailsUpdater(vm, 4) }
            val onFirstNameTextChange: (String) -> Unit =
                remember(vm) { ContactDetailsUpdater(vm, 1) }
            val onLastNameTextChange: (String) -> Unit =
                remember(vm) { ContactDetailsUpdater(vm, 2) }
            val onEmailTextChange: (String) -> Unit = remember(vm) { ContactDetailsUpdater(vm, 3) }
            val onOccasionChange: (String) -> Unit = remember(vm) { ContactDetailsUpdater(vm, 5) }
            val onSpecialNoteTextChange: (String) -> Unit =
                remember(vm) { ContactDetailsUpdater(vm, 6) }
            val onDiningOffersChange: (Boolean) -> Unit =
                remember(vm) { ContactDetailsUpdater(vm, 7) }
            val onReminderChecked: (Boolean) -> Unit = remember(vm) { ContactDetailsUpdater(vm, 0) }
            // Rebuilt whenever any key changes, so a click never passes an outdated request or
            // callback to vm.onContinueButtonClicked.
            val continueButtonOnClick =
                remember(
                    vm,
                    onRequestUpdated,
                    reserveTableRequest,
                    onNavigateNext
                ) {
                    {
                        vm.onContinueButtonClicked(
                            onRequestUpdated,
                            reserveTableRequest,
                            onNavigateNext
                        )
                    }
                }
            ReserveTableContactDetailsBody(
                uiModel = uiModel,
                onNavigateBack = onNavigateBack,
                onNavigateToChat = onNavigateToChatClick,
                onTitleTextChange = onTitleTextChange,
                onFirstNameTextChange = onFirstNameTextChange,
                onLastNameTextChange = onLastNameTextChange,
                onEmailTextChange = onEmailTextChange,
                onOccasionChange = onOccasionChange,
                onSpecialNoteTextChange = onSpecialNoteTextChange,
                onDiningOffersChange = onDiningOffersChange,
                onReminderChecked = onReminderChecked,
                onContinueButtonClicked = continueButtonOnClick,
            )
        }
    }
}

/**
 * Renders the form. Each edit first writes the field's local MutableState and then calls the
 * matching callback, so the screen updates without waiting for a new uiModel.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ReserveTableContactDetailsBody(
    uiModel: UiReserveTableContactDetailsPageContent,
    onNavigateBack: () -> Unit,
    onNavigateToChat: () -> Unit,
    onTitleTextChange: (String) -> Unit,
    onFirstNameTextChange: (String) -> Unit,
    onLastNameTextChange: (String) -> Unit,
    onEmailTextChange: (String) -> Unit,
    onOccasionChange: (String) -> Unit,
    onSpecialNoteTextChange: (String) -> Unit,
    onDiningOffersChange: (Boolean) -> Unit,
    onReminderChecked: (Boolean) -> Unit,
    onContinueButtonClicked: () -> Unit,
) {
    // These remember calls have no keys, so they take their values from the first uiModel only.
    // Later uiModels change labels and error texts but not what was typed. titleText holds the
    // phone number value.
    val titleText: MutableState<String> = remember { mutableStateOf(uiModel.phoneNumber) }
    val firstNameText: MutableState<String> = remember { mutableStateOf(uiModel.firstName) }
    val lastNameText: MutableState<String> = remember { mutableStateOf(uiModel.lastName) }
    val emailText: MutableState<String> = remember { mutableStateOf(uiModel.email) }
    val occasion: MutableState<String> = remember { mutableStateOf(uiModel.occasion) }
    val specialInformationText: MutableState<String> =
        remember { mutableStateOf(uiModel.specialNote) }
    val isDiningOffersChecked: MutableState<Boolean> =
        remember { mutableStateOf(uiModel.isDiningOffersChecked) }
    val isReminderChecked: MutableState<Boolean> =
        remember { mutableStateOf(uiModel.isReminderChecked) }

    // Read during composition, so opening or closing the keyboard recomposes this and moves the
    // Continue button.
    val isKeyboardVisible = WindowInsets.isImeVisible
    // fillMaxHeight(0.95f) stops the column short of the full height available to it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.95f)
            .background(FSTheme.customColorsPalette.colorSurfacePalette.page, RectangleShape)
    ) {
        ReserveTableTopBar(
            title = uiModel.title,
            onNavigateBack = onNavigateBack,
            onNavigateToChat = onNavigateToChat
        )
        // weight(1f) gives the list all the height left after the top bar and any button below it,
        // so that button stays on screen under the list.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = FSTheme.FSDimens.padding.large),
            verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.medium)
        ) {
            item {
                // The error message is passed only while its flag is set. An empty string makes
                // LabeledTextField show no supporting text.
                LabeledTextField(
                    modifier = Modifier,
                    label = uiModel.phoneNumberText,
                    errorText = if (uiModel.isPhoneNumberError) uiModel.phoneNumberError else "",
                    onValueChange = {
                        titleText.value = it
                        onTitleTextChange(it)
                    },
                    value = titleText.value
                )
            }
            item {
                LabeledTextField(
                    modifier = Modifier,
                    label = uiModel.firstNameText,
                    errorText = if (uiModel.isFirstNameError) uiModel.firstNameError else "",
                    onValueChange = {
                        firstNameText.value = it
                        onFirstNameTextChange(it)
                    },
                    value = firstNameText.value
                )
            }
            item {
                LabeledTextField(
                    modifier = Modifier,
                    label = uiModel.lastNameText,
                    errorText = if (uiModel.isLastNameError) uiModel.lastNameError else "",
                    onValueChange = {
                        lastNameText.value = it
                        onLastNameTextChange(it)
                    },
                    value = lastNameText.value
                )
            }
            item {
                // The email field turns capitalisation off and asks for the email keyboard. Its
                // errorText follows isEmailError, while emailError is always passed as the hint.
                ContactFormTextField(
                    label = uiModel.emailText,
                    error = uiModel.emailError,
                    errorText = if (uiModel.isEmailError) uiModel.emailError else "",
                    onValueChange = {
                        emailText.value = it
                        onEmailTextChange(it)
                    },
                    value = emailText.value,
                    enabled = true,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Email,
                        capitalization = KeyboardCapitalization.None
                    )
                )
            }
            item {
                // The occasion field always shows occasionOptional as its supporting text, because
                // no error flag is checked here.
                LabeledTextField(
                    modifier = Modifier,
                    label = uiModel.occasionText,
                    errorText = uiModel.occasionOptional,
                    onValueChange = {
                        occasion.value = it
                        onOccasionChange(it)
                    },
                    value = occasion.value
                )
            }
            item {
                // errorText is always empty here, so this field never gets error styling, and
                // specialNoteOptional only reaches the hint.
                ContactFormTextField(
                    label = uiModel.specialNoteText,
                    error = uiModel.specialNoteOptional,
                    errorText = "",
                    onValueChange = {
                        specialInformationText.value = it
                        onSpecialNoteTextChange(it)
                    },
                    value = specialInformationText.value,
                    enabled = true,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Text,
                        capitalization = KeyboardCapitalization.None
                    )
                )
            }
            item {
                // Updates the local value before calling the callback. CheckboxRow also keeps its
                // own toggled state, keyed on the label text.
                CheckboxRow(
                    text = uiModel.emailNewsletter,
                    value = isDiningOffersChecked.value,
                    onChecked = {
                        isDiningOffersChecked.value = it
                        onDiningOffersChange(it)
                    }
                )
            }
            item {
                // Same pattern as the dining-offers row, bound to isReminderChecked and
                // onReminderChecked.
                CheckboxRow(
                    text = uiModel.textCommunication,
                    value = isReminderChecked.value,
                    onChecked = {
                        isReminderChecked.value = it
                        onReminderChecked(it)
                    }
                )
            }
            // While the keyboard is open the button scrolls with the form instead of staying pinned
            if (isKeyboardVisible) {
                item {
                    ContinueButton(
                        title = uiModel.bottomButtonText,
                        enabled = true,
                        onClick = onContinueButtonClicked
                    )
                }
            }
        }
        // Only one Continue button is shown at a time: here when the keyboard is hidden, inside
        // the list when it is showing. Both call the same remembered onContinueButtonClicked, and
        // both are always enabled.
        if (!isKeyboardVisible) {
            ContinueButton(
                title = uiModel.bottomButtonText,
                enabled = true,
                onClick = onContinueButtonClicked
            )
        }
    }
}

/**
 * A multiline outlined field at a fixed 110.dp height with themed container, border, label and
 * text colours. A non-empty errorText is shown as supporting text, but isError is not passed here.
 */
@Composable
fun LabeledTextField(
    modifier: Modifier,
    label: String,
    errorText: String,
    onValueChange: (String) -> Unit,
    value: String
) {
    Column(
        modifier = modifier.padding(top = FSTheme.FSDimens.padding.small)
    ) {
        // Seeded once from the initial value
        val state = remember { mutableStateOf(value) }
        // The focused and unfocused colours are the same, so focus does not change the container
        // or the border.
        val colors = TextFieldDefaults.colors(
            focusedContainerColor = FSTheme.customColorsPalette.colorSurfacePalette.base,
            unfocusedContainerColor = FSTheme.customColorsPalette.colorSurfacePalette.base,
            cursorColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            focusedIndicatorColor = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary,
            unfocusedIndicatorColor = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
        )
        // The field always shows its own local state, not the value argument, and onValueChange
        // runs before that state is updated.
        FSOutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            value = state.value,
            onValueChange = {
                onValueChange(it)
                state.value = it
            },
            label = label,
            labelStyle = FSTheme.FSTypography.captionMedium.copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary),
            height = 110.dp,
            hint = null,
            supportingText = errorText.ifEmpty { null },
            shape = FSTheme.shapes.smallShape,
            singleLine = false,
            colors = colors,
            textStyle = FSTheme.FSTypography.bodyMediumRegular.copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary),
            placeholderStyle = FSTheme.FSTypography.bodyMediumRegular.copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary)
        )
    }
}
