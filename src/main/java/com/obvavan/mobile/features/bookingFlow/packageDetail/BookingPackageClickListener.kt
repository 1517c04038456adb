/*
 * Handles taps in the package fragment, with the constructor's action code choosing the effect. 0
 * goes back, 1 stores the chosen room in the shared view model and then goes back, and any other
 * value flips the terms flag in the fragment's UI state.
 */
package com.obvavan.mobile.features.bookingFlow.packageDetail

import android.view.View
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowSharedViewModel

class BookingPackageClickListener(private val fragment: BFBookingPackageFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            ACTION_CLOSE -> fragment.requireActivity().onBackPressed()
            ACTION_SELECT_PACKAGE -> {
                with (fragment) {
                    // The room is written before navigating back, so the shared view model already
                    // holds it when the fragment is left.
                    sharedViewModel.updateRoom(args.bedCustOffer, args.roomOwsCode, args.roomName)
                    requireActivity().onBackPressed()
                }
            }
            // Any other action toggles the terms & conditions section
            else -> {
                fragment.viewModel.apply {
                    // A null state makes the toggle do nothing.
                    uiState.value?.run {
                        val newUiModel = copy(isTCExpanded = !isTCExpanded)
                        uiState.value = newUiModel
                    }
                }
            }
        }
    }

    private companion object {
        private const val ACTION_CLOSE = 0
        private const val ACTION_SELECT_PACKAGE = 1
    }
}
