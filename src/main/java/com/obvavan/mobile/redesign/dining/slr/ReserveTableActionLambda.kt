/*
 * Runs one of six deferred actions picked by kind, reading its inputs from firstArg and secondArg,
 * whose types depend on kind and are cast unchecked. Kind 1 returns a Koin parameter holder with
 * venueId then menuId; every other kind returns Unit.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.runtime.MutableState
import com.obvavan.mobile.redesign.dining.slr.model.AlternativeRestaurant
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableTimeSlot
import org.koin.core.parameter.parametersOf

class ReserveTableActionLambda(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val vm = firstArg as ReserveTableContactDetailsViewModel
                val req = secondArg as ReserveTableRequest
                vm.loadData(req)
                return Unit
            }
            1 -> {
                val venueId = firstArg as String
                val menuId = secondArg as String
                return parametersOf(venueId, menuId)
            }
            2 -> {
                val vm = firstArg as ReserveTableViewModel
                val state = secondArg as MutableState<BottomSheetState>
                val updater = BottomSheetStateSetter(5, state)
                // Both steps run on every call; the sheet change goes through
                // BottomSheetStateSetter with kind 5 rather than writing state directly.
                vm.pendingContinueRequest = null
                updater.invoke(BottomSheetState.FailurePage)
                return Unit
            }
            3 -> {
                val content = firstArg as UiSelectDiningOptionContent
                val onClick = secondArg as () -> Unit
                // Clicks while content.isLoading is true are ignored.
                if (!content.isLoading) onClick()
                return Unit
            }
            4 -> {
                val onClick = firstArg as (Any?) -> Unit
                val restaurant = secondArg as AlternativeRestaurant
                onClick.invoke(restaurant.restaurantId)
                return Unit
            }
            else -> {
                // Every kind other than 0 to 4 lands here, so secondArg must be a
                // ReserveTableTimeSlot and only its time reaches the callback.
                val onClick = firstArg as (Any?) -> Unit
                val slot = secondArg as ReserveTableTimeSlot
                onClick.invoke(slot.time)
                return Unit
            }
        }
    }
}
