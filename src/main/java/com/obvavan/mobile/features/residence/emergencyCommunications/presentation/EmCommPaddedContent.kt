/*
 * Holds every value and callback of the emergency-communications screen. When invoked with outer
 * padding, it lays them out in a padded, full-size LazyColumn. The list body comes from
 * ResiEmailScreenContent2, which receives the fields in the same order they are declared here.
 * That body is memoised, so it is rebuilt only when one of its keys changes.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier

import com.obvavan.mobile.features.residence.emergencyCommunications.data.ResiEmailFormValidation
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.theme.FSTheme

internal class EmCommPaddedContent(
    val emailState: MutableState<Boolean>,
    val dialogState: MutableState<Boolean>,
    val formValidation: ResiEmailFormValidation,
    val residenceInfo: UiEmCommResidenceInformationContent?,
    val email: String,
    val title: String,
    val items: List<*>,
    val onSubmit: () -> Unit,
    val onBack: () -> Unit,
    val onNext: () -> Unit,
    val onEmailChange: (String) -> Unit,
    val onItemSelected: (String) -> Unit,
    val onTextChanged: (Boolean) -> Unit,
    val isEmailEnabled: Boolean,
    val isPhoneValid: Boolean,
    val isEditing: Boolean,
) {
    @Composable
    operator fun invoke(
        contentPadding: PaddingValues,
    ) {
        // The outer padding is applied first and the horizontal screen margin second, so the
        // margin adds to the padding rather than replacing it.
        val modifier =
            Modifier
                .padding(contentPadding)
                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin)
                .fillMaxSize()

        // The keys cover every constructor value except emailState and dialogState. Passing a
        // different state object alone therefore keeps the content built with the old one, and
        // changes to their values do not rebuild it either.
        val listContent =
            remember(
                isEmailEnabled,
                email,
                onEmailChange,
                residenceInfo,
                formValidation,
                onSubmit,
                title,
                onItemSelected,
                items,
                isPhoneValid,
                isEditing,
                onTextChanged,
                onBack,
                onNext,
            ) {
                // Casting items to List<String> does not check the elements. An element of
                // another type fails only when it is read as a String.
                ResiEmailScreenContent2(
                    emailState,
                    dialogState,
                    formValidation,
                    residenceInfo,
                    email,
                    title,
                    items as List<String>,
                    onSubmit,
                    onBack,
                    onNext,
                    onEmailChange,
                    onItemSelected,
                    onTextChanged,
                    isEmailEnabled,
                    isPhoneValid,
                    isEditing,
                )
            }

        // The remembered lambda is handed to LazyColumn as its content, so the same list
        // description is reused across recompositions until a key changes.
        LazyColumn(
            modifier = modifier,
            content = listContent,
        )
    }
}
