package com.obvavan.mobile.features.bookingFlow.confirmation

import androidx.navigation.fragment.navArgs
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.databinding.FragmentBfCheckoutConfirmationBinding
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.checkout.BFCheckoutSharedViewModel
import com.obvavan.mobile.features.survey.presentation.SurveyBottomSheetDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The confirmed reservation: reservation numbers, dates, the confirmation e-mail, a special
 * request, the cancellation contact and the post-booking survey.
 */
class BFCheckoutConfirmationFragment :
    ViewBindingFragment<FragmentBfCheckoutConfirmationBinding>(FragmentBfCheckoutConfirmationBinding::inflate) {
    val args = navArgs<BFCheckoutConfirmationFragmentArgs>()
    val viewModel by viewModel<BFCheckoutConfirmationViewModel>()
    val sharedViewModel by activityViewModel<BFCheckoutSharedViewModel>()
    val textProvider: TextRepository by inject()
    val dateTimeFormatter: DateTimeFormatter by inject()
    val imageLoader = inject<ImageLoader>()
    val navigator: Navigation by inject()

    override fun initViews() {
        binding.editRoomButton.text = textProvider.getPlain("bookingFlow", "roomDetail")
        binding.addSpecialRequestButton.text = textProvider.getPlain("bookingFlow", "specialRequest")
        binding.cancelReservationButton.text = textProvider.getPlain("global", "callUsCTA")
        binding.chatButton.text = textProvider.getPlain("global", "chatCTA")
        binding.doneButton.text = textProvider.getPlain("global", "done")
        binding.editRoomButton.setOnClickListener(BFCheckoutConfirmationClickListener.EDIT_ROOM.asClickListener(this))
        binding.addSpecialRequestButton.setOnClickListener(BFCheckoutConfirmationClickListener.CONFIRMATION_ACTION.asClickListener(this))
        binding.cancelReservationButton.setOnClickListener(BFCheckoutConfirmationClickListener.CALL.asClickListener(this))
        binding.chatButton.setOnClickListener(BFCheckoutConfirmationClickListener.CHAT.asClickListener(this))
        binding.doneButton.setOnClickListener(BFCheckoutConfirmationClickListener.PREPARE.asClickListener(this))

        viewModel.uiState.observe(viewLifecycleOwner) { BFCheckoutConfirmationCallback2(this, 5)(it) }
        viewModel.specialRequest.observe(viewLifecycleOwner) { BFCheckoutConfirmationCallback2(this, 3)(it) }
        viewModel.canDisplaySurvey.observe(viewLifecycleOwner) { BFCheckoutConfirmationCallback2(this, 2)(it) }
        sharedViewModel.content.observe(viewLifecycleOwner) { BFCheckoutConfirmationCallback2(this, 4)(it) }
        sharedViewModel.trackPageView("checkout_confirmation_page")
    }

    /** Opens the special request sheet, prefilled with the request already sent. */
    fun onConfirmationAction() {
        BFCheckoutSpecialRequestBottomSheet(viewModel.specialRequest.value.orEmpty(), BFCheckoutConfirmationCallback2(this, 0))
            .show(childFragmentManager, "BFCheckoutSpecialRequestBottomSheet")
    }

    /** Opens the post-booking survey with the rating the guest picked on the card. */
    fun considerDisplaySurvey(rating: Int) {
        val embeddedData = viewModel.surveyParams.mapValues { it.value.toString() } + ("Rating" to rating.toString())
        SurveyBottomSheetDialog.newInstance(SurveyType.POST_BOOKING, embeddedData)
            .show(childFragmentManager, "SurveyBottomSheetDialog")
    }
}
