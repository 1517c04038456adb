/*
 * Shows the confirmation after an assistance request. Every label and button text is taken from
 * TextRepository under the "requestAssistance" or "global" sections. Both buttons get a
 * RequestAssistanceClickListener built with this fragment; the two listeners differ only in their
 * number argument.
 */
package com.obvavan.mobile.fragments

import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.databinding.FragmentRequestAssistanceConfirmationBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import org.koin.android.ext.android.inject

class RequestAssistanceConfirmationFragment:
    ViewBindingFragment<FragmentRequestAssistanceConfirmationBinding>(FragmentRequestAssistanceConfirmationBinding::inflate) {

    /**
     * Read lazily from the fragment arguments by the Safe Args delegate on first access.
     */
    val navArgs: RequestAssistanceConfirmationFragmentArgs by navArgs()
    val navigation: Navigation by inject()
    private val textRepository: TextRepository by inject()

    override fun initViews() {
        // Labels go through setTextProcessed, while the two buttons below use plain setText.
        binding.fragrequestassistanceconfirmationTitle.setTextProcessed(textRepository.getText("requestAssistance", "title"))
        binding.fragrequestassistanceconfirmationHeader.setTextProcessed(textRepository.getText("requestAssistance", "header"))
        binding.fragrequestassistanceconfirmationDescription.setTextProcessed(textRepository.getText("requestAssistance", "confirmationDescription"))
        binding.fragrequestassistanceconfirmationCallreservations.setText(textRepository.getText("requestAssistance", "call"))
        binding.fragrequestassistanceconfirmationNext.setText(textRepository.getText("global", "nextCTA"))

        // Call dials the support number; next opens the code verification with the e-mail and phone.
        binding.fragrequestassistanceconfirmationCallreservations.setOnClickListener(RequestAssistanceClickListener(this, 1))
        binding.fragrequestassistanceconfirmationNext.setOnClickListener(RequestAssistanceClickListener(this, 0))
    }

    companion object
}
