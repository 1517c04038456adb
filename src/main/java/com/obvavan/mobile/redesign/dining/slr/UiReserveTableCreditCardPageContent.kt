/*
 * Holds the whole state of a card-entry form page as one value: page texts and policies; a group
 * for each of six inputs, from name on card to address, made of two strings, an error string and
 * an is...Error flag; then card scheme, loading flag, country choices and a page-level error.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.CardScheme
import com.google.common.collect.ImmutableList

/**
 * As a data class, equality covers every constructor property, so a copy that changes only
 * isLoading still yields an unequal instance.
 */
data class UiReserveTableCreditCardPageContent(
    val title: String,
    val sectionTitle: String,
    val policies: List<String>,
    val nameOnCard: String,
    val nameOnCardText: String,
    val nameOnCardError: String,
    val isNameOnCardError: Boolean,
    val cardNumber: String,
    val cardNumberText: String,
    val cardNumberError: String,
    val isCardNumberError: Boolean,
    val expirationDate: String,
    val expirationDateText: String,
    val expirationDateError: String,
    val isExpirationDateError: Boolean,
    val cvc: String,
    val cvcText: String,
    val cvcError: String,
    val isCvcError: Boolean,
    val zipCode: String,
    val zipCodeText: String,
    val zipCodeError: String,
    val isZipCodeError: Boolean,
    val address: String,
    val addressText: String,
    val addressError: String,
    val isAddressError: Boolean,
    val poweredByText: String,
    val bottomButtonText: String,
    val cardType: CardScheme,
    val isLoading: Boolean,
    val country: String,
    val countryLabel: String,
    val countryList: ImmutableList<String>,
    val shouldHandleError: Boolean,
    val errorText: String
)
