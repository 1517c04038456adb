package com.obvavan.mobile.features.findReservation.presentation

import android.content.Intent
import android.net.Uri
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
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

    var property: Property? = null
    private val navArgs by navArgs<FindReservationFragmentArgs>()
    private val navigation: Navigation by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val viewModel: FindReservationFsViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    var signUpType: SignUpType = SignUpType.CREATE
    private val textRepository: TextRepository by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun initViews() {

        signUpType = navArgs.type

        // An absent argument shows an empty field rather than the text "null".
        binding.c.setText(navArgs.confirmationNumber ?: "")
        binding.c.addClearErrorWatcher()
        binding.o.setText(navArgs.lastName ?: "")
        // When merging, the last name is locked and cannot be edited.
        binding.o.isEnabled = signUpType != SignUpType.CREATE_REQUEST_MERGE
        binding.o.addClearErrorWatcher()

        // Without an attached context, none of the phone-related views are set up.
        context?.let { context ->
            // Devices that can place calls get a tappable link; others only see the support number
            if (FSUtility.isTelephonyAvailable(context)) {
                binding.p.setTextProcessed(
                    StringUtils.toSpannedHtml(
                        "<u>" + textRepository.getText(
                            "findReservation",
                            "noConfirmationNumber"
                        ) + "</u>"
                    )
                )

                binding.f.setOnClickListener {
                    navigation.navigate(
                        FindReservationFragmentDirections
                            .actionFindReservationFragmentToErrorAssistanceFragment(signUpType = signUpType)
                    )
                }

                binding.p.setOnClickListener {
                    // If property is still null, callPhoneNumber receives null and does nothing.
                    callPhoneNumber(property?.phone)
                }
            } else {
                binding.g.hide()
                binding.j.hide()
                binding.p.setTextColor(
                    ResourcesCompat.getColor(
                        resources, R.color.button_light_gray, context.theme
                    )
                )
                binding.p.setTextProcessed(
                    textRepository.getText(
                        "findReservation",
                        "noConfirmationNumber2"
                    ) + " " + context.getString(R.string.fs_phone)
                )
            }
        }

        // The merge flow offers no assistance route, so its links are hidden instead of wired.
        if (signUpType != SignUpType.CREATE_REQUEST_MERGE) {
            binding.k.setOnClickListener {
                navigation.navigate(
                    FindReservationFragmentDirections
                        .actionFindReservationFragmentToErrorAssistanceFragment(signUpType = signUpType)
                )
            }
        } else {
            binding.l.hide()
            binding.j.hide()
        }

        binding.d.setOnClickListener {
            closeKeyboard()
            // The hotel code is always sent empty; only the two typed fields narrow the lookup.
            viewModel.findReservation(
                hotelCode = "",
                lastName = binding.o.getValue(),
                confirmationNumber = binding.c.getValue(),
                signUpType = signUpType
            )
        }
        // CREATE and CREATE_REQUEST_MERGE share one title; ACTIVATE uses the profile-activation
        // title.
        when (signUpType) {
            SignUpType.ACTIVATE ->
                binding.q.setTextProcessed(
                    textRepository.getText(
                        "activateProfile",
                        "title"
                    )
                )

            SignUpType.CREATE ->
                binding.q.setTextProcessed(
                    textRepository.getText(
                        "findReservation",
                        "title"
                    )
                )

            SignUpType.CREATE_REQUEST_MERGE ->
                binding.q.setTextProcessed(
                    textRepository.getText(
                        "findReservation",
                        "title"
                    )
                )
        }

        binding.c.hint = textRepository.getText("findReservation", "confirmationNumberHint")
        binding.o.hint = textRepository.getText("findReservation", "lastNameHint")

        binding.d.text = textRepository.getText("findReservation", "findReservationButton")
        binding.e.setTextProcessed(
            textRepository.getText(
                "findReservation",
                "findReservationError"
            )
        )
        binding.h.setTextProcessed(textRepository.getText("findReservation", "errorCall"))
        binding.m.setTextProcessed(
            textRepository.getText(
                "findReservation",
                "errorRequestAssistance"
            )
        )
        binding.b.setTextProcessed(
            textRepository.getText(
                "findReservation",
                "callForAssistance"
            )
        )

        val fsStateHandler = FindReservationStateHandler(this, binding, navigation)
        with(viewModel) {
            // Tied to viewLifecycleOwner, so state updates stop once this view is destroyed and
            // resume on a new one.
            viewState.observe(viewLifecycleOwner) { fsState -> fsStateHandler(fsState) }
            analyticsManager.trackScreen("find_reservation")
        }

    }

    fun callPhoneNumber(phoneNumber: String?) {
        // A null or empty number starts nothing, so tapping before a number is known has no
        // effect.
        if (phoneNumber != null && phoneNumber.length > 0) {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call, so no call permission is needed.
            val dial = Intent(Intent.ACTION_DIAL)
            dial.data = Uri.parse("tel:$phoneNumber")
            activity?.startActivity(dial)
        }
    }

    companion object
}
