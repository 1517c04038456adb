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
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSFilledButton
import com.obvavan.mobile.widget.compose.FSOutlinedTextField
import com.obvavan.mobile.widget.compose.FSPhoneInput
import com.obvavan.mobile.widget.compose.FsAgeSelector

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
                .padding(horizontal = FSTheme.dimens.spacing.screenPadding)
                .weight(1f)
        ) {
            // The subtitle is the first list item, so it scrolls away with the fields.
            item {
                Text(text = subtitle)
            }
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
        // The button sits outside the scrolling list, so it stays in view and sends the page's
        // action through the same callback.
        ActionButton(buttonText) { callback.invoke(buttonAction) }
    }
}

@Composable
fun DropdownField(
    data: ArrivalDocumentInputType.DropdownInput,
    callback: ActivityActionCallback
) {
    // Every dropdown uses the age selector; only the selected value is read, and its error is
    // checked before it is reported.
    FsAgeSelector(
        modifier = Modifier
            .padding(bottom = FSTheme.dimens.spacing.fieldSpacing)
            .fillMaxWidth(),
        label = data.label,
        selectedValue = data.selectedValue,
        items = data.options,
        onSelected = { value, _ ->
            callback.invoke(
                ArrivalDocumentViewAction.DropdownValueChanged(
                    id = data.id,
                    value = value,
                    error = data.getValueError(value)
                )
            )
        }
    )
}


@Composable
fun PhoneField(
    modifier: Modifier,
    data: ArrivalDocumentInputType.PhoneInput,
    callback: ActivityActionCallback
) {
    FSPhoneInput(
        number = data.number,
        label = data.label,
        enabled = data.enabled,
        onPhoneUpdated = { number ->
            callback.invoke(
                ArrivalDocumentViewAction.PhoneValueChanged(
                    id = data.id,
                    number = number,
                    error = data.getValueError(number)
                )
            )
        },
        modifier = modifier,
        country = data.country,
        countries = data.countries,
        countryName = data.countryName
    )
}

@Composable
fun TextInputField(
    data: ArrivalDocumentInputType.TextInput,
    callback: ActivityActionCallback, enabledState: Boolean
) {
    // remember has no key, so the field keeps the first initialValue it saw; later changes to
    // data.initialValue do not reset the text.
    val value = remember { mutableStateOf(data.initialValue) }
    // Only EMAIL gets the email keyboard; every other input type capitalizes each word.
    val keyboardOptions = when (data.inputType) {
        InputType.EMAIL -> KeyboardOptions(keyboardType = KeyboardType.Email)
        else -> KeyboardOptions(capitalization = KeyboardCapitalization.Words)
    }

    FSOutlinedTextField(
        value = value.value,
        label = data.label,
        placeholder = data.label,
        shape = FSTheme.shapes.inputField,
        modifier = Modifier
            .padding(bottom = FSTheme.dimens.spacing.fieldSpacing)
            .fillMaxWidth(),
        onValueChange = {
            value.value = it
            callback.invoke(
                ArrivalDocumentViewAction.TextInputValueChanged(
                    id = data.id,
                    value = it,
                    isError = data.getValueError(it)
                )
            )
        },
        supportingText = data.supportingText,
        isError = data.isError,
        enabled = enabledState,
        keyboardOptions = keyboardOptions,
    )
}

@Composable
fun ActionButton(buttonText: String, enabledState: Boolean = true, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .background(FSTheme.colors.background.secondary, RectangleShape)
            .padding(FSTheme.dimens.spacing.screenPadding)
    ) {
        FSFilledButton(
            modifier = Modifier.fillMaxWidth(),
            label = buttonText,
            typography = FSTheme.typography.button.copy(color = FSTheme.colors.button.content),
            enabled = enabledState,
            buttonColors = ButtonDefaults.buttonColors(
                containerColor = FSTheme.colors.button.container,
                disabledContainerColor = FSTheme.colors.button.disabledContainer,
                disabledContentColor = FSTheme.colors.text.disabledContent
            ),
            onClick = { onClick() }
        )
    }
}
