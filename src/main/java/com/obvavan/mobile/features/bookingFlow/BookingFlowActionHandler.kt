/*
 * Turns values observed from the booking flow's shared view model into UI work on the hosting
 * activity. The class is built twice, and actionType picks which stream a given instance reads.
 * With type 0, a true value shows the system-offline dialog. Otherwise the value is an Event, and
 * its ActivityAction either navigates home, shows the loading dialog, or dismisses loading and
 * then shows an error or sold-out dialog. The activity's loadingDialog, navigateToHomeListener and
 * unfinishedBookingFragment fields are the state this handler shares with the activity.
 */
package com.obvavan.mobile.features.bookingFlow

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.Event
import com.obvavan.inroomdining.presentation.PositiveClickHandler
import com.obvavan.mobile.features.bookingFlow.alerts.BFErrorBottomSheetDialog
import com.obvavan.mobile.features.bookingFlow.alerts.BFLoadingDialogFragment
import com.obvavan.mobile.features.bookingFlow.alerts.BFSystemOfflineDialogFragment
import com.obvavan.mobile.features.bookingFlow.alerts.soldOut.BFRoomSoldOutDialogFragment
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowSharedViewModel
import com.obvavan.mobile.features.bookingFlow.localNotification.RetrieveUnfinishedBookingFragment
import com.obvavan.mobileapp.R
import com.obvavan.mobile.features.bookingFlow.RoomSoldOutCallback

// actionType 0 observes the system offline state, any other value observes activity action events
class BookingFlowActionHandler(
    private val activity: BookingFlowActivity,
    private val actionType: Int
) : Function1<Any?, Unit> {

    /**
     * Called once per observed change. The data must match actionType, because the unchecked casts
     * below throw on a value of another type or on null.
     */
    override fun invoke(data: Any?) {
        when(actionType) {
            0 -> {
                val isSystemOffline = data as Boolean
                // A false value is ignored, so this handler only ever shows the offline dialog and
                // never hides it.
                if(isSystemOffline) {
                    BFSystemOfflineDialogFragment().apply {
                        // this@BookingFlowActionHandler names the outer handler, because inside
                        // apply a bare this is the new dialog.
                        positiveButtonListener = PositiveClickHandler(this@BookingFlowActionHandler.activity, 5)
                    }.show(activity.supportFragmentManager, "BFSystemOfflineDialogFragment")
                }
            }
            else -> {
                val event = data as Event<*>
                // A null content, whether the event was empty or already handled, ends the handler
                // early with nothing shown.
                val action =  (event.getContentIfNotHandled() as ActivityAction?) ?: return
                // There is no else branch, so any other ActivityAction subtype is taken out of its
                // event and then ignored.
                when(action) {
                    is BookingFlowSharedViewModel.NavigateToHomeAction -> {
                        activity.dismissLoadingDialog()
                        // When the listener is set, it takes over home navigation. The elvis falls
                        // through to the host fragment's nav controller only when the listener is
                        // null, because onNavigateToHome returns a non-null Unit.
                        activity.navigateToHomeListener?.onNavigateToHome()
                            ?: (activity.supportFragmentManager.findFragmentById(R.id.bookingFlowHostFragment) as NavHostFragment)
                                .findNavController().navigate(R.id.bookingHomeFragment, null, null)
                    }
                    is BookingFlowSharedViewModel.LoadingAction -> {
                        // This tag must match the lookup in dismissLoadingDialog, which dismisses this
                        // dialog even while its add is still pending.
                        BFLoadingDialogFragment().also { activity.loadingDialog = it }.show(activity.supportFragmentManager, "BFLoadingDialogFragment")
                    }
                    is BookingFlowSharedViewModel.ShowErrorAction -> {
                        val errorMessage = action.error
                        activity.dismissLoadingDialog()
                        BFErrorBottomSheetDialog.newInstance(errorMessage)
                            .show(activity.supportFragmentManager, "BFErrorBottomSheetDialog")
                        // When the flow is running on the unfinished-booking screen, that screen
                        // also moves to the search screen with fade options behind the error
                        // sheet.
                        activity.unfinishedBookingFragment?.let {
                            it.findNavController().navigate(R.id.bookingSearchFragment, null,
                                RetrieveUnfinishedBookingFragment.createFadeNavOptions())
                        }
                    }
                    is BookingFlowSharedViewModel.ShowRoomSoldOutAction -> {
                        // errors and sisterProperties are copied into ArrayLists because the
                        // Bundle putters take ArrayList. putParcelableArrayList also requires the
                        // error elements to be Parcelable.
                        val errorMessage = action.errors
                        val sisterProperties = action.sisterProperties
                        activity.dismissLoadingDialog()
                        val dialog = BFRoomSoldOutDialogFragment()
                        val args = Bundle().apply {
                            // These argument keys must match the ones the sold-out dialog reads
                            // back.
                            putParcelableArrayList("message", ArrayList(errorMessage))
                            putStringArrayList("sisterProperties", ArrayList(sisterProperties))
                        }
                        dialog.arguments = args
                        // The callback captures this dialog and the activity, so each action
                        // dismisses this dialog before it navigates.
                        dialog.roomSoldOutCallback = (object : RoomSoldOutCallback {
                            override fun onChangeDatesClick() {
                                // After dismissing, the unfinished-booking screen goes to search.
                                // When that screen is null, the listener is told the flow closed
                                // instead. When both are null, nothing more happens.
                                dialog.dismiss()
                                // Elsewhere the page that searched (the guests page) goes back to
                                // the dates.
                                activity.unfinishedBookingFragment?.let {
                                    it.findNavController().navigate(R.id.bookingSearchFragment, null,
                                        RetrieveUnfinishedBookingFragment.createFadeNavOptions())
                                } ?: activity.navigateToHomeListener?.onBookingFlowClosed()
                            }

                            override fun onNavigateToOtherProperty(propertyCode: String) {
                                dialog.dismiss()
                                val sharedViewModel = activity.sharedViewModel
                                // The chosen sister property is loaded synchronously and set on
                                // the shared view model before navigating, so the dates screen
                                // opens with that property already selected.
                                sharedViewModel.setProperty(sharedViewModel.propertyRepository.getDomainProperty(propertyCode).blockingGet())
                                (activity.supportFragmentManager.findFragmentById(R.id.bookingFlowHostFragment) as NavHostFragment)
                                    .findNavController().navigate(R.id.selectBookingDatesFragment)
                            }
                        })
                        dialog.show(activity.supportFragmentManager, "BFRoomSoldOutDialogFragment")
                        // As in the error case, an unfinished-booking screen is moved to search
                        // right after the sold-out dialog is shown.
                        activity.unfinishedBookingFragment?.let {
                            it.findNavController().navigate(R.id.bookingSearchFragment, null,
                                RetrieveUnfinishedBookingFragment.createFadeNavOptions())
                        }
                    }
                }
            }
        }
    }
}
