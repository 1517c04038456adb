/*
 * Builds the phone form's lazy list items in a fixed order: a top spacer, the phone number field,
 * a phone type picker, a residence status item, and optional options and footer items, with
 * spacers between them. Callers supply every value and callback, and the shared MutableState
 * holders are passed straight to the child items, which read and set them. The flags only decide
 * which items and spacers are added.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.features.residence.emergencyCommunications.data.PhoneFormState
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommEmailPage.FloatingLabelTypeDropdown
import com.obvavan.mobile.theme.FSTheme

fun LazyListScope.ResiPhoneListBuilder(
    emptyState: Boolean,
    phoneLoading: Boolean,
    showOptionsSection: Boolean,
    showFooterNote: Boolean,
    phoneNumber: String,
    onPhoneChange: (String) -> Unit,
    content: UiEmCommResidenceInformationContent?,
    selectedCountry: Country,
    onCountrySelect: (Country) -> Unit,
    phoneNumberState: PhoneFormState,
    focusState: MutableState<Boolean>,
    dialogState: MutableState<Boolean>,
    phoneCode: String,
    onPhoneCodeChange: (String) -> Unit,
    countries: List<String>,
    saveState: MutableState<Boolean>,
    loading: Boolean,
    onCountryChange: (Boolean) -> Unit,
    isReadOnly: Boolean,
    onEditClick: (Boolean) -> Unit,
    phoneError: Boolean,
    showStatus: Boolean,
    errorState: MutableState<Boolean>,
    optionChecked: Boolean,
    onOptionCheckedChange: (Boolean) -> Unit,
    onOptionClick: () -> Unit,
    onLinkClick: () -> Unit
) {
    // A list that has data and is not loading gets the theme's xLarge gap; while empty or loading,
    // a fixed 104 dp gap is used instead.
    if (!emptyState && !phoneLoading) {
        item { Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.xLarge)) }
    } else {
        item { Spacer(modifier = Modifier.height(104.dp)) }
    }

    item {
        // The value returned by PhoneFieldItem is called through run { invoke() } inside the item.
        PhoneFieldItem(
            phoneNumber,
            onPhoneChange,
            content,
            selectedCountry,
            onCountrySelect,
            phoneNumberState,
            focusState,
            dialogState
        ).run { invoke() }
    }

    item { Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.xLarge)) }

    // Phone type picker
    item {
        // Argument order maps saveState to typeTouched and dialogState to touched, so the picker's
        // error depends on dialogState being true.
        EmergencyCommunicationsContentLambda(
            phoneCode,
            onPhoneCodeChange,
            content,
            countries,
            phoneNumberState,
            saveState,
            dialogState
        )
    }

    item { Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.medium)) }

    item {
        // The returned function is applied to this LazyItemScope.
        EmCommResidenceItemContent(
            content,
            loading,
            onCountryChange,
            isReadOnly,
            onEditClick,
            phoneError,
            showStatus,
            errorState,
            dialogState
        )(this)
    }

    if (showOptionsSection) {
        item {
            EmCommLazyItem(
                optionChecked,
                onOptionCheckedChange,
                onOptionClick,
                content,
                onLinkClick,
                1
            )(this)
        }
    }

    // With options and no footer, a large gap ends the list. With both, the footer follows the
    // options directly. With no options, the xLarge gap below closes the list whether or not the
    // footer is shown.
    if (showOptionsSection && !showFooterNote) {
        item { Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.large)) }
    }

    if (showFooterNote) {
        item {
            EmCommHomeItem(content, 2)()
        }
    }

    if (!showOptionsSection) {
        item { Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.xLarge)) }
    }
}

/**
 * The phone type picker: its error shows once the form has been submitted (touched) and no type is
 * chosen.
 */
@Composable
private fun EmergencyCommunicationsContentLambda(
    type: String,
    onTypeChange: (String) -> Unit,
    content: UiEmCommResidenceInformationContent?,
    types: List<String>,
    formState: PhoneFormState,
    typeTouched: MutableState<Boolean>,
    touched: MutableState<Boolean>
) {
    // typeTouched is set before the callback runs, so the state is marked touched even if the
    // caller ignores the value. Supporting text prefers formState.typeError and falls back to
    // content?.validType; it is null while touched is false or the type is valid.
    FloatingLabelTypeDropdown(
        value = type,
        onValueChange = {
            typeTouched.value = true
            onTypeChange(it)
        },
        label = content?.type.orEmpty(),
        options = types,
        hasError = touched.value && !formState.isTypeValid,
        supportingText = if (touched.value && !formState.isTypeValid) formState.typeError ?: content?.validType else null,
        isRequired = true
    )
}
