/*
 * Adapts three one-argument callbacks to a single class, and the mode decides how target and the
 * argument are cast. Mode 0 passes an ActivityAction to its callback. Mode 1 scales a graphics
 * layer by an animated float. Any other mode reloads the view model when a reservation update
 * arrives.
 */
package com.obvavan.mobile.redesign.stay

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent.ReservationUpdatedRxEvent

/**
 * Mode 0 forwards an action to a callback, mode 1 applies an animated value to a graphics layer,
 * mode 2 reloads the stay when its reservation was updated.
 */
class StayPageEventLambda(
    @JvmField
    val target: Any,
    @JvmField
    val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val callback = target as ActivityActionCallback
                callback.onAction(p1 as ActivityAction)
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val animatedValue = target as State<Float>
                val scope = p1 as GraphicsLayerScope
                // Both axes take the same value, so 1.2 draws the layer 20% larger in width and in
                // height.
                scope.scaleX = animatedValue.value
                scope.scaleY = animatedValue.value
            }

            else -> {
                val viewModel = target as StayPageViewModel
                val event = p1 as ReservationUpdatedRxEvent
                // Events carrying any other confirmation number are ignored, so only this stay is
                // reloaded.
                if (viewModel.confirmationNumber == event.confirmationNumber) {
                    viewModel.reload()
                }
            }
        }
    }
}
