/*
 * Hosts the add or edit payment card form in a scrollable LazyColumn whose scroll position is
 * owned by the caller through listState. Every other input is forwarded unchanged to
 * AddPaymentLazyListContent, which builds the list items. That includes the edit and saving flags,
 * field state, card list, callbacks and expandedState.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.obvavan.mobile.features.residence.myFinancePayment.data.MyFinancePaymentTextProvider
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.CardDetailsState
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.FieldErrorsState
import com.obvavan.mobile.theme.FSTheme

@Composable
fun PaymentMethodsListContent(
    listState: LazyListState,
    isEditMode: Boolean,
    isSaving: Boolean,
    textProvider: MyFinancePaymentTextProvider,
    cardDetails: CardDetailsState,
    fieldErrors: FieldErrorsState,
    onCardSelected: (PaymentCardType?) -> Unit,
    onCardDelete: (PaymentCardType?) -> Unit,
    onCardEdit: (PaymentCardType?) -> Unit,
    onFieldChange: (PaymentTextFieldType) -> Unit,
    cards: List<PaymentCardType?>,
    onSubmit: (() -> Unit) -> Unit,
    onDismiss: (() -> Unit) -> Unit,
    isDefault: Boolean,
    expandedState: MutableState<Boolean>,
    contentPadding: PaddingValues
) {
    // Modifiers apply in order: the caller's contentPadding first, then a horizontal theme inset
    // on top of it, and fillMaxSize fills what remains inside both.
    LazyColumn(
        state = listState,
        modifier = Modifier
            .padding(contentPadding)
            .padding(horizontal = FSTheme.fsDimens.a.i)
            .fillMaxSize()
    ) {

        // Called in the LazyColumn's list-building scope rather than a composable one, so whatever
        // it adds becomes the column's items.
        AddPaymentLazyListContent(
            isDefault = isDefault,
            isEditMode = isEditMode,
            isSaving = isSaving,
            cardDetails = cardDetails,
            fieldErrors = fieldErrors,
            onCardSelected = onCardSelected,
            onCardDelete = onCardDelete,
            onCardEdit = onCardEdit,
            textProvider = textProvider,
            onFieldChange = onFieldChange,
            cards = cards,
            onSubmit = onSubmit,
            onDismiss = onDismiss,
            expandedState = expandedState
        )
    }
}
