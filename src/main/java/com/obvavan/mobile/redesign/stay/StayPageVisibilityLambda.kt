package com.obvavan.mobile.redesign.stay

/**
 * Mode 0 tracks the screen once it becomes visible,
 * mode 1 forwards the visible recommendation indices to the view model.
 */
class StayPageVisibilityLambda(
    @JvmField
    val fragment: StayPageFragment,
    @JvmField
    val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // The argument must be a Boolean; false does nothing, and every true tracks the
                // screen again.
                if (p1 as Boolean) {
                    fragment.viewModel.trackScreen()
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val visibleIndices = p1 as Set<Int>
                fragment.viewModel.onRecommendationVisibilityChanged(visibleIndices)
            }
        }
    }
}
