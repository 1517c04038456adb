package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import com.obvavan.mobile.datamodule.extensions.isAfterToday
import com.obvavan.mobile.features.endlessItinerary.etaUpdate.StateItemContent
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.SimpleItemContent
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.`ComposableSingletons$MyFinanceMakeAPaymentScreenKt`
import com.obvavan.mobile.features.residence.myfinance.presentation.MakePaymentActionItem
import com.obvavan.mobile.features.residence.myfinance.presentation.MakePaymentFormState
import com.obvavan.mobile.features.residence.myfinance.presentation.MakePaymentItem
import com.obvavan.mobile.features.residence.myfinance.presentation.MakePaymentTextItem
import com.obvavan.mobile.features.residence.myfinance.presentation.PaymentMethodsItem
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.OptInStatusData
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.ResiEmergencyCommunicationRolloutStatusResponse
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiGetPaymentMethodsResponse

/**
 * Fills a LazyColumn with either the emergency communication home page (kind 0)
 * or the make-a-payment page (kind 1).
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
     * Emergency page slot layout: data to response, status to detail, showDialog to state,
     * isUserOptedIn to selection, the front desk and review callbacks to primary and secondary,
     * onContactChange to extraAction.
     */
    constructor(
        showDialog: MutableState<Boolean>,
        isUserOptedIn: MutableState<Boolean>,
        content: UiEmCommResidenceInformationContent?,
        status: OptInStatusData?,
        data: ResiEmergencyCommunicationRolloutStatusResponse?,
        onClickCallFrontDesk: () -> Unit,
        onClickReviewAndConfirm: () -> Unit,
        onEvent: (Any?) -> Unit,
        onContactChange: (Any?, Any?, Any?, Any?, Any?, Any?) -> Unit
    ) : this(
        0, data, content, onEvent, status, showDialog, isUserOptedIn,
        onClickCallFrontDesk, onClickReviewAndConfirm, onContactChange
    )

    /**
     * Payment page slot layout: paymentMethods to response, title to detail, formState to state,
     * selectedPaymentMethod to selection, onSubmit to extraAction. The response is non-null here.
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
        // Every cast below relies on the slot layout fixed by the two public constructors. Because
        // the primary constructor is private, the layouts cannot be mixed.
        when (kind) {
            0 -> {
                val data = response as ResiEmergencyCommunicationRolloutStatusResponse?
                val homeContent = content as UiEmCommResidenceInformationContent?
                val status = detail as OptInStatusData?
                val showDialog = state as MutableState<Boolean>
                val isUserOptedIn = selection as State<Boolean>
                val onContactChange = extraAction as (Any?, Any?, Any?, Any?, Any?, Any?) -> Unit
                // Items are added in on-screen order, so reordering these calls reorders the page.
                scope.item(content = `ComposableSingletons$EmergencyBroadcastHomePageScreenKt`.a)
                scope.item { EmCommHomeItem(homeContent, 0)() }
                scope.item(content = `ComposableSingletons$EmergencyBroadcastHomePageScreenKt`.b)
                scope.item {
                    OptInStatusItem(homeContent, data, onEvent, status, showDialog, isUserOptedIn, 0)
                        .invoke(this, currentComposer, 0)
                }
                scope.item { SimpleItemContent(status, 1).invoke(this, currentComposer, 0) }
                // When the opt-out value is not after today, the unavailable warning is shown.
                // Otherwise the contact section appears only while the user is opted in, and no
                // item is added if not.
                if (!isAfterToday(data?.didUserOptOut())) {
                    scope.item { EmCommHomeItem(homeContent, 1)() }
                } else if (isUserOptedIn.value) {
                    scope.item {
                        // Here primaryAction and secondaryAction are the front desk and
                        // review-and-confirm callbacks, in that order.
                        EmCommSheetContent(homeContent, status, primaryAction, secondaryAction, onContactChange, 1)()
                    }
                }
            }
            else -> {
                // This is a non-null cast, which holds because the payment constructor takes a
                // non-null response.
                val paymentMethodsResponse = response as ResiGetPaymentMethodsResponse
                val financeContent = content as UiMyFinanceInformationContent?
                val title = detail as String?
                val formState = state as MakePaymentFormState?
                val selectedPaymentMethod = selection as String?
                val onSubmit = extraAction as () -> Unit
                scope.item(content = `ComposableSingletons$MyFinanceMakeAPaymentScreenKt`.a)
                scope.item { MakePaymentItem(financeContent, 0).invoke(this, currentComposer, 0) }
                scope.item(content = `ComposableSingletons$MyFinanceMakeAPaymentScreenKt`.b)
                scope.item { MakePaymentTextItem(financeContent, title, 1).invoke(this, currentComposer, 0) }
                scope.item(content = `ComposableSingletons$MyFinanceMakeAPaymentScreenKt`.c)
                scope.item {
                    StateItemContent(formState, 5, financeContent, onEvent).invoke(this, currentComposer, 0)
                }
                scope.item { MakePaymentItem(formState, 7).invoke(this, currentComposer, 0) }
                scope.item(content = `ComposableSingletons$MyFinanceMakeAPaymentScreenKt`.d)
                scope.item { MakePaymentItem(financeContent, 2).invoke(this, currentComposer, 0) }
                scope.item(content = `ComposableSingletons$MyFinanceMakeAPaymentScreenKt`.e)
                val paymentMethods = paymentMethodsResponse.paymentMethods
                // Each branch adds two items. With saved methods the list is shown, and with none
                // an add-payment action takes its place.
                if (!paymentMethods.isEmpty()) {
                    scope.item {
                        // In this branch primaryAction is the payment method click.
                        PaymentMethodsItem(paymentMethods, financeContent, primaryAction, selectedPaymentMethod)
                            .invoke(this, currentComposer, 0)
                    }
                    scope.item(content = `ComposableSingletons$MyFinanceMakeAPaymentScreenKt`.f)
                } else {
                    scope.item {
                        // In this branch secondaryAction is onAddPaymentMethod.
                        MakePaymentActionItem(secondaryAction, financeContent).invoke(this, currentComposer, 0)
                    }
                    scope.item(content = `ComposableSingletons$MyFinanceMakeAPaymentScreenKt`.g)
                }
                scope.item(content = `ComposableSingletons$MyFinanceMakeAPaymentScreenKt`.h)
                scope.item(content = `ComposableSingletons$MyFinanceMakeAPaymentScreenKt`.i)
                scope.item(content = `ComposableSingletons$MyFinanceMakeAPaymentScreenKt`.j)
                scope.item {
                    // extraAction holds onSubmit, so the submit action comes last before the
                    // closing item.
                    MakePaymentActionItem(financeContent, onSubmit, 2).invoke(this, currentComposer, 0)
                }
                scope.item(content = `ComposableSingletons$MyFinanceMakeAPaymentScreenKt`.k)
            }
        }
    }
}
