/*
 * Builds the Compose screen for creating a guest profile from a view model's state stream. The
 * screen collects that state and draws the form only while it is a content state, passing the
 * form's model to the content composable. Each field and toggle reports changes by building a
 * dispatcher or navigation object around the shared activity callback. The form keeps no state of
 * its own and redraws from the next model the view model emits. Small helpers give the text
 * fields, phone field, toggles and information banner a shared style.
 */
package com.obvavan.mobile.redesign.registration.createProfile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.arrivalDocument.ArrivalDocumentBottomButton
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentInputType
import com.obvavan.mobile.theme.FSTheme
import com.google.common.collect.ImmutableList
import com.obvavan.mobile.theme.Shapes
import com.obvavan.mobile.widget.compose.FSClickableSubstringText
import com.obvavan.mobile.widget.compose.CountryInput
import com.obvavan.mobile.widget.compose.FSOutlinedTextField
import com.obvavan.mobile.widget.compose.PhoneInputField as WidgetPhoneInputField
import com.obvavan.mobile.widget.compose.FSSwitch
import com.obvavan.mobileapp.R

/**
 * The top bar is built and invoked whatever the state is, but the scaffold body and the terms
 * sheet are drawn only for a content state, so other states show an empty body under the bar.
 */
@Composable
fun CreateProfileScreen(viewModel: CreateNewProfileViewModel,
                        callback: ActivityActionCallback) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below started, so the
    // screen keeps showing the last value until it resumes.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The scaffold's padding values are applied to the content so the form is not drawn under the
    // top bar.
    Scaffold(topBar = { CreateProfileScreenLambda(viewModel, callback)() }) { paddingValues ->
        (state as? UiState.ContentState)?.let { CreateProfileContent(Modifier.padding(paddingValues), it.data, callback) }
    }
    // The terms sheet shows over the form until it is dismissed.
    (state as? UiState.ContentState)?.takeIf { it.showTermsBottomSheet }?.let {
        // The handler given to the sheet is built from the view model with the constant 1 and cast
        // to a no-argument function type.
        TermsAndConditionsBottomSheet(it.termsBottomSheetContent, CreateProfileStateAction(viewModel, 1) as () -> Unit)
    }
}

/**
 * Lays out a scrolling form above a submit button. The guest name, first name and last name are
 * drawn only when their models are non-null, while the email, phone, country and both toggles are
 * always drawn.
 */
@Composable
fun CreateProfileContent(modifier: Modifier, data: CreateNewProfileUiModel, callback: ActivityActionCallback) {
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // weight(1f) gives the scrolling column all the height the button leaves over.
        // verticalScroll needs that bounded height, or the form would push the button off the
        // screen instead of scrolling.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = FSTheme.FSDimens.padding.medium)
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.large))
            // The banner and the spacer below it appear together, and only when the model sets
            // showErrorMessage.
            if (data.showErrorMessage) {
                InfoBanner(
                    modifier = Modifier,
                    errorMessage = data.errorMessage
                )
                Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.medium))
            }
            data.guestName?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = FSTheme.FSDimens.padding.medium),
                    textAlign = TextAlign.Center,
                    style = FSTheme.FSTypography.titleMedium
                )
            }
            data.firstNameInput?.let {
                // Inside onValueChanged, it is the typed string and shadows the outer input model.
                // Typing one more letter passes the whole new text, not just the letter, to the
                // dispatcher.
                TextInputField(
                    data = it,
                    onValueChanged = { FirstNameUpdateDispatcher(callback, it) }
                )
            }
            data.lastNameInput?.let {
                TextInputField(
                    data = it, onValueChanged = { LastNameUpdateDispatcher(callback, it) }
                )
            }
            // The email label also serves as the hint. The email keyboard type only changes the
            // soft keyboard layout and does not limit what text is accepted.
            FSOutlinedTextField(
                modifier = Modifier.padding(bottom = FSTheme.FSDimens.padding.large)
                    .fillMaxWidth(),
                value = data.emailInput.value,
                onValueChange = { EmailUpdateDispatcher(callback, it) },
                label = data.emailInput.label,
                hint = data.emailInput.label,
                shape = Shapes.smallShape,
                supportingText = data.emailInput.error,
                isError = data.emailInput.isError,
                keyboardOptions = KeyboardOptions.Default.copy( keyboardType = KeyboardType.Email ),
            )
            PhoneInputField(
                modifier = Modifier
                    .padding(bottom = FSTheme.FSDimens.padding.large)
                    .fillMaxWidth(),
                data.phoneInput,
                callback
            )
            // The options are copied into an ImmutableList on each recomposition, so the widget
            // gets a snapshot of the model's list.
            CountryInput(
                Modifier
                    .padding(bottom = FSTheme.FSDimens.padding.large)
                    .fillMaxWidth(),
                hint = data.countryInput.placeholder,
                enabled = data.countryInput.enabled,
                selected = data.countryInput.value,
                items = ImmutableList.copyOf(data.countryInput.options),
                onItemSelected = { CountryUpdateDispatcher(callback, it) }
            )
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.medium))
            // The switch hands its new checked value to a dispatcher, while tapping the text
            // builds navigation callback 0 and invokes it right away.
            ToggleWithConfigurableText(
                Modifier,
                data.termsAndCondText,
                data.termsAndCondChecked,
                onCheckedChange = { TermsAndCondUpdateDispatcher(callback, it) },
                onTextClicked = { NavigationActionCallback(callback, 0).invoke() }
            )
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.medium))
            // The new checked state of the communication switch is wrapped with the callback in a
            // ProfileUpdateDispatcher.
            ToggleWithHtmlText(
                Modifier,
                data.electronicCommunicationText,
                data.electronicCommunicationDisclaimer,
                data.electronicCommunicationChecked,
                { ProfileUpdateDispatcher(callback, it) }
            )
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.large))
        }
        // Kept outside the scrolling column so the button stays at the bottom
        ArrivalDocumentBottomButton(
            buttonText = data.submitButton,
            enabled = data.isSubmitEnabled,
            isLoading = data.submitButtonLoading,
            onClick = { NavigationActionCallback(callback, 1).invoke() }
        )
    }
}


@Composable
fun ToggleWithConfigurableText(
    modifier: Modifier,
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onTextClicked: () -> Unit
) {
    // The text takes the width left after the switch through weight(1f). Because clickableText
    // equals fullText, the whole label is the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        FSSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange
        )
        FSClickableSubstringText(
            fullText = text,
            clickableText = text,
            onClick = onTextClicked,
            modifier = Modifier
                .padding(start = FSTheme.dimens.baseScreenHorizontalMargin)
                .weight(1f)
        )
    }
}

/**
 * Draws a switch beside a plain heading, with the HTML disclaimer stacked 20dp below that heading.
 */
@Composable
fun ToggleWithHtmlText(
    modifier: Modifier,
    toggleText: String,
    htmlText: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // fromHtml turns the HTML anchors into link annotations, drawn underlined in the primary text
    // colour. The string is parsed again on every recomposition of this composable.
    val htmlAnnotatedString = AnnotatedString.fromHtml(
        htmlString = htmlText,
        linkStyles = TextLinkStyles(SpanStyle(
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            textDecoration = TextDecoration.Underline
        ))
    )
    Row(
        modifier = Modifier
    ) {
        FSSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange
        )
        Column(
            modifier = Modifier
                .padding(start = FSTheme.dimens.baseScreenHorizontalMargin)
        ) {
            Text(
                text = toggleText,
                style = FSTheme.FSTypography.bodyMediumRegular
            )
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = htmlAnnotatedString,
                style = FSTheme.FSTypography.bodyMediumRegular
            )
        }
    }
}

@Composable
fun InfoBanner(modifier: Modifier, errorMessage: String) {
    // clip comes before background so the fill follows the rounded shape. Padding comes after
    // background so the inner spacing sits inside the coloured area; in any other order the
    // corners would be square or the margins left uncoloured.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(Shapes.mediumLargeShape)
            .background(FSTheme.customColorsPalette.colorSecurityPalette.informationBackground)
            .padding(FSTheme.FSDimens.spacing.cardPaddingS),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_information),
            contentDescription = "info icon",
            tint = FSTheme.customColorsPalette.colorSecurityPalette.informationPrimary
        )
        Column(
            modifier = Modifier.padding(start = FSTheme.dimens.baseScreenHorizontalMargin)
        ) {
            Text(
                text = errorMessage,
                color = FSTheme.customColorsPalette.colorSecurityPalette.informationPrimary,
                style = FSTheme.FSTypography.bodySmallRegular)
        }
    }
}

@Composable
fun TextInputField(modifier: Modifier = Modifier,
                   data: ArrivalDocumentInputType.TextInput,
                   onValueChanged: (String) -> Unit
) {
    // Words capitalization asks the keyboard to capitalise the first letter of each word in a
    // name. The label is used both as the floating label and as the hint.
    FSOutlinedTextField(
        modifier = Modifier
            .padding(bottom = FSTheme.FSDimens.padding.large)
            .fillMaxWidth(),
        value = data.value,
        onValueChange = onValueChanged,
        label = data.label,
        hint = data.label,
        shape = Shapes.smallShape,
        supportingText = data.error,
        isError = data.isError,
        keyboardOptions = KeyboardOptions.Default.copy(capitalization = KeyboardCapitalization.Words),
    )
}

@Composable
fun PhoneInputField(modifier: Modifier,
                    data: ArrivalDocumentInputType.PhoneInput,
                    callback: ActivityActionCallback,
) {
    // Each change the widget reports is wrapped with the callback in a ProfileUpdateDispatcher.
    // The selected prefix, the prefix list and the number all come straight from the model, so the
    // field shows only what the next model holds.
    WidgetPhoneInputField(
        modifier = modifier,
        label = data.label,
        errorLabel = data.errorText,
        hasError = data.isError,
        selectedPrefix = data.selectedCountry,
        selectablePrefixes = data.countryList,
        phoneNumber = data.phoneNumber,
        onValueChange = { ProfileUpdateDispatcher(callback, it) })
}
