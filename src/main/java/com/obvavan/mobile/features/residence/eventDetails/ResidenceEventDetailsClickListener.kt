/*
 * Handles taps on the event details screen, with the integer selector choosing the action.
 * Selector 0 sends the spinner's interest status to the view model, and 1 opens the saved calendar
 * entry or starts inserting a new one. Selector 2 navigates back, and any other value hides the
 * request view and re-evaluates the status button. All state is read from the fragment: binding,
 * viewModel, args, calendarEventHandler and calendarEventKey. The calendar branch therefore relies
 * on ResidenceEventDetailsObserver's selector 1 having set calendarEventKey first.
 */
package com.obvavan.mobile.features.residence.eventDetails

import android.content.ContentUris
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import androidx.core.view.isVisible
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus
import com.obvavan.mobile.features.bookingFlow.alerts.BFErrorBottomSheetDialog
import com.obvavan.mobile.features.residence.LoadingState

class ResidenceEventDetailsClickListener(
    val fragment: ResidenceEventDetailsFragment,
    val selector: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (selector) {
            0 -> {
                val position = fragment.binding.spinner.selectedItemPosition
                // Position 0 maps to interested and every other position to notInterested,
                // matching the adapter order built in the observer's selector 2.
                val requestStatus = if (position == 0) RequestStatus.interested else RequestStatus.notInterested
                fragment.viewModel.run {
                    val propertyId = fragment.args.ownedPropertyId
                    // The loading message is posted before updateStatus, so it is already showing
                    // while the update runs.
                    stateMessage.value = LoadingState(textProvider.getPlain("resiEventDetails", "updateLoading"))
                    updateStatus(propertyId, requestStatus)
                }
            }
            1 -> {
                // Without permission the tap only requests it, and the user has to tap again after
                // granting.
                if (!fragment.calendarEventHandler.permissionGranted) {
                    fragment.calendarEventHandler.requestCalendarPermission(fragment.requireActivity())
                } else {
                    // The first value of the pair for this key tells whether the event is already
                    // in the calendar; a missing entry counts as not added.
                    val eventState = fragment.calendarEventHandler.calendarStates.value?.get(fragment.calendarEventKey)

                    if (eventState?.first == true) {
                        // The stored id string is parsed to a Long, and a missing or non-numeric
                        // value appends -1, so "abc" yields the events URI ending in /-1.
                        val uri = ContentUris.withAppendedId(
                            CalendarContract.Events.CONTENT_URI,
                            fragment.calendarEventHandler.prefManager.getString(
                                fragment.calendarEventHandler.storageKey(fragment.calendarEventKey),
                            ).toLongOrNull() ?: -1,
                        )
                        val intent = Intent(Intent.ACTION_VIEW).setData(uri)
                        // Any exception from startActivity, for example when no app handles the
                        // view intent, shows the generic error sheet instead of crashing.
                        try {
                            fragment.startActivity(intent)
                        } catch (e: Exception) {
                            BFErrorBottomSheetDialog.newInstance(
                                message = fragment.textRepository.getPlain("global", "requestError"),
                            ).show(fragment.childFragmentManager, BFErrorBottomSheetDialog::class.java.simpleName)
                        }
                    } else {
                        // Setting loaded lets the observer's selector 0 report the next calendar
                        // result to analytics exactly once.
                        fragment.viewModel.loaded = true
                        // If the event details are missing, the title and description fall back to
                        // empty and both times to 0.
                        val intent = Intent(Intent.ACTION_INSERT)
                            .setData(CalendarContract.Events.CONTENT_URI)
                            .putExtra(CalendarContract.Events.TITLE, fragment.viewModel.eventDetails.value?.eventName ?: "")
                            .putExtra(CalendarContract.Events.DESCRIPTION, fragment.viewModel.eventDetails.value?.description ?: "")
                            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, fragment.viewModel.eventDetails.value?.startTimeInMillis ?: 0)
                            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, fragment.viewModel.eventDetails.value?.endTimeInMillis ?: 0)
                        try {
                            // The handler records the event and marks the key as inserted before
                            // the insert screen is launched.
                            fragment.calendarEventHandler.addEvent(fragment.requireActivity(), fragment.calendarEventKey)
                            fragment.calendarEventHandler.insertedKeys[fragment.calendarEventKey] = true
                            fragment.startActivity(intent)
                        } catch (e: Exception) {
                            BFErrorBottomSheetDialog.newInstance(
                                message = fragment.textRepository.getPlain("global", "requestError"),
                            ).show(fragment.childFragmentManager, BFErrorBottomSheetDialog::class.java.simpleName)
                        }
                    }
                }
            }
            2 -> {
                fragment.goBack()
            }
            else -> {
                // The default branch covers every selector other than 0, 1 and 2.
                fragment.binding.requestView.isVisible = false
                val position = fragment.binding.spinner.selectedItemPosition
                val requestStatus = if (position == 0) RequestStatus.interested else RequestStatus.notInterested

                // For example, with a stored status of interested and the spinner at position 1,
                // the button becomes enabled; selecting position 0 again disables it.
                fragment.run { binding.statusChangeButton.isEnabled = requestStatus != viewModel.requestStatus }
            }
        }
    }
}
