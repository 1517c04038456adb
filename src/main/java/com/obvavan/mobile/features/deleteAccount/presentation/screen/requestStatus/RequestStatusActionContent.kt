package com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.features.profile.recyclerview.LogoutButton
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.AutoDismissToast as EmergencyBroadcastToast
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.ClickableLabel
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.components.AutoDismissToast
import com.obvavan.mobile.features.residence.notificationSettings.SectionHeader
import com.obvavan.mobile.redesign.onboarding.OnBoardingCard
import com.obvavan.mobile.redesign.preArrivalForm.guests.AddChildButton
import com.obvavan.mobile.redesign.residenceLanding.ClickableLinkRow
import com.obvavan.mobile.redesign.thingsToDo.ui.filter.FilterButton

class RequestStatusActionContent(
    @JvmField val modifier: Modifier,
    @JvmField val title: String,
    @JvmField val onClick: () -> Unit,
    /**
     * The caller supplies kind here and in the third constructor. The int before kind is not
     * stored.
     */
    i: Int,
    @JvmField val kind: Int,
) {
    /**
     * This argument order always builds the onboarding card, since kind is fixed at 6.
     */
    constructor(title: String, modifier: Modifier, onClick: () -> Unit, i: Int) : this(modifier, title, onClick, i, 6)

    /**
     * Stores the same fields as the first constructor, in a different argument order.
     */
    constructor(title: String, onClick: () -> Unit, modifier: Modifier, i: Int, kind: Int) : this(modifier, title, onClick, i, kind)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> CloseButton(title, onClick, modifier)
            1 -> LogoutButton(modifier, title, onClick)
            // Cases 2 and 4 both call an AutoDismissToast, but from different files. Swapping
            // them changes which toast appears.
            2 -> EmergencyBroadcastToast(title, onClick, modifier)
            3 -> ClickableLabel(modifier, title, onClick)
            4 -> AutoDismissToast(modifier, title, onClick)
            5 -> SectionHeader(modifier, title, onClick)
            // The onboarding card's close button.
            6 -> OnBoardingCard(title, onClick)
            // The pre-arrival guests screen's action button.
            7 -> AddChildButton(title, modifier, onClick)
            8 -> ClickableLinkRow(modifier, title, onClick)
            // Kind 9 and any unknown kind render the filter button.
            else -> FilterButton(modifier, title, onClick)
        }
    }
}
