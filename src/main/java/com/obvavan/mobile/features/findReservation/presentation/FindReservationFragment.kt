/*
 * Builds the find-a-reservation screen from its navigation arguments. It prefills the confirmation
 * number and last name, and stores the sign-up type, which decides the title, the options shown
 * and which fields can be edited. The support-call options depend on whether the device can dial,
 * and all labels come from TextRepository lookups. Button taps go to FindReservationClickListener
 * with different integer codes, and results return through the view model's uiModelLiveData, which
 * FindReservationStateHandler renders.
 */
package com.obvavan.mobile.features.findReservation.presentation

import android.content.Intent
import android.net.Uri
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.navArgs
import com.obvavan.core.extensions.hideKeyboardFromFragment
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.core.presentation.startActivitySafely
import com.obvavan.mobile.databinding.FragmentFindReservationBinding
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.signUp.domain.SignUpType
import com.obvavan.mobile.utilities.FSUtility
import com.obvavan.mobile.utilities.StringUtils
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject

class FindReservationFragment :
    ViewBindingFragment<FragmentFindReservationBinding>(FragmentFindReservationBinding::inflate) {

    /**
     * Source of the phone number for the no-confirmation link; while it is null, tapping that link
     * does nothing.
     */
    var property: Property? = null
    private val navArgs by navArgs<FindReservationFragmentArgs>()
    /**
     * Koin resolves these injected members on first access, with synchronized lazy initialization.
     */
    internal val navigation: Navigation by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    internal val viewModel: FindReservationFsViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Placeholder until initViews copies the navigation argument in.
     */
    var signUpType: SignUpType = SignUpType.CREATE
    internal val textRepository: TextRepository by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun initViews() {

        // Read first, since the field locking, option visibility and title below all depend on it.
        signUpType = navArgs.type

        // A null argument leaves the field empty.
        binding.fragfindreservationConfirmationnumber.setText(navArgs.confirmationNumber ?: "")
        binding.fragfindreservationConfirmationnumber.addClearErrorWatcher()
        binding.fragfindreservationLastname.setText(navArgs.lastName ?: "")
        // In the merge flow the last name stays at the passed value and cannot be edited.
        binding.fragfindreservationLastname.isEnabled = signUpType != SignUpType.CREATE_REQUEST_MERGE
        binding.fragfindreservationLastname.addClearErrorWatcher()

        context?.let { context ->
            // Devices that can place calls get a tappable link; others only see the support number
            if (FSUtility.isDialerAvailable(context)) {
                // The text is wrapped in <u> tags so it displays underlined, marking it as
                // tappable.
                binding.fragfindreservationNoconfirmationnumber.setTextProcessed(
                    StringUtils.toSpannedHtml(
                        "<u>" + textRepository.getText(
                            "findReservation",
                            "noConfirmationNumber"
                        ) + "</u>"
                    )
                )

                binding.fragfindreservationErrorCall.setOnClickListener(FindReservationClickListener(this, 0))

                // The property's number is read at tap time, so a property assigned after this
                // setup is still used.
                binding.fragfindreservationNoconfirmationnumber.setOnClickListener {
                    callPhoneNumber(property?.mPhone)
                }
            } else {
                // Without a dialer, the call option and divider are hidden, and the fs_phone
                // support number is appended as grayed plain text.
                binding.fragfindreservationErrorCallContainer.hide()
                binding.fragfindreservationErrorDivider.hide()
                binding.fragfindreservationNoconfirmationnumber.setTextColor(
                    ResourcesCompat.getColor(
                        resources, R.color.button_light_gray, context.theme
                    )
                )
                binding.fragfindreservationNoconfirmationnumber.setTextProcessed(
                    textRepository.getText(
                        "findReservation",
                        "noConfirmationNumber2"
                    ) + " " + context.getString(R.string.fs_phone)
                )
            }
        }

        // The divider can be hidden by this branch or by the no-dialer branch above, so it stays
        // visible only when both the call and assistance options show.
        if (signUpType != SignUpType.CREATE_REQUEST_MERGE) {
            binding.fragfindreservationErrorRequestAssistance.setOnClickListener(FindReservationClickListener(this, 1))
        } else {
            binding.fragfindreservationErrorRequestAssistanceContainer.hide()
            binding.fragfindreservationErrorDivider.hide()
        }

        // Hides the keyboard before the listener handles the tap.
        binding.fragfindreservationConfirm.setOnClickListener {
            hideKeyboardFromFragment()
            FindReservationClickListener(this, 2).onClick(it)
        }
        // CREATE and CREATE_REQUEST_MERGE share one title; ACTIVE_FROM_RESERVATION uses the
        // profile-activation title.
        when (signUpType) {
            SignUpType.ACTIVE_FROM_RESERVATION ->
                binding.fragfindreservationTitle.setTextProcessed(
                    textRepository.getText(
                        "activateProfile",
                        "title"
                    )
                )

            SignUpType.CREATE ->
                binding.fragfindreservationTitle.setTextProcessed(
                    textRepository.getText(
                        "findReservation",
                        "title"
                    )
                )

            SignUpType.CREATE_REQUEST_MERGE ->
                binding.fragfindreservationTitle.setTextProcessed(
                    textRepository.getText(
                        "findReservation",
                        "title"
                    )
                )
        }

        binding.fragfindreservationConfirmationnumber.hint = textRepository.getText("findReservation", "confirmationNumberHint")
        binding.fragfindreservationLastname.hint = textRepository.getText("findReservation", "lastNameHint")

        binding.fragfindreservationConfirm.setText(textRepository.getText("findReservation", "findReservationButton"))
        binding.fragfindreservationErrorText.setTextProcessed(
            textRepository.getText(
                "findReservation",
                "findReservationError"
            )
        )
        binding.fragfindreservationErrorCallText.setTextProcessed(textRepository.getText("findReservation", "errorCall"))
        binding.fragfindreservationErrorRequestAssistanceText.setTextProcessed(
            textRepository.getText(
                "findReservation",
                "errorRequestAssistance"
            )
        )
        binding.fragfindreservationCallassistance.setTextProcessed(
            textRepository.getText(
                "findReservation",
                "callForAssistance"
            )
        )

        // One handler instance serves every state emission. Observing with viewLifecycleOwner ends
        // the subscription when the view is destroyed, so recreated views do not stack observers.
        val fsStateHandler = FindReservationStateHandler(this, 0)
        with(viewModel) {
            uiModelLiveData.observe(viewLifecycleOwner) { fsState -> fsStateHandler(fsState) }
            // The screen is logged each time initViews runs.
            analyticsManager.trackScreen("find_reservation")
        }

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed; for example, "5550100" becomes the URI tel:5550100. Null or empty
     * numbers are ignored, and nothing starts if the fragment has no activity.
     */
    fun callPhoneNumber(phoneNumber: String?) {
        if (phoneNumber != null && phoneNumber.length > 0) {
            val dial = Intent(Intent.ACTION_DIAL)
            dial.data = Uri.parse("tel:$phoneNumber")
            activity?.startActivitySafely(dial)
        }
    }

    companion object
}
