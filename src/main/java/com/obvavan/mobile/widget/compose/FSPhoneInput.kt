/*
 * Renders a phone number field made of a tappable country prefix and a digits-only text field, and
 * reports the prefix joined to the digits through onValueChange. The typed digits, the chosen
 * prefix, focus and whether the country sheet is open are kept in remembered state. Every edit to
 * either part sends one combined string. Tapping the prefix opens CountryBottomSheet, and picking
 * an item there swaps the prefix and closes the sheet. The error flag turns the text, label,
 * border and divider to the error palette and fades in the error line below.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.visualTransformations.PhoneNumberVisualTransformation
import com.obvavan.mobileapp.R
import com.google.common.collect.ImmutableList

@Composable
fun PhoneInputField(
    modifier: Modifier,
    label: String,
    errorLabel: String,
    hasError: Boolean,
    selectedPrefix: CountryItem,
    selectablePrefixes: List<CountryItem>,
    phoneNumber: String,
    shape: Shape = OutlinedTextFieldDefaults.shape,
    labelStyle: TextStyle = FSTheme.typography.labelMedium,
    textStyle: TextStyle = FSTheme.typography.bodyMedium,
    onValueChange: (String) -> Unit
) {
    // When hasError is true, this style also tints the prefix text, the arrow icon, the typed
    // digits, the cursor and the placeholder.
    val fontColor = if (hasError) {
        textStyle.copy(color = FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary)
    } else {
        textStyle
    }

    // The error line below reuses this style, so errorLabel is drawn in the error colour.
    val labelColor = if (hasError) {
        labelStyle.copy(color = FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary)
    } else {
        labelStyle
    }

    val isFocused = remember { mutableStateOf(false) }

    val borderColor = if (hasError) {
        FSTheme.customColorsPalette.colorErrorPalette.colorErrorBorderSecondary
    } else {
        FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
    }

    // A focused field gets a 2 dp border and an unfocused one 1 dp, while the colour depends only
    // on hasError.
    val borderWidth: Float = if (isFocused.value) {
        2f
    } else {
        1f
    }

    // The phoneNumber argument only seeds this state on the first composition, because remember
    // has no key. Later values passed by the caller do not replace the digits the user typed.
    val text = remember { mutableStateOf(phoneNumber) }

    val isCodeListOpened = remember { mutableStateOf(false) }

    // Like text, this keeps the first selectedPrefix, and later changes from the caller are
    // ignored.
    val selectedCode = remember {
        mutableStateOf(
            selectedPrefix
        )
    }

    // New CountryItem instances are built on every recomposition, so the selection is matched by
    // name below rather than by instance.
    val codeList = ImmutableList.copyOf(selectablePrefixes.map {
        CountryItem(
            it.name,
            it.prefix
        )
    })

    // This is -1 when no item's name equals the selected prefix's name, and that value is passed
    // straight to the sheet as selectedPos.
    val currentSelected = codeList.indexOfFirst {
        it.name == selectedCode.value.name
    }

    // The new prefix is joined to the current digits, so prefix "+1" with digits "555" emits
    // "+1555".
    val onCountryCodeChange: (CountryItem) -> Unit = { selected ->
        selectedCode.value = selected
        isCodeListOpened.value = false
        onValueChange.invoke(selected.prefix + text.value)
    }

    if (isCodeListOpened.value) {
        CountryBottomSheet(
            modifier = Modifier,
            items = codeList,
            selectedPos = currentSelected,
            onItemSelected = onCountryCodeChange,
            onDismiss = { isCodeListOpened.value = false }
        )
    }

    Box(modifier = modifier) {
        Column(modifier = Modifier) {
            // The fixed 16 dp height reserves room for the floating label, so the input row does
            // not shift when the label fades in or out.
            Column(modifier = Modifier.height(16.dp)) {
                // The label is shown above the field only while the field has text or focus. The
                // placeholder in the decoration box covers the other case, so exactly one of the
                // two is visible.
                AnimatedVisibility(visible = text.value.isNotEmpty() || isFocused.value,
                    enter = fadeIn(),
                    exit = fadeOut()) {
                    // labelContent returns a lambda that is called here with the
                    // AnimatedVisibilityScope as its receiver argument.
                    labelContent(label, labelColor, 1)(this)
                }
            }
            Row(
                modifier = Modifier
                    .height(56.dp)
                    .clip(shape)
                    .border(
                        BorderStroke(borderWidth.dp, borderColor),
                        shape = shape,
                    )
                    .background(
                        color = FSTheme.customColorsPalette.colorSurfacePalette.base,
                        shape = RectangleShape
                    )
                    .fillMaxWidth()
                    .padding(end = FSTheme.FSDimens.padding.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {

                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .clickable(
                            enabled = true,
                            onClick = {
                                isCodeListOpened.value = isCodeListOpened.value.not()
                            },
                        )
                        .padding(
                            start = FSTheme.FSDimens.padding.medium,
                            top = FSTheme.FSDimens.padding.medium,
                            bottom = FSTheme.FSDimens.padding.medium
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = selectedCode.value.prefix,
                        modifier = Modifier.widthIn(min = 40.dp),
                        style = fontColor
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_down),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .size(15.dp),
                        tint = fontColor.color
                    )
                }
                VerticalDivider(
                    modifier = Modifier
                        .padding(vertical = 1.dp),
                    color = borderColor
                )

                // Any character that is not 0 to 9 is removed, including a typed or pasted '+',
                // spaces and dashes.
                val nonDigitRegex = "[^0-9]".toRegex()

                BasicTextField(
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .fillMaxWidth()
                        .weight(1f)
                        .onFocusChanged {
                            // Focus drives the border width, the floating label and the
                            // placeholder.
                            isFocused.value = it.isFocused
                        },
                    value = text.value,
                    onValueChange = {
                        text.value = it.replace(nonDigitRegex, "")
                        onValueChange.invoke(
                            selectedCode.value.prefix + text.value,
                        )

                    },
                    textStyle = fontColor,
                    visualTransformation = PhoneNumberVisualTransformation(),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number
                    ),
                    cursorBrush = SolidColor(fontColor.color),
                    decorationBox = { innerTextField ->
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center
                        ) {
                            Column(
                                modifier = Modifier.fillMaxWidth()
                            ) {

                                Box(
                                    modifier = Modifier.align(Alignment.CenterHorizontally)
                                ) {
                                    // The label acts as a placeholder in the same Box as
                                    // innerTextField, drawn only while the field is empty and
                                    // unfocused.
                                    if (text.value.isEmpty() && !isFocused.value) {
                                        Text(
                                            text = label,
                                            style = fontColor
                                        )
                                    }
                                    innerTextField()
                                }
                            }
                        }
                    }
                )
            }
            // This 16 dp slot is kept even when there is no error, so the total height stays the
            // same whether or not the error line appears.
            Column(modifier = Modifier.height(16.dp)) {
                AnimatedVisibility(visible = hasError,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    labelContent(errorLabel, labelColor, 1)(this)
                }
            }
        }
    }
}
