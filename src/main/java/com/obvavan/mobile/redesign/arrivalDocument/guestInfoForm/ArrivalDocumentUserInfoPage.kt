/*
 * Renders a scrollable arrival-document form from a list of input descriptions, with a full-width
 * action button pinned below it. Data flows down and events flow up. Each field shows the values
 * it is given and reports every edit as OnInputFieldUpdate(id, newValue) through the shared
 * ActivityActionCallback. The caller is expected to apply those updates and recompose with new
 * items. The button sends the caller-supplied buttonAction through the same callback, so one
 * handler receives both field edits and the submit action.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestInfoForm

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentInputType
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.InputType
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSFilledButton
import com.obvavan.mobile.widget.compose.FSOutlinedTextField
import com.obvavan.mobile.widget.compose.PhoneInputField
import com.obvavan.mobile.widget.compose.FsAgeSelector

/**
 * Entry point of the page; the modifier applies to the whole column, list and button together.
 */
@Composable
fun ArrivalDocumentUserInfoPage(
    modifier: Modifier,
    subtitle: String,
    items: List<ArrivalDocumentInputType>,
    buttonText: String,
    buttonAction: ActivityAction,
    callback: ActivityActionCallback
) {
    Column(modifier = modifier) {
        // The list takes the space above the button
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin)
                .weight(1f)
        ) {
            // The subtitle is the first lazy item, so it scrolls away with the fields rather than
            // staying fixed.
            item {
                Text(text = subtitle)
            }
            // Picks a field composable per input subtype. Text fields pass their own enabled flag.
            // Phone fields get an explicit 8dp bottom gap from here, while the other two add
            // stackS padding inside themselves.
            items(items) { item ->
                when (item) {
                    is ArrivalDocumentInputType.TextInput -> TextInputField(item, callback, item.enabled)
                    is ArrivalDocumentInputType.DropdownInput -> DropdownField(item, callback)
                    is ArrivalDocumentInputType.PhoneInput -> PhoneField(
                        Modifier.padding(bottom = 8.dp),
                        item,
                        callback
                    )
                }
            }
        }
        // No enabled state is passed, so the default true applies and the button here can always
        // be tapped.
        ActionButton(buttonText) { callback.onAction(buttonAction) }
    }
}

/**
 * Shows a dropdown input through FsAgeSelector, using the label as hint, value as the selection
 * and options as the list. It keeps no local state; the shown choice changes only when the caller
 * sends new data.
 */
@Composable
fun DropdownField(
    data: ArrivalDocumentInputType.DropdownInput,
    callback: ActivityActionCallback
) {
    FsAgeSelector(
        modifier = Modifier
            .padding(bottom = FSTheme.FSDimens.spacing.stackS)
            .fillMaxWidth(),
        hint = data.label,
        selectedAge = data.value,
        items = data.options,
        onItemSelected = { value ->
            callback.onAction(
                OnInputFieldUpdate(
                    id = data.id,
                    newValue = value
                )
            )
        }
    )
}


/**
 * Phone entry with a selectable country prefix; each typed number is forwarded under the field's
 * id, and the error label appears when isError is set.
 */
@Composable
fun PhoneField(
    modifier: Modifier,
    data: ArrivalDocumentInputType.PhoneInput,
    callback: ActivityActionCallback
) {
    PhoneInputField(
        phoneNumber = data.phoneNumber,
        label = data.label,
        errorLabel = data.errorText,
        hasError = data.isError,
        onValueChange = { number ->
            callback.onAction(
                OnInputFieldUpdate(
                    id = data.id,
                    newValue = number
                )
            )
        },
        modifier = modifier,
        selectedPrefix = data.country,
        selectablePrefixes = data.countries
    )
}

/**
 * Text field whose keyboard depends on the input type; edits update local state and are forwarded.
 */
@Composable
fun TextInputField(
    data: ArrivalDocumentInputType.TextInput,
    callback: ActivityActionCallback, enabledState: Boolean
) {
    // remember has no key, so this copy is seeded from data.value once. While the field stays
    // composed, a later data.value from the caller is not shown; the local copy drives the text.
    val value = remember { mutableStateOf(data.value) }
    // Only EMAIL gets the email keyboard; every other input type capitalises each word.
    val keyboardOptions = when (data.inputType) {
        InputType.EMAIL -> KeyboardOptions(keyboardType = KeyboardType.Email)
        else -> KeyboardOptions(capitalization = KeyboardCapitalization.Words)
    }

    FSOutlinedTextField(
        value = value.value,
        label = data.label,
        hint = data.label,
        shape = FSTheme.shapes.smallShape,
        modifier = Modifier
            .padding(bottom = FSTheme.FSDimens.spacing.stackS)
            .fillMaxWidth(),
        onValueChange = {
            value.value = it
            callback.onAction(
                OnInputFieldUpdate(
                    id = data.id,
                    newValue = it
                )
            )
        },
        supportingText = data.errorText.ifEmpty { null },
        isError = data.isError,
        enabled = enabledState,
        keyboardOptions = keyboardOptions,
    )
}

/**
 * Full-width primary button on a page-coloured strip that adds the base screen margin around it.
 */
@Composable
fun ActionButton(buttonText: String, enabledState: Boolean = true, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .background(FSTheme.customColorsPalette.colorSurfacePalette.page, RectangleShape)
            .padding(FSTheme.dimens.baseScreenHorizontalMargin)
    ) {
        FSFilledButton(
            modifier = Modifier.fillMaxWidth(),
            text = buttonText,
            textStyle = FSTheme.FSTypography.labelLargeBold.copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading),
            enabled = enabledState,
            colors = ButtonDefaults.buttonColors(
                containerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                disabledContainerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimaryDisabled,
                disabledContentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextDisabled
            ),
            onClick = { onClick() }
        )
    }
}
