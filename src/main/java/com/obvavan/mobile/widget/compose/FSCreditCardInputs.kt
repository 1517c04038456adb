/*
 * Composable form fields for card payment details, driven by UI models and reporting edits through
 * callbacks. Each text field keeps a local copy of its text, seeded from model.text and reset
 * whenever that value changes, so typing shows at once before the caller updates the model. An
 * edit goes out through onUpdate first and then into local state. Length-limited fields drop a
 * too-long edit entirely. Text-field labels appear uppercased, while error text and error state
 * come straight from the model.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.visualTransformations.CreditCardNumberVisualTransformation
import com.obvavan.mobile.widget.compose.visualTransformations.ExpiryDateVisualTransformation

@Composable
fun cardholderNameInput(
    model: FSCardholderNameInputUiModel,
    modifier: Modifier = Modifier,
    onUpdate: (String) -> Unit,
) {
    // Keyed on model.text: when the caller passes a different text, the remembered state is
    // recreated from it, discarding any local edit the model does not reflect.
    var input by remember(model.text) { mutableStateOf(model.text) }
    FSOutlinedTextField(
        modifier = modifier.fillMaxWidth(),
        value = input,
        onValueChange = { newValue: String ->
            onUpdate(newValue)
            input = newValue
        },
        label = model.label.uppercase(),
        hint = model.label,
        supportingText = model.errorLabel,
        isError = model.showError,
        shape = FSTheme.shapes.smallShape,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words
        ),
    )
}

/**
 * This function holds no selection state of its own; the selected value always comes from
 * model.selected, and picks are only forwarded.
 */
@Composable
fun countryInput(
    model: FSCreditCardCountryInputUiModel,
    modifier: Modifier = Modifier,
    onItemSelected: (String) -> Unit,
) {
    FsAgeSelector(
        modifier = modifier.fillMaxWidth(),
        items = model.items,
        hint = model.label,
        selectedAge = model.selected,
        onItemSelected = { item -> onItemSelected(item) },
    )
}

@Composable
fun cardNumberInput(
    model: FSCreditCardNumberInputUiModel,
    modifier: Modifier = Modifier,
    onUpdate: (String) -> Unit,
) {
    var input by remember(model.text) { mutableStateOf(model.text) }
    // CreditCardNumberVisualTransformation changes only how the text is displayed; the length
    // check and onUpdate see the raw string.
    FSOutlinedTextField(
        modifier = modifier.fillMaxWidth(),
        value = input,
        onValueChange = { newValue: String ->
            // Ignore input beyond the allowed number of digits
            if (newValue.length <= model.maxDigits) {
                // With the default maxDigits of 19, a paste making the text 20 characters long is
                // rejected whole: onUpdate is not called and the field keeps its previous value.
                onUpdate(newValue)
                input = newValue
            }
        },
        label = model.label.uppercase(),
        hint = model.label,
        supportingText = model.errorLabel,
        isError = model.showError,
        shape = FSTheme.shapes.smallShape,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        ),
        visualTransformation = CreditCardNumberVisualTransformation(),
    )
}

@Composable
fun cvcInput(
    model: FSCvcInputUiModel,
    modifier: Modifier = Modifier,
    onUpdate: (String) -> Unit,
) {
    var input by remember(model.text) { mutableStateOf(model.text) }
    FSOutlinedTextField(
        modifier = modifier,
        value = input,
        onValueChange = { newValue: String ->
            if (newValue.length <= model.maxLength) {
                // With the default maxLength of 4, a fifth character is ignored and the four
                // already entered stay shown.
                onUpdate(newValue)
                input = newValue
            }
        },
        label = model.label.uppercase(),
        hint = model.placeholder,
        supportingText = model.errorLabel,
        isError = model.showError,
        shape = FSTheme.shapes.smallShape,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        ),
    )
}

@Composable
fun expiryDateInput(
    model: FSExpiryDateInputUiModel,
    modifier: Modifier = Modifier,
    onUpdate: (String) -> Unit,
) {
    var input by remember(model.text) { mutableStateOf(model.text) }
    // The hint is fixed rather than taken from the model, and, as in the CVC field, the width is
    // left to the caller's modifier.
    FSOutlinedTextField(
        modifier = modifier,
        value = input,
        onValueChange = { newValue: String ->
            if (newValue.length <= model.maxLength) {
                // The limit applies to the raw text passed to onUpdate, not to what
                // ExpiryDateVisualTransformation displays.
                onUpdate(newValue)
                input = newValue
            }
        },
        label = model.label.uppercase(),
        hint = "MM/YY",
        supportingText = model.errorLabel,
        isError = model.showError,
        shape = FSTheme.shapes.smallShape,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        ),
        visualTransformation = ExpiryDateVisualTransformation(),
    )
}

@Composable
fun postalCodeInput(
    model: FSPostalCodeInputUiModel,
    modifier: Modifier = Modifier,
    onUpdate: (String) -> Unit,
) {
    var input by remember(model.text) { mutableStateOf(model.text) }
    // No length limit here: every edit is forwarded and shown, and Characters capitalization is
    // only a keyboard request that does not alter the text.
    FSOutlinedTextField(
        modifier = modifier.fillMaxWidth(),
        value = input,
        onValueChange = { newValue: String ->
            onUpdate(newValue)
            input = newValue
        },
        label = model.label.uppercase(),
        hint = model.label,
        supportingText = model.errorLabel,
        isError = model.showError,
        shape = FSTheme.shapes.smallShape,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Characters
        ),
    )
}
