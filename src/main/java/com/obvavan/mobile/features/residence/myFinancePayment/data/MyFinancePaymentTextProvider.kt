package com.obvavan.mobile.features.residence.myFinancePayment.data

/**
 * The MyFinancePayment texts the payment screens show; MyFinancePaymentTextProviderImpl reads
 * them from the text repository.
 */
interface MyFinancePaymentTextProvider {
    val paymentMethodsText: String
    val removeText: String
    val removeCardText: String
    val removeCardDescription: String
    val addPaymentMethodCtaText: String
    val cancelText: String
    val editPaymentMethodText: String
    val saveCtaText: String
    val paymentMethodsDescription: String
    val expiredText: String
    val paymentMethodTitle: String
    val genericErrorTitle: String
    val genericErrorMessage: String
    val tryAgainButtonTitle: String
    val creditCardSubmitErrorMessage: String
    val creditCardUpdatedText: String
    val creditCardDeletedText: String
    val nameOnCardLabel: String
    val cardNumberLabel: String
    val expireDateLabel: String
    val cvcLabel: String
    val acceptedCardsLabel: String
    val countryLabel: String
    val postalCodeLabel: String
}
