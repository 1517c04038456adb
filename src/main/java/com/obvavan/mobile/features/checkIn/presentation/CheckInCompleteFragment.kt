/*
 * Shows the check-in confirmation screen, fills its labels from the "checkInReservationConfirm"
 * text group and closes the hosting activity when the guest leaves. It reads the check-in view
 * model shared with the activity in two ways: a state observer drives the mobile key view, and the
 * current reservation supplies data for a survey prompt. Both exit controls post the survey event
 * on the bus before finishing the activity.
 */
package com.obvavan.mobile.features.checkIn.presentation

import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.databinding.FragmentCheckinCompleteBinding
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

internal class CheckInCompleteFragment :
    ViewBindingFragment<FragmentCheckinCompleteBinding>(FragmentCheckinCompleteBinding::inflate) {

    /**
     * Scoped to the activity, so this is the instance shared with the activity's other fragments,
     * not one owned by this fragment.
     */
    private val checkInViewModel: CheckInFsViewModel by activityViewModel()

    private val textRepository: TextRepository by inject()

    override fun initViews() {

        binding.apply {
            checkInCompleteTitle.text = textRepository.getText("checkInReservationConfirm", "title")
            checkInCompleteMessage.text = textRepository.getText("checkInReservationConfirm", "welcome")
            checkInCompleteExplore.text = textRepository.getText("checkInReservationConfirm", "explore")
            checkInCompleteIrd.text = textRepository.getText("checkInReservationConfirm", "ird")
            checkInCompleteMobileKey.text = textRepository.getText("checkInReservationConfirm", "key")
            checkInCompleteSpa.text = textRepository.getText("checkInReservationConfirm", "spa")
            checkInCompleteChat.text = textRepository.getText("checkInReservationConfirm", "chat")
            checkInCompleteButton.setText(textRepository.getText("checkInReservationConfirm", "continue"))
            checkInCompleteMobileKeyView.updateView(textRepository, null)

            // The close icon and the continue button do the same thing: they post the survey
            // prompt first and then finish the activity.
            checkInCompleteClose.setOnClickListener {

                sendSurveyPrompt()
                requireActivity()
                    .finish()
            }
            checkInCompleteButton.setOnClickListener {

                sendSurveyPrompt()
                requireActivity()
                    .finish()
            }
        }

        // The mobile key view follows the property's mobile key flag and the guest's choice in the shared model.
        checkInViewModel.uiModelLiveData.observe(viewLifecycleOwner) { CheckInStateObserver(this, 1).invoke(it) }

        // Announce that the check-in has completed
        RxBus.post(RxEvent.CheckInCompletedRxEvent)
    }

    /**
     * Builds the survey's embedded data from the reservation in the model's current value. If the
     * model has no value or no check-in data, the map stays empty, and the prompt is still posted.
     */
    fun sendSurveyPrompt() {

        val dataMap = buildMap<String, String> {

            // This reads the value at tap time instead of observing it, so it reflects whatever
            // state the model holds at that moment.
            val uiState = checkInViewModel
                .uiModelLiveData
                .value

            val checkInData = uiState
                ?.checkInData

            checkInData
                ?.let {

                    val uiReservation = it
                        .uiReservation

                    // The phase is always "pre-stay", but it is only added when check-in data
                    // exists.
                    this["Phase"] = "pre-stay"
                    this["CheckInDate"] = uiReservation
                        .arrivalDate
                        .toString("yyyy-MM-dd")
                    this["CheckOutDate"] = uiReservation
                        .departureDate
                        .toString("yyyy-MM-dd")
                    this["RoomType"] = uiReservation
                        .reservationRoomTypeCode
                    this["PropertyCode"] = it
                        .propertyCode
                }
        }

        RxBus.post(
            RxEvent.DisplaySurveyPrompt(
                surveyType = SurveyType.CHECK_IN,
                embeddedData = dataMap
            )
        )
    }
}
