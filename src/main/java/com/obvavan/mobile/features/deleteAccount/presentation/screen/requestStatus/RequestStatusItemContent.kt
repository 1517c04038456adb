package com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.Subtitle
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.Title
import com.obvavan.mobile.redesign.arrivalDocument.DescriptionBox
import com.obvavan.mobile.redesign.arrivalDocument.guestDocument.InfoRow
import com.obvavan.mobile.redesign.dining.slr.ExclusiveAmenitiesBadge
import com.obvavan.mobile.redesign.myStays.presentation.ui.EmptyState

class RequestStatusItemContent(
    @JvmField val modifier: Modifier,
    @JvmField val text: String,
    @JvmField val value: Int,
    @JvmField val kind: Int,
) {
    /**
     * This argument order always builds the request-status header (kind 0).
     */
    constructor(text: String, value: Int, modifier: Modifier, i: Int) : this(modifier, text, value, 0)

    constructor(text: String, modifier: Modifier, value: Int, kind: Int) : this(modifier, text, value, kind)

    @Composable
    operator fun invoke() {
        when (kind) {
            // Value goes in as data: the header's icon.
            0 -> Header(text, value, modifier)
            1 -> Title(text, modifier)
            2 -> Subtitle(text, modifier)
            3 -> DescriptionBox(modifier, text)
            // The arrival document confirmation page's message row.
            4 -> InfoRow(modifier, text)
            5 -> ExclusiveAmenitiesBadge(modifier, text)
            // Kind 6 and any kind not matched above render the yacht itinerary empty state.
            else -> EmptyState(text, modifier)
        }
    }
}
