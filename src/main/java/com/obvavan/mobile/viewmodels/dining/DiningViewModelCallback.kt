/*
 * Applies results of a DiningViewModel's work by kind. Kinds 0 and 1 log a Throwable, kind 2
 * stores the prefetch flag, kind 3 clears the content cache and reloads stays and the outlet, and
 * any other kind logs a fixed error.
 */
package com.obvavan.mobile.viewmodels.dining

import com.obvavan.core.logger.AndroidLogger
import com.obvavan.inroomdining.DefaultInRoomDiningRepository

// kind selects which of the view model's callbacks this instance stands for
class DiningViewModelCallback(
    val viewModel: DiningViewModel,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as Throwable
                (viewModel.logger as AndroidLogger).logException(viewModel, p1)
            }
            1 -> {
                p1 as Throwable
                (viewModel.logger as AndroidLogger).logException(viewModel, p1)
            }
            2 -> {
                // A null or non-Boolean value throws here.
                viewModel.isPrefetched = p1 as Boolean
            }
            3 -> {
                // The value is only type-checked and never read, and null passes.
                p1 as Boolean?
                (viewModel.inRoomDiningRepository as DefaultInRoomDiningRepository).contentManagerState.value?.clearCache()
                viewModel.loadStays(viewModel.dataLoadedListener)
                viewModel.loadIrdOutlet(viewModel.restaurantListener)
            }
            else -> {
                // The Throwable is cast but not passed on; only the fixed message is logged.
                p1 as Throwable?
                (viewModel.logger as AndroidLogger).logError(viewModel, "IRD content initialization error")
            }
        }
    }
}
