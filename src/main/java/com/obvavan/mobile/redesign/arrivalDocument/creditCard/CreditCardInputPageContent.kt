/*
 * Builds a Compose form for entering a payment card. It shows a list of accepted cards, then
 * fields for the card number, expiry, security code, cardholder name, country and postal code, and
 * a bottom button. The model supplies each field's starting text, its labels, its error texts and
 * its error flags. Each field keeps its own text in local state and turns every edit into an
 * action sent through ActivityActionCallback. The country choice is sent as a position in
 * model.countryList rather than as text, and the bottom button sends an action of its own.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.arrivalDocument.ArrivalDocumentBottomButton
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.utils.CreditCardVisualTransformation
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.utils.ExpiryDateVisualTransformation
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSOutlinedTextField
import com.obvavan.mobile.widget.compose.FsAgeSelector
import java.util.Locale

/**
 * Widens FsAgeSelector to full width and passes the chosen string through unchanged. The caller
 * decides how to turn that string into an action.
 */
@Composable
fun DropdownField(
    modifier: Modifier = Modifier,
    selected: String,
    hint: String,
    items: List<String>,
    onItemSelected: (String) -> Unit
) {
    // FsAgeSelector reports the selected item. Duplicate strings in items reach onItemSelected as
    // the same value.
    FsAgeSelector(
        modifier = modifier.fillMaxWidth(),
        hint = hint,
        selectedAge = selected,
        items = items,
        onItemSelected = { item -> onItemSelected(item) }
    )
}

/**
 * The keyboard asks for digits, but nothing in this code filters the input.
 * CreditCardVisualTransformation changes only how the text is displayed, so onChange receives the
 * text exactly as typed.
 */
@Composable
fun CreditCardNumberField(
    modifier: Modifier,
    value: String,
    label: String,
    errorText: String,
    showError: Boolean,
    onChange: (String) -> Unit
) {
    // Holds the typed text locally and forwards every change
    val state = remember { mutableStateOf(value) }
    // The label is uppercased with Locale.ROOT, so the result does not depend on the device
    // language.
    FSOutlinedTextField(
        modifier = modifier.fillMaxWidth(),
        value = state.value,
        onValueChange = {
            state.value = it
            onChange(it)
        },
        label = label.uppercase(Locale.ROOT),
        hint = label,
        shape = FSTheme.shapes.mediumShape,
        supportingText = errorText,
        isError = showError,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        visualTransformation = CreditCardVisualTransformation()
    )
}

/**
 * The enabled flag reaches only the bottom button, so the fields stay editable whatever its value.
 */
@Composable
fun CreditCardInputPageContent(
    modifier: Modifier,
    model: UiCreditCardInputPageModel,
    enabled: Boolean,
    callback: ActivityActionCallback
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column the height left over after the bottom button. The form
        // scrolls inside that space while the button stays at the bottom of the outer column.
        Column(
            Modifier
                .weight(1f)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The card's fields only seed each input's local state. Later edits come back out as
            // actions, not through this object.
            val creditCard = model.card

            AcceptedCardTypesSection(
                Modifier.padding(
                    top = FSTheme.FSDimens.padding.medium,
                    bottom = FSTheme.FSDimens.padding.large
                ),
                model.acceptedCardsLabel,
                model.acceptedCardIcons
            )

            CreditCardNumberField(
                Modifier.padding(bottom = FSTheme.FSDimens.padding.large),
                creditCard.number,
                model.cardNumberLabel,
                model.cardNumberErrorLabel,
                model.showNumberError,
                onChange = {
                    callback.onAction(OnUpdateCardNumberAction(it))
                }
            )

            // Both children use weight(1f), so they split the row's width equally once the 20dp
            // gap is taken out. For example, a 340dp row gives each field 160dp.
            Row(
                modifier = Modifier.padding(bottom = FSTheme.FSDimens.padding.large),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ExpiryDateField(
                    Modifier.weight(1f),
                    creditCard.expDate,
                    model.expiryLabel,
                    model.expiryErrorLabel,
                    model.showExpDateError,
                    onChange = {
                        callback.onAction(OnUpdateExpDateAction(it))
                    }
                )

                SecurityCodeField(
                    Modifier.weight(1f),
                    creditCard.cvc,
                    model.cvcLabel,
                    model.cvcErrorLabel,
                    model.showCvcError,
                    onChange = {
                        callback.onAction(OnUpdateCvcAction(it))
                    }
                )
            }

            CardholderNameField(
                Modifier.padding(bottom = FSTheme.FSDimens.padding.large),
                creditCard.name,
                model.nameLabel,
                model.nameErrorLabel,
                model.showNameError,
                onChange = {
                    callback.onAction(OnUpdateNameAction(it))
                }
            )

            HorizontalDivider(color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary)

            // indexOf returns the first matching position. A country name that appears twice
            // therefore always sends the earlier index, and a string not found in the list sends
            // -1. For example, with ["A", "B", "C"], choosing "C" sends 2.
            DropdownField(
                Modifier.padding(vertical = FSTheme.FSDimens.padding.large),
                creditCard.country,
                model.countryLabel,
                model.countryList,
                onItemSelected = {
                    callback.onAction(OnUpdateCountryAction(model.countryList.indexOf(it)))
                }
            )

            // BillingNameField is bound here to postalCode and the postal code labels. Its edits
            // are sent as OnUpdatePostCodeAction.
            BillingNameField(
                Modifier.padding(bottom = FSTheme.FSDimens.padding.large),
                creditCard.postalCode,
                model.postalCodeLabel,
                model.postalCodeErrorLabel,
                model.showPostalCodeError,
                onChange = {
                    callback.onAction(OnUpdatePostCodeAction(it))
                }
            )
        }

        // The click sends only OnBottomButtonAction, with no field values attached. The values
        // reach the callback solely through the earlier update actions.
        ArrivalDocumentBottomButton(
            modifier = Modifier,
            buttonText = model.buttonText,
            enabled = enabled
        ) {
            callback.onAction(OnBottomButtonAction)
        }
    }
}

@Composable
fun SecurityCodeField(
    modifier: Modifier,
    value: String,
    label: String,
    errorText: String,
    showError: Boolean,
    onChange: (String) -> Unit
) {
    // remember has no key, so value is read only on the first composition. If the model later
    // passes a different value, the text already shown is not replaced. The same holds for every
    // field in this file.
    val state = remember { mutableStateOf(value) }
    // The hint is a fixed "***" and no visual transformation is set, so the code is displayed as
    // typed, not masked.
    FSOutlinedTextField(
        modifier = modifier,
        value = state.value,
        onValueChange = {
            state.value = it
            onChange(it)
        },
        label = label.uppercase(Locale.ROOT),
        hint = "***",
        shape = FSTheme.shapes.mediumShape,
        supportingText = errorText,
        isError = showError,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
    )
}

@Composable
fun ExpiryDateField(
    modifier: Modifier,
    value: String,
    label: String,
    errorText: String,
    showError: Boolean,
    onChange: (String) -> Unit
) {
    // The local state keeps the raw input, and ExpiryDateVisualTransformation formats it only on
    // screen. onChange therefore gets the text without that formatting, and the "MM/YY" hint shows
    // the intended pattern.
    val state = remember { mutableStateOf(value) }
    FSOutlinedTextField(
        modifier = modifier,
        value = state.value,
        onValueChange = {
            state.value = it
            onChange(it)
        },
        label = label.uppercase(Locale.ROOT),
        hint = "MM/YY",
        shape = FSTheme.shapes.mediumShape,
        supportingText = errorText,
        isError = showError,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        visualTransformation = ExpiryDateVisualTransformation()
    )
}

@Composable
fun CardholderNameField(
    modifier: Modifier,
    value: String,
    label: String,
    errorText: String,
    showError: Boolean,
    onChange: (String) -> Unit
) {
    // Word capitalization is only a keyboard hint. The code never changes case, so a name typed in
    // lowercase is passed on as it is.
    val state = remember { mutableStateOf(value) }
    FSOutlinedTextField(
        modifier = modifier.fillMaxWidth(),
        value = state.value,
        onValueChange = {
            state.value = it
            onChange(it)
        },
        label = label.uppercase(Locale.ROOT),
        hint = label,
        shape = FSTheme.shapes.mediumShape,
        supportingText = errorText,
        isError = showError,
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words)
    )
}

@Composable
fun BillingNameField(
    modifier: Modifier,
    value: String,
    label: String,
    errorText: String,
    showError: Boolean,
    onChange: (String) -> Unit
) {
    // Characters capitalization asks the keyboard for uppercase but does not convert anything.
    // Lowercase letters typed anyway are stored and forwarded unchanged.
    val state = remember { mutableStateOf(value) }
    FSOutlinedTextField(
        modifier = modifier.fillMaxWidth(),
        value = state.value,
        onValueChange = {
            state.value = it
            onChange(it)
        },
        label = label.uppercase(Locale.ROOT),
        hint = label,
        shape = FSTheme.shapes.mediumShape,
        supportingText = errorText,
        isError = showError,
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters)
    )
}
