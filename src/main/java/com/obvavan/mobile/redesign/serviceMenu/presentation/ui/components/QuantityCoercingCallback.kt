/*
 * Writes a requested quantity into the shared state, clamped between minimum and the maximum ref's
 * value at call time.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components

import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Ref

class QuantityCoercingCallback(
    val isExclusive: Boolean,
    val config: AmenityItemSelectorBottomSheetConfig,
    val minimum: Int,
    val maximum: Ref.IntRef,
    val quantityState: MutableIntState
) : (Int) -> Unit {
    override fun invoke(newQty: Int) {
        // Without quantity controls the quantity stays fixed at 1
        if (isExclusive && !config.hideQuantityControls) {
            // For example, with minimum 1 and maximum 3, a request for 5 stores 3. coerceIn throws
            // when minimum exceeds the maximum.
            quantityState.intValue = newQty.coerceIn(minimum, maximum.element)
        } else {
            quantityState.intValue = 1
        }
    }
}
