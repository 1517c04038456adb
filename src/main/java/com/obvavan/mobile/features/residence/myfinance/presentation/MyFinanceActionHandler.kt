/*
 * One function object handles several My Finance screen events, picking its branch by the integer
 * kind and casting its untyped target, handler and argument to the types that branch needs. Kind 0
 * writes a typed amount into the make-payment form and restarts a debounced validation. Kind 1
 * stores a chosen card id and closes the change-card dialog. Kind 2 filters raw amount text before
 * handing it on, and kind 3 forwards an attachment click. Every other kind logs a statement
 * download and opens the statement. Each kind must get matching target, handler and argument
 * types, or the casts throw at runtime.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.inroomdining.presentation.buildAnalyticsParams
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.Activity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class MyFinanceActionHandler(
    private val kind: Int,
    private val target: Any?,
    private val handler: Any?,
) : Function1<Any, Unit> {
    /**
     * This constructor always builds kind 1, so handler is the card-id state and target is the
     * dialog-visibility flag.
     */
    constructor(
        handler: MutableState<String>,
        target: MutableState<Boolean>,
    ) : this(kind = 1, target = target, handler = handler)

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val vm = target as MyFinanceMakePaymentViewModel
                val nullAmountWhenValidating = handler as MutableState<Boolean>
                val it = p1 as String
                val current = vm.mutableFormState.value
                // The amount is stored as typed, but the error is only recomputed once
                // validationErrorShown is true. Before that, the previous amountError is kept
                // unchanged.
                vm.mutableFormState.value = current.copy(
                    amount = it,
                    amountError = if (vm.validationErrorShown) {
                        when {
                            it.isBlank() -> vm.amountRequiredError
                            // "abc" parses to null and "0" parses to 0.0, so both set
                            // amountRequiredError, while "12.5" clears the error.
                            it.toDoubleOrNull().let { v -> v == null || v <= 0.0 } ->
                                vm.amountRequiredError
                            else -> null
                        }
                    } else {
                        current.amountError
                    },
                )
                // A second write clears isSubmitting, so any amount edit takes the form out of its
                // submitting state.
                vm.mutableFormState.value = vm.mutableFormState.value.copy(isSubmitting = false)
                if (vm.validationErrorShown) {
                    // The pending job is cancelled before a new one starts, so validateAmount only
                    // runs 500 ms after the last keystroke.
                    vm.validationJob?.cancel()
                    vm.validationJob = vm.viewModelScope.launch {
                        delay(500)
                        vm.validateAmount(vm.amountRequiredError)
                    }
                }
                nullAmountWhenValidating.value = false
            }
            1 -> {
                val creditCardIdState = handler as MutableState<String?>
                val isChangeCardDialogVisible = target as MutableState<Boolean>
                val id = p1 as String
                creditCardIdState.value = id
                isChangeCardDialogVisible.value = false
            }
            2 -> {
                val form = target as MakePaymentFormState
                val onAmountChanged = handler as (String) -> Unit
                val raw = p1 as String
                // Only digits and dots; more than one dot or more than two decimals keeps the previous amount
                val filtered = raw.filter { it.isDigit() || it == '.' }
                // "$12.5" filters to "12.5" and is passed on. "1.2.3" splits into three parts and
                // "12.345" has three decimals, so both keep form.amount. An empty input splits to
                // one empty part and passes "".
                val parts = filtered.split(".")
                val newValue = when {
                    parts.size > 2 -> form.amount
                    parts.size == 2 && parts[1].length > 2 -> form.amount
                    else -> filtered
                }
                onAmountChanged(newValue)
            }
            3 -> {
                val cast = target as Attachment?
                val onItemClicked = handler as (Attachment) -> Unit
                val it = p1 as Attachment
                // Inside let, it is the lambda's own parameter, so onItemClicked receives target
                // rather than p1, and nothing is called when target is null.
                cast?.let { onItemClicked(it) }
            }
            else -> {
                val vm = target as MyFinanceViewModel
                val onNavigate = handler as () -> Unit
                val activity = p1 as Activity
                val analyticsManager: AnalyticsManager = vm.analyticsManager
                val propertyCode = vm.propertyCode
                // The analytics event needs a property code, but the statement still opens without
                // one.
                if (propertyCode != null) {
                    val params = buildAnalyticsParams(
                        analyticsManager,
                        "event_name",
                        "download",
                        "download_filename",
                        "Residences Billing and Payment: Statement",
                    )
                    // These keys are added on top of whatever buildAnalyticsParams returns, and
                    // the property code is also passed to trackEvent itself.
                    params["screen_title"] = "living_view_bill"
                    params["site_section"] = "residences"
                    params["property_code"] = propertyCode
                    analyticsManager.trackEvent("living_view_bill", propertyCode, params)
                }
                // The statement is kept for the PDF viewer before onNavigate runs.
                vm.onViewStatementsClicked(activity, onNavigate)
            }
        }
    }
}
