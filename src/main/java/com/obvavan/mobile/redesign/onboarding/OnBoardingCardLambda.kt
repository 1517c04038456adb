package com.obvavan.mobile.redesign.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.redesign.preArrivalForm.arrivalTime.TimeOptionCard

/**
 * The two constructors take the same parameters in different orders. Which one is called fixes
 * kind, and so which composable invoke renders.
 */
class OnBoardingCardLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val modifier: Modifier,
    @JvmField val text: String,
    @JvmField val onClick: () -> Unit,
    @JvmField val enabled: Boolean,
    @JvmField val subtitle: String,
    @JvmField val changedFlags: Int,
) {
    // Kind 1 renders TimeOptionCard.
    constructor(modifier: Modifier, headerText: String, onClick: () -> Unit, enabled: Boolean, bodyText: String, changedFlags: Int) :
        this(1, modifier, headerText, onClick, enabled, bodyText, changedFlags)

    // Kind 0 renders OnBoardingCard.
    constructor(modifier: Modifier, enabled: Boolean, headerText: String, bodyText: String, onClick: () -> Unit, changedFlags: Int) :
        this(0, modifier, headerText, onClick, enabled, bodyText, changedFlags)

    @Composable
    operator fun invoke() {
        // Both kinds pass their arguments in the same order.
        when (kind) {
            0 -> OnBoardingCard(modifier, text, subtitle, onClick, enabled)
            else -> TimeOptionCard(modifier, text, subtitle, onClick, enabled)
        }
    }
}
