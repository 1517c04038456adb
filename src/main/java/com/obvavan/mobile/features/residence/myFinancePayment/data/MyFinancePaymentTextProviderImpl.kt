/*
 * Supplies the text shown by the payment-method screens by looking up the TextRepository each time
 * a property is read. Each property is a getter, not a stored value, so every access fetches again
 * and picks up whatever the repository currently returns. Two lookup paths are mixed: raw
 * section/key pairs passed to getText, and typed accessors on McmString. Changing a key here
 * changes only which repository entry is read, not the interface the screens use.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.data

import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Provides all text content for MyFinancePayment, read from the TextRepository on each access.
 */
class MyFinancePaymentTextProviderImpl(
    private val textRepository: TextRepository
) : MyFinancePaymentTextProvider {

    /**
     * Built once from the same repository at construction; the typed accessors below call through
     * it on every read.
     */
    val mcmString = McmString(textRepository)

    /**
     * Every screen-level key is looked up in the "resiMyFinance" section, so the key argument must
     * match an entry in that section.
     */
    private fun resiMyFinanceText(key: String) =
        textRepository.getText("resiMyFinance", key)

    /**
     * Card-form labels live in a separate "creditCard" section; unlike the helper above, this one
     * is public.
     */
    fun creditCardText(key: String) =
        textRepository.getText("creditCard", key)

    /**
     * From here to the next group, each getter reads the "resiMyFinance" section; the property
     * name and the key passed can differ, as in saveCtaText reading "saveCTA".
     */
    override val paymentMethodsText get() = resiMyFinanceText("paymentMethods")
    override val removeText get() = resiMyFinanceText("removeText")
    override val removeCardText get() = resiMyFinanceText("removeCard")
    override val removeCardDescription get() = resiMyFinanceText("removeCardDescription")
    override val addPaymentMethodCtaText get() = resiMyFinanceText("addPaymentMethodCta")
    override val cancelText get() = resiMyFinanceText("cancelText")
    override val editPaymentMethodText get() = resiMyFinanceText("editPaymentMethod")
    override val saveCtaText get() = resiMyFinanceText("saveCTA")
    override val paymentMethodsDescription get() = resiMyFinanceText("paymentMethodsDescription")
    override val expiredText get() = resiMyFinanceText("expiredText")
    /**
     * These getters use McmString's typed accessors instead of raw keys, drawing from the
     * resiMyFinance, genericErrorPage and creditCard groups.
     */
    override val paymentMethodTitle get() = mcmString.resiMyFinance.paymentMethod()
    override val genericErrorTitle get() = mcmString.genericErrorPage.title()
    override val genericErrorMessage get() = mcmString.genericErrorPage.message()
    override val tryAgainButtonTitle get() = mcmString.genericErrorPage.tryAgainButtonTitle()
    override val creditCardSubmitErrorMessage get() = mcmString.resiMyFinance.creditCardSubmitErrorMessage()

    override val creditCardUpdatedText get() = mcmString.creditCard.cardUpdated()
    override val creditCardDeletedText get() = mcmString.creditCard.cardDeleted()

    /**
     * Form field labels, each read from the "creditCard" section through creditCardText.
     */
    override val nameOnCardLabel get() = creditCardText("nameOnCard")
    override val cardNumberLabel get() = creditCardText("cardNumber")
    override val expireDateLabel get() = creditCardText("expireDate")
    override val cvcLabel get() = creditCardText("cvc")
    override val acceptedCardsLabel get() = creditCardText("acceptedCards")
    override val countryLabel get() = creditCardText("country")
    override val postalCodeLabel get() = creditCardText("postalCode")
}
