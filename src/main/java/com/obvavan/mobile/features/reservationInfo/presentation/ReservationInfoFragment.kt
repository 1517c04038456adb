/*
 * Shows the details of one reservation. initViews fills the top bar and section titles with
 * localized "reservationDetail" texts and wires back navigation. It then sends a load request
 * built from the navigation arguments to the view model's inputSubject, but only while
 * reservationInfo is null. It also binds uiModelLiveData to the observer from uiBinder() for as
 * long as the view lives. onResume reports the screen view to analytics under the reservation's
 * property code.
 */
package com.obvavan.mobile.features.reservationInfo.presentation

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.databinding.FragmentReservationInfoBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.reservationInfo.presentation.model.LoadReservationInput
import com.obvavan.mobile.features.reservationInfo.presentation.model.UiReservationInfo
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReservationInfoFragment : ViewBindingFragment<FragmentReservationInfoBinding>(FragmentReservationInfoBinding::inflate) {

    /**
     * Parsed lazily from the fragment arguments. It supplies the confirmation number and property
     * code used for loading and analytics.
     */
    private val navArgs by navArgs<ReservationInfoFragmentArgs>()
    val textRepository: TextRepository by inject()
    val viewModel: ReservationInfoFsViewModel by viewModel()
    private val analyticsManager: AnalyticsManager by inject()
    val alertController: AlertController by inject()
    internal val secondaryTextRepository: TextRepository by inject()

    /**
     * A non-null value stops initViews from sending another load request.
     */
    internal var reservationInfo: UiReservationInfo? = null

    override fun initViews() {
        binding.resInfoTopNavBar.setTitle(textRepository.getText("reservationDetail", "reservationDetail"), false, null)
        binding.resInfoTopNavBar.setBackClickListener {
            findNavController().navigateUp()
        }
        binding.resInfoTripDetails.text = textRepository.getText("reservationDetail", "details")
        binding.resInfoResIdTitle.text = textRepository.getText("reservationDetail", "confirmationNumber")
        binding.resInfoCheckInTitle.text = textRepository.getText("reservationDetail", "checkIn")
        binding.resInfoCheckOutTitle.text = textRepository.getText("reservationDetail", "checkOut")
        binding.resInfoResHolderTitle.text = textRepository.getText("reservationDetail", "reservationHolder")
        binding.resInfoEditEta.text = textRepository.getText("reservationDetail", "updateEtaCTA")
        binding.resInfoGuestsTitle.text = textRepository.getText("reservationDetail", "guests")
        binding.resInfoEstimatedTotalTitle.text = textRepository.getText("reservationDetail", "estimatedTotal")
        binding.resInfoCancelTitle.text = textRepository.getText("reservationDetail", "cancel")
        binding.resInfoCancelMessage.text = textRepository.getText("reservationDetail", "cancelMessage")
        val errorMessage = textRepository.getText("reservationDetail", "loadingReservationFailure")
        // The error view gets its message and OK action up front. The action leaves the screen the
        // same way the back button does.
        binding.resInfoErrorView.showError(errorMessage) {
            // when we click ok, navigate back
            findNavController().navigateUp()
        }

        // only trigger the load event when no reservation info has been received yet
        if (reservationInfo == null) {
            // Sending the input before observing loses nothing, because LiveData hands an observer
            // its latest value when the observer becomes active.
            viewModel.inputSubject.onNext(
                LoadReservationInput(
                    confirmationNumber = navArgs.confirmationNumber,
                    propertyCode = navArgs.propertyCode
                )
            )
        }

        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // the binding is not touched after onDestroyView.
        viewModel.uiModelLiveData.observe(viewLifecycleOwner, uiBinder())
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each return to the screen is tracked again. A null
        // propertyCode is sent as an empty string instead of skipping the call.
        analyticsManager.trackScreenForProperty("reservation_details", navArgs.propertyCode.orEmpty())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
