/*
 * Wraps three reservation-page callbacks as one no-argument function: starting contact after a
 * failed submission, opening a map redirect, or refreshing the selected time. The private
 * constructor stores a variant plus three untyped slots, and each public constructor fixes both
 * the variant and the slot order, so the casts in invoke match what was stored.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.mobile.core.presentation.model.CallActivityAction
import com.obvavan.mobile.core.presentation.model.ChatActivityAction

class ReserveTableCallbackInvoker private constructor(private val variant: Int, private val first: Any?, private val callback: Any?, private val second: Any?) :
    Function0<Unit> {

    constructor(viewModel: ReserveTableViewModel, onChatStart: Function1<String, Unit>, onCallPhone: Function1<String, Unit>) : this(0, viewModel, onChatStart, onCallPhone)

    constructor(expectedValue: String, selectedTimeSlot: String, onTimeRefresh: Function1<String, Unit>) : this(2, expectedValue, onTimeRefresh, selectedTimeSlot)

    constructor(onMapRedirect: Function3<String, String?, String?, Unit>, restaurantName: String, viewModel: ReserveTableViewModel) : this(1, viewModel, onMapRedirect, restaurantName)

    override fun invoke() {
        when (this.variant) {
            0 -> {
                val viewModel = this.first as ReserveTableViewModel
                val onChatStart = this.callback as Function1<String, Unit>
                val onCallPhone = this.second as Function1<String, Unit>
                // Only chat and call actions are handled; any other contact action type makes this
                // a no-op. A missing property or chat code sends an empty string.
                when (
                    val action = viewModel.buildSubmissionFailure().contactAction
                ) {
                    is ChatActivityAction -> {
                        onChatStart(
                            viewModel.domainProperty?.chatCode.orEmpty()
                        )
                    }
                    is CallActivityAction -> onCallPhone(action.phoneNumber)
                }
            }

            1 -> {
                val onMapRedirect = this.callback as Function3<String, String?, String?, Unit>
                val restaurantName = this.second as String
                val viewModel = this.first as ReserveTableViewModel
                // Time zone and property code are passed as null when the property or existing
                // reservation is absent.
                onMapRedirect(
                    restaurantName,
                    viewModel.domainProperty?.timeZone,
                    viewModel.existingReservation?.irdPropertyCode
                )
            }

            else -> {
                val expectedValue = this.first as String
                val selectedTimeSlot = this.second as String
                val onTimeRefresh = this.callback as Function1<String, Unit>
                // With expected "19:00" and selected "18:30" the refresh receives "19:00"; equal
                // values trigger nothing.
                if (expectedValue != selectedTimeSlot) {
                    onTimeRefresh(expectedValue)
                }
            }
        }
    }
}
