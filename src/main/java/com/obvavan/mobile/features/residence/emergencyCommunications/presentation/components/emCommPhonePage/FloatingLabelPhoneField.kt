/*
 * Renders a bordered phone-number input made of a tappable country-prefix selector, a thin
 * divider, a single-line phone-keyboard text field, a label that rises from placeholder position,
 * and an optional error caption. The caller owns the number text and the selected country, passing
 * them in and getting changes back through onValueChange and onCountrySelected. Locally the
 * composable keeps only focus and menu-open state. The prefix row toggles FSCountryCodePicker's
 * visibility. isError only recolours the parts, while the caption depends solely on error holding
 * text.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommPhonePage

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.input.KeyboardType

import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.utilities.FSPhoneNumberUtil

import unnamed.FSCountryCodePicker

@Composable
fun FloatingLabelPhoneField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    selectedCountry: Country,
    onCountrySelected: (Country) -> Unit,
    isError: Boolean,
    error: String?,
    focused: Boolean,
) {
    // Written only by the text field's onFocusChanged; together with value it decides which of the
    // two label Texts is drawn.
    var isFocused by remember { mutableStateOf(false) }
    // Opened and closed by tapping the prefix row, and closed again by a selection or a dismissal
    // from the picker.
    var countryMenuOpen by remember { mutableStateOf(false) }
    // remember has no keys, so getCountries runs on first composition and the same list is reused
    // on every recomposition.
    val countries = remember { FSPhoneNumberUtil.getCountries() }

    // The external focused flag moves the animation targets and switches label style and text, but
    // the floating Text below also needs isFocused or a nonempty value, so focused alone with an
    // empty value still shows the placeholder.
    val isFloating = isFocused || value.isNotEmpty() || focused

    // Animates over 200 ms to 30dp above the box's content origin when floating, otherwise to
    // spacing.s2, the same y the placeholder uses.
    val labelY by animateDpAsState(
        targetValue = if (isFloating) (-30).dp else FSTheme.FSDimens.spacing.s2,
        animationSpec = tween(durationMillis = 200), label = ""
    )
    // The resting 97dp equals the placeholder's 96dp + 1dp offset, so a label first composed at
    // rest slides from the placeholder spot to -13dp, left of the content origin, when it starts
    // floating.
    val labelX by animateDpAsState(
        targetValue = if (isFloating) (-13).dp else 97.dp,
        animationSpec = tween(durationMillis = 200), label = ""
    )

    val floatingLabelTypography = FSTheme.FSTypography.labelLargeBold
    val regularLabelTypography = FSTheme.FSTypography.bodyMediumRegular

    val labelTextStyle = if (isFloating) floatingLabelTypography else regularLabelTypography
    // Only the floating form is upper-cased, e.g. "Phone" becomes "PHONE".
    val floatingLabelText = if (isFloating) label.uppercase() else label

    // This colour and the three below it all switch to the same error colour when isError is true.
    val borderColor = if (isError) FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary else FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
    val textColor = if (isError) FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary else FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
    val labelColor = if (isError) FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary else FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
    val iconBackgroundColor = if (isError) FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary else FSTheme.customColorsPalette.colorBorderPalette.borderSecondary

    // The top padding of large plus small leaves room above the box for the raised label drawn at
    // a negative y offset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = FSTheme.FSDimens.padding.large + FSTheme.FSDimens.padding.small),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .border(1.dp, borderColor, FSTheme.shapes.smallShape)
                .background(FSTheme.customColorsPalette.colorSurfacePalette.base, FSTheme.shapes.smallShape)
                .padding(horizontal = FSTheme.FSDimens.padding.large, vertical = FSTheme.FSDimens.padding.large)
                .fillMaxWidth(),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        modifier = Modifier
                            .clickable {
                                // Toggles, so a second tap on the prefix closes the picker without
                                // choosing.
                                countryMenuOpen = !countryMenuOpen
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The fixed stack3xl width keeps the divider and text field from shifting
                        // when prefixes differ in length. A null mPhonePrefix shows an empty
                        // string.
                        Text(
                            text = selectedCountry.mPhonePrefix ?: "", modifier = Modifier
                                .width(FSTheme.FSDimens.spacing.stack3xl), color = textColor, style = FSTheme.FSTypography.bodyMediumRegular,
                        )
                        Icon(
                            imageVector = Icons.Filled.ArrowDropDown,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(horizontal = FSTheme.FSDimens.padding.large)
                                .size(FSTheme.FSDimens.padding.xLarge),
                            tint = textColor
                        )
                    }

                    // Selection forwards the country to the caller, then closes the picker. The
                    // shown prefix changes only once the caller passes a new selectedCountry.
                    FSCountryCodePicker(
                        isDialogueVisible = countryMenuOpen,
                        countries = countries,
                        onCountrySelected = { country ->
                            onCountrySelected(country)
                            countryMenuOpen = false
                        },
                        onDismissRequest = { countryMenuOpen = false }
                    )

                }
                // Vertical divider of borderWidth, s2 + xLarge tall, drawn at half alpha of the
                // border or error colour.
                Box(
                    modifier = Modifier
                        .width(FSTheme.dimens.borderWidth)
                        .height(FSTheme.FSDimens.spacing.s2 + FSTheme.FSDimens.padding.xLarge)
                        .background(iconBackgroundColor.copy(alpha = 0.5f), RectangleShape)
                )

                Spacer(modifier = Modifier.width(FSTheme.FSDimens.padding.medium))

                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged {
                            // This is the only place isFocused is updated.
                            isFocused = it.isFocused
                        },
                    singleLine = true,
                    textStyle = FSTheme.FSTypography.bodyMediumRegular.copy(
                        color = textColor
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone
                    )
                )
            }

            // Labels are drawn over the row, outside its layout
            if (isFloating && (isFocused || value.isNotEmpty())) {
                // Shown only while the field is focused or holds text, and removed at once when
                // both stop, so only the upward movement is animated.
                Text(
                    text = floatingLabelText,
                    modifier = Modifier
                        .padding(start = 0.dp)
                        .offset {
                            // The lambda form of offset reads the animated dp values during
                            // placement and converts them with roundToPx, so each animation frame
                            // moves the label.
                            IntOffset(
                                x = labelX.roundToPx(),
                                y = labelY.roundToPx()
                            )
                        },
                    color = labelColor,
                    style = labelTextStyle
                )
            }

            // This is the exact complement of isFocused || value.isNotEmpty(), and isFloating is
            // always true when that holds, so exactly one of the two label Texts is drawn.
            if (!isFocused && value.isEmpty()) {
                // The placeholder is static and unanimated, uses the unmodified label text, and
                // sits at the labelX and labelY resting values.
                Text(
                    text = label,
                    modifier = Modifier
                        .offset(
                            x = 96.dp + 1.dp,
                            y = FSTheme.FSDimens.spacing.s2
                        ),
                    color = if (isError) FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary else FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                    style = FSTheme.FSTypography.bodyMediumRegular
                )
            }

        }

        // The caption is independent of isError. An empty string is treated like null and shows
        // nothing.
        if (!error.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.xSmall))
            // isNullOrEmpty returning false smart-casts error to non-null, so it can be passed
            // directly as text.
            Text(
                text = error,
                modifier = Modifier.padding(start = FSTheme.FSDimens.spacing.s2),
                color = FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary,
                style = FSTheme.FSTypography.captionMedium
            )
        }
    }
}
