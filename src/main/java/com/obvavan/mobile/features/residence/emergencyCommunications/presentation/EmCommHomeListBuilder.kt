/*
 * Fills a lazy list with the make-a-payment page, made of fixed spacer or label items around items
 * that read data. The public constructor packs its arguments into generic slots, and invoke casts
 * them back and adds items in a fixed top-to-bottom order. The payment-methods response decides
 * whether a list of saved methods or an add-method card is shown. The page ends with the submit
 * action item.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.lazy.LazyListScope
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceActionCardItem
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceActionItem
import com.obvavan.mobile.features.residence.myfinance.presentation.MakePaymentFormState
import com.obvavan.mobile.features.residence.myfinance.presentation.makeAPaymentLambda1
import com.obvavan.mobile.features.residence.myfinance.presentation.makeAPaymentLambda10
import com.obvavan.mobile.features.residence.myfinance.presentation.makeAPaymentLambda11
import com.obvavan.mobile.features.residence.myfinance.presentation.makeAPaymentLambda2
import com.obvavan.mobile.features.residence.myfinance.presentation.makeAPaymentLambda3
import com.obvavan.mobile.features.residence.myfinance.presentation.makeAPaymentLambda4
import com.obvavan.mobile.features.residence.myfinance.presentation.makeAPaymentLambda5
import com.obvavan.mobile.features.residence.myfinance.presentation.makeAPaymentLambda6
import com.obvavan.mobile.features.residence.myfinance.presentation.makeAPaymentLambda7
import com.obvavan.mobile.features.residence.myfinance.presentation.makeAPaymentLambda8
import com.obvavan.mobile.features.residence.myfinance.presentation.makeAPaymentLambda9
import com.obvavan.mobile.features.residence.myfinance.presentation.MakePaymentAmountItem
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceComposableLambda
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceInformationLambda
import com.obvavan.mobile.features.residence.myfinance.presentation.PaymentMethodsItem
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiGetPaymentMethodsResponse

/**
 * Fills a LazyColumn with the make-a-payment page (kind 1).
 */
class EmCommHomeListBuilder private constructor(
    private val kind: Int,
    private val response: Any?,
    private val content: Any?,
    private val onEvent: (Any?) -> Unit,
    private val detail: Any?,
    private val state: Any?,
    private val selection: Any?,
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
    private val extraAction: Function<*>
) : (LazyListScope) -> Unit {

    /**
     * Maps paymentMethods to response, onFormChange to onEvent, title to detail, formState to
     * state, selectedPaymentMethod to selection, onPaymentMethodClick to primaryAction,
     * onAddPaymentMethod to secondaryAction and onSubmit to extraAction. Kind is always 1, and
     * invoke has only one branch.
     */
    constructor(
        content: UiMyFinanceInformationContent?,
        formState: MakePaymentFormState?,
        paymentMethods: ResiGetPaymentMethodsResponse,
        title: String?,
        selectedPaymentMethod: String?,
        onPaymentMethodClick: () -> Unit,
        onAddPaymentMethod: () -> Unit,
        onSubmit: () -> Unit,
        onFormChange: (Any?) -> Unit
    ) : this(
        1, paymentMethods, content, onFormChange, title, formState, selectedPaymentMethod,
        onPaymentMethodClick, onAddPaymentMethod, onSubmit
    )

    // Prebuilt item bodies take the item scope, the current composer and the change flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // Every cast below relies on the slot layout fixed by the public constructor. Because the
        // primary constructor is private, no other layout can be passed.
        when (kind) {
            else -> {
                // This cast is non-null because the constructor parameter is non-nullable. The
                // other data casts allow null.
                val paymentMethodsResponse = response as ResiGetPaymentMethodsResponse
                val financeContent = content as UiMyFinanceInformationContent?
                val title = detail as String?
                val formState = state as MakePaymentFormState?
                val selectedPaymentMethod = selection as String?
                val onSubmit = extraAction as () -> Unit
                // Items show in the order they are added here. The makeAPaymentLambda items sit
                // between the data items, so moving a line moves that item on screen.
                scope.item(content = makeAPaymentLambda1)
                // MyFinanceComposableLambda is used three times with the codes 0, 7 and 2. The
                // code, together with the object passed, picks what is drawn.
                scope.item { MyFinanceComposableLambda(financeContent, 0)(this) }
                scope.item(content = makeAPaymentLambda2)
                // A null title becomes an empty string before it reaches the item.
                scope.item { MyFinanceInformationLambda(financeContent, title.orEmpty(), 1)(this) }
                scope.item(content = makeAPaymentLambda3)
                scope.item {
                    // onEvent here is the onFormChange callback from the constructor, so amount
                    // edits go straight to the caller.
                    MakePaymentAmountItem(formState, financeContent, onEvent)
                }
                // The item is added even when formState is null; it is then just empty, so the
                // number of items does not depend on the form state.
                scope.item { formState?.let { MyFinanceComposableLambda(it, 7)(this) } }
                scope.item(content = makeAPaymentLambda4)
                scope.item { MyFinanceComposableLambda(financeContent, 2)(this) }
                scope.item(content = makeAPaymentLambda5)
                val paymentMethods = paymentMethodsResponse.paymentMethods
                // Each branch adds exactly two items, so the page has 17 items either way. A
                // non-empty list shows the methods with primaryAction and the current selection.
                // An empty one shows the action card wired to secondaryAction.
                if (!paymentMethods.isEmpty()) {
                    scope.item {
                        PaymentMethodsItem(paymentMethods, financeContent, primaryAction, selectedPaymentMethod)
                    }
                    scope.item(content = makeAPaymentLambda6)
                } else {
                    scope.item(content = MyFinanceActionCardItem(secondaryAction, financeContent))
                    scope.item(content = makeAPaymentLambda7)
                }
                scope.item(content = makeAPaymentLambda8)
                scope.item(content = makeAPaymentLambda9)
                scope.item(content = makeAPaymentLambda10)
                // onSubmit comes from extraAction and is passed to the final action item along
                // with the content.
                scope.item(content = MyFinanceActionItem(financeContent, onSubmit))
                scope.item(content = makeAPaymentLambda11)
            }
        }
    }
}
