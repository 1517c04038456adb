/*
 * Shows a bottom sheet where the guest types or edits a special request, prefilled with the
 * current text when there is any. Labels and hints come from the injected TextRepository. Close,
 * submit and the keyboard's done action go to listener objects that are given this sheet. A sheet
 * built without a submit callback closes as soon as its view is created.
 */
package com.obvavan.mobile.features.bookingFlow.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.obvavan.mobile.databinding.BottomSheetBfCheckoutSpecialRequestBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

/**
 * The defaults are only for the framework, which recreates the sheet without its text and its
 * submit callback.
 */
class BFCheckoutSpecialRequestBottomSheet(
    val specialRequestText: String = "",
    val callSubmit: BFCheckoutConfirmationCallback2? = null,
) : BottomSheetDialogFragment() {
    /**
     * Resolved lazily through Koin on first use, which is inside onCreateView.
     */
    private val textRepository: TextRepository by inject()

    override fun getTheme(): Int = R.style.InputBottomSheetDialogStyle

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetBfCheckoutSpecialRequestBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetBfCheckoutSpecialRequestBinding.inflate(inflater)
        // Recreated by the framework (rotation, process restore) the sheet has no submit callback,
        // which cannot be saved, so it closes.
        if (callSubmit == null) {
            dismiss()
            return binding.root
        }

        // Both buttons share one listener class, told apart only by the second argument.
        binding.close.setOnClickListener(SpecialRequestClickListener(this, 0))
        binding.submitButton.setOnClickListener(SpecialRequestClickListener(this, 1))

        // The button wording follows whether text was passed in: "" gives the submit label, while
        // an existing request such as "late check-in" gives the update label.
        binding.submitButton.text = if (specialRequestText.isEmpty()) textRepository.getPlain("global", "submit") else textRepository.getPlain("global", "update")
        binding.label.text = textRepository.getPlain("bookingFlow", "specialRequest")
        // The done action lets the keyboard trigger the editor action listener set on the next
        // line.
        binding.input.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.input.setOnEditorActionListener(SpecialRequestEditorActionListener(this))
        binding.input.hint = textRepository.getPlain("bookingFlow", "specialRequestDescription")

        if (specialRequestText.isNotEmpty()) {
            binding.input.setText(specialRequestText)
        }

        // Focus goes to the field so the guest can start typing once the sheet opens.
        binding.input.requestFocus()

        return binding.root
    }
}
