/*
 * Draws one lazy-list row of the finance payment section, either the card of the chosen payment
 * method or the payment-type and year filter card, picked by which constructor built the instance.
 * The card mode works out which stored method to show and formats its name, number, provider and
 * expiry before handing them to the card. The filter mode only passes its inputs on and opens the
 * filter sheet through a shared visibility state.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.obvavan.mobile.features.residence.myFinancePayment.data.getMethodName
import com.obvavan.mobile.features.residence.myFinancePayment.data.toPaymentMethodType
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.components.AddedPaymentCard
import com.obvavan.mobile.features.residence.myFinancePayment.utils.getCardNumberStr
import com.obvavan.mobile.features.residence.myFinancePayment.utils.getExpDate
import com.obvavan.mobile.features.residence.myFinancePayment.utils.getServiceProvider
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.components.PaymentTypeYearFilterCard
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiPaymentMethodData

/**
 * Acts as the content lambda of a lazy list item, and the LazyItemScope receiver is not used.
 */
internal class PaymentItemContent : @Composable (LazyItemScope) -> Unit {

    // 0 shows the selected payment card, 1 shows the year filter card
    private val mode: Int

    /**
     * Fields that a mode doesn't use keep these defaults.
     */
    private var paymentMethods: List<ResiPaymentMethodData> = listOf()
    private var informationContent: UiMyFinanceInformationContent? = null
    private var onCardClick: () -> Unit = {}
    private var selectedMethodId: String? = null

    constructor(
        paymentMethods: List<ResiPaymentMethodData>,
        informationContent: UiMyFinanceInformationContent?,
        onCardClick: () -> Unit,
        selectedMethodId: String?
    ) {
        this.mode = 0
        this.paymentMethods = paymentMethods
        this.informationContent = informationContent
        this.onCardClick = onCardClick
        this.selectedMethodId = selectedMethodId
    }

    /**
     * These are set only by the filter constructor. isSheetVisible is lateinit and is read only in
     * the filter card's click callback, so the card constructor may leave it unset.
     */
    private var paymentMethodType: String = ""
    private var selectedYear: String? = null
    private lateinit var isSheetVisible: MutableState<Boolean>

    constructor(
        paymentMethods: List<ResiPaymentMethodData>,
        selectedYear: String?,
        paymentMethodType: String,
        isSheetVisible: MutableState<Boolean>
    ) {
        this.mode = 1
        this.paymentMethods = paymentMethods
        this.selectedYear = selectedYear
        this.paymentMethodType = paymentMethodType
        this.isSheetVisible = isSheetVisible
    }

    @Composable
    override fun invoke(self: LazyItemScope) {
        if (mode == 0) {
            // Picks the first method whose id equals selectedMethodId, so with duplicate ids the
            // earliest wins, and falls back to the last method when none matches. For example, ids
            // "1" and "2" with "3" selected show "2". An empty list makes last() throw, so this
            // mode needs at least one method.
            val preselectedPaymentMethod = if (paymentMethods.any { selectedMethodId == it.id }) {
                paymentMethods.first { selectedMethodId == it.id }
            } else {
                paymentMethods.last()
            }
            val methodName = getMethodName(toPaymentMethodType(preselectedPaymentMethod.serviceProvider))
            val cardNum = getCardNumberStr(preselectedPaymentMethod.cardNumber)
            val serviceProvider = getServiceProvider(preselectedPaymentMethod.serviceProvider)
            val expDate = getExpDate(preselectedPaymentMethod.expiredAt)
            // The number line is the method name, a space, then the formatted number. A missing
            // name on card shows as an empty string, and otherwise the name is uppercased.
            AddedPaymentCard(
                modifier = null,
                cardNumber = methodName.plus(" ").plus(cardNum),
                cardType = serviceProvider,
                expirationDate = expDate,
                nameOnCard = informationContent?.nameOnCard?.uppercase() ?: "",
                paymentMethod = methodName,
                paymentMethodTypeLabel = "chevron",
                onCardClick = onCardClick
            )
        } else {
            PaymentTypeYearFilterCard(
                modifier = null,
                paymentMethods = paymentMethods,
                selectedFilterYear = selectedYear,
                onFiltersClick = { isSheetVisible.value = true },
                paymentMethodType = paymentMethodType
            )
        }
    }
}
