package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.features.residence.emergencyCommunications.data.PhoneFormState
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.theme.FSTheme

/**
 * Adds the phone form rows to a LazyColumn. The items have no keys, so they are identified by
 * position. The first six rows (indices 0 to 5) are always emitted, so their indices stay stable
 * whatever the flags are.
 */
fun LazyListScope.ResiPhoneListBuilder(
    emptyState: Boolean,
    phoneLoading: Boolean,
    showOptionsSection: Boolean,
    showFooterNote: Boolean,
    phoneNumber: String,
    onPhoneChange: (String) -> Unit,
    content: UiEmCommResidenceInformationContent,
    selectedCountry: Country?,
    onCountrySelect: (Country) -> Unit,
    phoneNumberState: PhoneFormState,
    focusState: MutableState<Boolean>,
    dialogState: MutableState<Boolean>,
    phoneCode: String,
    onPhoneCodeChange: (String) -> Unit,
    countries: List<Country>,
    saveState: MutableState<ResiPhoneSaveUiState>,
    loading: Boolean,
    onCountryChange: (Country) -> Unit,
    isReadOnly: Boolean,
    onEditClick: (String) -> Unit,
    phoneError: Boolean,
    showStatus: Boolean,
    errorState: MutableState<Boolean>,
    optionChecked: Boolean,
    onOptionCheckedChange: (Boolean) -> Unit,
    onOptionClick: () -> Unit,
    onLinkClick: () -> Unit
) {
    // While the screen is empty or the phone is loading, a fixed 104.dp gap replaces the themed
    // top gap.
    if (!emptyState && !phoneLoading) {
        item { Spacer(modifier = Modifier.height(FSTheme.fsDimens.common.extraLarge)) }
    } else {
        item { Spacer(modifier = Modifier.height(104.dp)) }
    }

    item {
        PhoneFieldItem(
            phoneNumber,
            onPhoneChange,
            content,
            selectedCountry,
            onCountrySelect,
            phoneNumberState,
            focusState,
            dialogState
        )
    }

    item { Spacer(modifier = Modifier.height(FSTheme.fsDimens.common.extraLarge)) }

    // Phone country selector
    item {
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

    item { Spacer(modifier = Modifier.height(FSTheme.fsDimens.common.medium)) }

    item {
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
        )
    }

    if (showOptionsSection) {
        item {
            EmCommLazyItem(
                optionChecked,
                onOptionCheckedChange,
                onOptionClick,
                content,
                onLinkClick
            )
        }
    }

    // Bottom spacing rules: with options and no footer, a large gap follows the options. With a
    // footer, the footer is the last row and nothing follows it.
    if (showOptionsSection && !showFooterNote) {
        item { Spacer(modifier = Modifier.height(FSTheme.fsDimens.common.large)) }
    }

    if (showFooterNote) {
        item {
            EmCommHomeItem(content)
        }
    }

    // Without the options section, an extraLarge gap ends the list, even after a footer.
    if (!showOptionsSection) {
        item { Spacer(modifier = Modifier.height(FSTheme.fsDimens.common.extraLarge)) }
    }
}
