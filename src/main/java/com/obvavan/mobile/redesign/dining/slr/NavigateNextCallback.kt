package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.lazy.LazyListState
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NavigateNextCallback(
	private val viewModel: ReserveTableViewModel,
	private val onNavigate: (BottomSheetState) -> Unit,
	private val isNewFlow: Boolean,
	private val scope: CoroutineScope,
	private val listState: LazyListState,
) : ActivityActionCallback {
    /**
     * Only NavigateNext is handled, and any other action is ignored.
     */
    override fun onAction(action: ActivityAction) {
        if (action is NavigateNext) {
            // Add-ons are cleared on every forward move, before the branch is chosen.
            viewModel.clearAddOns()
            // A bookable slot goes to the experience options without locking. Otherwise the slot
            // is locked first.
            if (viewModel.isExperienceSlotSelected()) {
                onNavigate(BottomSheetState.DiningExperienceOptionPage)
            } else if (isNewFlow) {
                // An edit returns to the booking summary; a new booking goes on to the contact details.
                // If the slot is already locked, both show the details page from the top, jumping
                // here and animating below.
                viewModel.lockTimeSlot(
                    onSuccess = { onNavigate(BottomSheetState.BookingSummaryPage) },
                    onError = {
                        onNavigate(BottomSheetState.ReservationDetailsPage)
                        scope.launch { listState.scrollToItem(0) }
                    },
                )
            } else {
                viewModel.lockTimeSlot(
                    onSuccess = { onNavigate(BottomSheetState.ContactDetailsPage) },
                    onError = {
                        onNavigate(BottomSheetState.ReservationDetailsPage)
                        scope.launch { listState.animateScrollToItem(0) }
                    },
                )
            }
        }
    }
}
