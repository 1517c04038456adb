/*
 * Provides two static helpers for the interest-capture list: one builds a styled divider row and
 * the other tests whether an interest is already saved. The injected textRepository is held but
 * not used by the code here.
 */
package com.obvavan.mobile.features.bookingFlow.confirmation

import com.obvavan.core.presentation.corerecyclerview.UiRecyclerViewDivider
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPrefInterest
import com.obvavan.mobileapp.R

class InterestCapturePageMapper(
    val textRepository: TextRepository,
) {
    companion object {
        /**
         * Uses grey colour, default side padding, extra-small top and bottom padding and a fixed
         * height of 44; only the tag changes per call.
         */
        fun createDivider(tag: String) = UiRecyclerViewDivider(
            tag,
            R.color.fs2_grey,
            paddingStart = R.dimen.spacing_default,
            paddingTop = R.dimen.spacing_xsmall,
            paddingEnd = R.dimen.spacing_default,
            paddingBottom = R.dimen.spacing_xsmall,
            height = 44,
        )

        /**
         * True as soon as any saved interest has an equal masterCode; an empty list always gives
         * false.
         */
        fun hasInterest(masterCode: String, savedInterests: List<DomainPrefInterest>): Boolean = savedInterests.any { it.masterCode == masterCode }
    }
}
