/*
 * Hosts the phone form in a LazyColumn driven by the caller's LazyListState and forwards every
 * value, callback and shared state holder unchanged to ResiPhoneListBuilder, which emits the
 * items. Because the state is held outside, other code such as resiPhoneAutoScroll can scroll the
 * same list.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.features.residence.emergencyCommunications.data.PhoneFormState
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.theme.FSTheme

/**
 * Each MutableState parameter is passed as the same object reference, so writes made by list items
 * are seen by every other holder of that state.
 */
@Composable
fun ResiPhoneListContent(
    listState: LazyListState,
    emptyState: Boolean,
    phoneLoading: Boolean,
    phoneNumber: String,
    onPhoneChange: (String) -> Unit,
    content: UiEmCommResidenceInformationContent?,
    selectedCountry: Country,
    onCountrySelect: (Country) -> Unit,
    phoneNumberState: PhoneFormState,
    phoneCode: String,
    onPhoneCodeChange: (String) -> Unit,
    countries: List<String>,
    loading: Boolean,
    onCountryChange: (Boolean) -> Unit,
    isReadOnly: Boolean,
    onEditClick: (Boolean) -> Unit,
    phoneError: Boolean,
    showStatus: Boolean,
    showOptionsSection: Boolean,
    optionChecked: Boolean,
    onOptionCheckedChange: (Boolean) -> Unit,
    onOptionClick: () -> Unit,
    onLinkClick: () -> Unit,
    showFooterNote: Boolean,
    focusState: MutableState<Boolean>,
    dialogState: MutableState<Boolean>,
    saveState: MutableState<Boolean>,
    errorState: MutableState<Boolean>,
    contentPadding: PaddingValues,
) {
    // Order matters: the caller's content padding is applied first, then a medium horizontal
    // margin inside it, and fillMaxSize takes whatever space remains.
    LazyColumn(
        modifier = Modifier
            .padding(contentPadding)
            .padding(horizontal = FSTheme.FSDimens.padding.medium)
            .fillMaxSize(),
        state = listState
    ) {
        // Arguments are positional and must follow the builder's parameter order, not this
        // function's. Many are Boolean or MutableState<Boolean>, so a swap still compiles;
        // exchanging showOptionsSection and showFooterNote, for example, would silently change
        // which items appear.
        ResiPhoneListBuilder(
            emptyState,
            phoneLoading,
            showOptionsSection,
            showFooterNote,
            phoneNumber,
            onPhoneChange,
            content,
            selectedCountry,
            onCountrySelect,
            phoneNumberState,
            focusState,
            dialogState,
            phoneCode,
            onPhoneCodeChange,
            countries,
            saveState,
            loading,
            onCountryChange,
            isReadOnly,
            onEditClick,
            phoneError,
            showStatus,
            errorState,
            optionChecked,
            onOptionCheckedChange,
            onOptionClick,
            onLinkClick
        )
    }
}
