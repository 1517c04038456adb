/*
 * Binds a ReservationInfoUiModel onto the reservation info screen's views and reports failed
 * reservation updates to analytics. The lambda from uiBinder fills the text fields, click
 * listeners and Compose-hosted cards only when both the UI and domain reservations are present. It
 * then always sets the loading, error and ETA visibility, and finally hands the model's activity
 * actions to ActionDispatchFunction. The view model's post-check-in state is read twice and
 * decides whether the ETA editor and guest list or the arrival card is shown. Each block casts the
 * fragment's binding to FragmentReservationInfoBinding, so the fragment must be inflated with that
 * binding.
 */
package com.obvavan.mobile.features.reservationInfo.presentation

import androidx.compose.runtime.remember
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.obvavan.analyticsmodule.data.Event
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.analyticsmodule.events.FirebaseEventsTracker
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.drainStack
import com.obvavan.mobile.features.checkOut.ActionDispatchFunction
import com.obvavan.mobile.databinding.FragmentReservationInfoBinding
import com.obvavan.mobile.databinding.ItemReservationInfoGuestBinding
import com.obvavan.mobile.features.reservationInfo.presentation.model.ReservationInfoUiModel
import com.obvavan.mobile.kmp.utils.nullToFalse
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show
import com.obvavan.style.extensions.toVisibility

/**
 * Returns a new lambda that captures the fragment, so it can be called again with each fresh
 * model, and each call writes the views again from that model.
 */
fun ReservationInfoFragment.uiBinder() = { uiModel: ReservationInfoUiModel ->

    if (uiModel.uiReservationInfo != null && uiModel.domainReservation != null) {
        // The cast throws if the binding is another type; inside, view names resolve against the
        // binding, while this@uiBinder refers to the fragment.
        with(binding as FragmentReservationInfoBinding) {

            // The null check above smart-casts uiReservationInfo to non-null here.
            val reservationInfo = uiModel.uiReservationInfo
            propertyName.setTextProcessed(reservationInfo.propertyName)
            propertyAddress.setTextProcessed(reservationInfo.propertyFullAddress)
            confirmationCodeText.text = reservationInfo.resConfirmNumber
            checkinDate.text = reservationInfo.checkInDateTime
            checkoutDate.text = reservationInfo.checkoutDate
            propertyPhoneText.text = reservationInfo.phoneNumber
            // The listener captures this pass's phone number, and a later bind replaces it with
            // the new number.
            propertyPhoneText.setOnClickListener {
                this@uiBinder.requireContext().dialPhone(reservationInfo.phoneNumber)
            }

            // Cost section
            if (reservationInfo.estimatedCostAvailable) {
                totalCost.text = reservationInfo.totalCost
                resInfoEstimatedTotalLayout.show()
            } else {
                resInfoEstimatedTotalLayout.makeInvisible()
            }

            resInfoEstimatedTotalLayout.setOnClickListener(ReservationInfoClickListener(this@uiBinder, 2))
            // Stored on the fragment so that it holds the model bound in this pass.
            this@uiBinder.reservationInfo = reservationInfo

            cancelReservationContainer.visibility =
                reservationInfo.isCancelAvailable.toVisibility()

            // Compose content is set only when cancellation is offered;
            // DisposeOnViewTreeLifecycleDestroyed keeps the composition alive until the view
            // tree's lifecycle is destroyed rather than ending it when the view detaches.
            if (reservationInfo.isCancelAvailable) {
                cancelButton.apply {
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent { CancelButtonContent(this@uiBinder).Content() }
                }
            }

            propertyAddress.setOnClickListener(ReservationInfoClickListener2(this@uiBinder, reservationInfo, 1))

            // After check-in the ETA and guest sections give way to the arrival card
            if (viewModel.latestPostCheckInState.value.nullToFalse()) {

                // After check-in, this hides the ETA button, its progress indicator and the guest
                // headings and list; the ETA pair is hidden again after the loading block below.
                resInfoEditEta.hide()
                resInfoEditEtaProgress.hide()
                resInfoGuestsTitle.hide()
                resInfoGuestsDivider.hide()
                resInfoResHolderTitle.hide()
                resInfoResHolderLayout.hide()

                resInfoArrivalDetail.apply {
                    show()
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        // Both texts are looked up inside setContent, so they are fetched again
                        // whenever this content recomposes.
                        val title = secondaryTextRepository.getText("stay", "arrivalDetails")
                        val description = secondaryTextRepository.getText("stay", "arrivalDetailsDescription")
                        val domainReservation = uiModel.domainReservation
                        // The click action is rebuilt only when the fragment or the models change.
                        val action = remember(this@uiBinder, reservationInfo, domainReservation) {
                            ArrivalDetailsAction(this@uiBinder, reservationInfo, domainReservation)
                        }
                        ArrivalCard(title, description, action)
                    }
                }

            } else {
                // Before check-in, the arrival card is hidden and the ETA and guest sections are
                // filled instead.
                resInfoArrivalDetail.hide()

                resInfoEditEta.setOnClickListener(ReservationInfoClickListener(this@uiBinder, 0))

                val guestList = reservationInfo.guests
                // Guest rows are rebuilt only while the fragment has a context, and an empty guest
                // list leaves the holder layout empty.
                this@uiBinder.context?.let { nonNullContext ->
                    resInfoResHolderLayout.apply {
                        // Clearing first means a repeated bind does not stack duplicate guest
                        // rows.
                        this.removeAllViews()
                        guestList.forEach {
                            // Inflating with a null root means the item layout's own layout_
                            // attributes are not applied; addView below gives the row the
                            // container's default params.
                            val guestElement = LayoutInflater.from(nonNullContext)
                                .inflate(R.layout.item_reservation_info_guest, null, false)
                            val bind = ItemReservationInfoGuestBinding.bind(guestElement)
                            bind.resInfoResGuestHolder.setTextProcessed(it.fullName)
                            bind.resInfoResHolderGuestEmail.setTextProcessed(it.email)
                            bind.resInfoResGuestAdults.setTextProcessed(it.adults)
                            addView(guestElement)
                        }
                    }
                }
            }
        }
    }


    // Progress Setting
    when {
        // Loading wins over error: while isLoading is true only the progress bar is visible,
        // whatever showError says, even though the content views were already filled above.
        uiModel.isLoading -> {
            val binding = binding as FragmentReservationInfoBinding
            binding.resInfoProgressBar.show()
            binding.resInfoContent.makeInvisible()
            binding.resInfoErrorView.makeInvisible()
        }

        else -> {
            val binding = binding as FragmentReservationInfoBinding
            // Once loading ends, showError picks between the content and the error view, and the
            // progress bar is hidden in both cases.
            if (uiModel.showError) {
                binding.resInfoContent.makeInvisible()
                binding.resInfoErrorView.show()
            } else {
                binding.resInfoContent.show()
                binding.resInfoErrorView.makeInvisible()
            }
            binding.resInfoProgressBar.makeInvisible()
        }
    }

    // ETA
    if (viewModel.latestPostCheckInState.value.nullToFalse()) {
        // This runs even when the reservation data was null, so after check-in the ETA controls
        // stay hidden.
        val binding = binding as FragmentReservationInfoBinding
        binding.resInfoEditEta.hide()
        binding.resInfoEditEtaProgress.hide()

    } else {
        val binding = binding as FragmentReservationInfoBinding
        // Before check-in, the ETA button and its progress indicator swap places: while
        // isUpdatingEta is true, the button becomes INVISIBLE and keeps its layout space, and the
        // progress indicator's visibility follows the same flag.
        binding.resInfoEditEta.visibility =
            if (uiModel.isUpdatingEta) View.INVISIBLE else View.VISIBLE
        binding.resInfoEditEtaProgress.visibility = uiModel.isUpdatingEta.toVisibility()
    }

    uiModel.getActivityActions().drainStack { ActionDispatchFunction(29, this, uiModel)(it) }
}

// Logs a failed reservation update call
fun EventsTracker.reservationUpdateErrorHandler(): (Any?) -> Any? = { _: Any? ->
    (this as FirebaseEventsTracker).logAttribute(Event.API_CALL_RESERVATION_UPDATE, "origin", "Failed")
}
