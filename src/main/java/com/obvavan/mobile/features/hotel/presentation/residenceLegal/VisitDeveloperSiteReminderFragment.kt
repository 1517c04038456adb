package com.obvavan.mobile.features.hotel.presentation.residenceLegal

import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import com.obvavan.core.presentation.base.ViewBindingDialogFragment
import com.obvavan.mobile.databinding.DialogFragmentVisitDeveloperSiteReminderBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject

class VisitDeveloperSiteReminderFragment :
    ViewBindingDialogFragment<DialogFragmentVisitDeveloperSiteReminderBinding>(
        DialogFragmentVisitDeveloperSiteReminderBinding::inflate
    ) {

    private val textRepository: TextRepository by inject()

    override fun initViews() {
        dialog?.window?.attributes?.windowAnimations = R.style.MainTheme_DialogFragment
        // A transparent window background removes the default dialog frame behind the layout.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(requireContext(), R.color.transparent))
        )

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // Continue dismisses and then opens the "url" argument in an external viewer.
        binding.continueButton.setOnClickListener(VisitDeveloperSiteClickListener(this, 1))

        // Continue starts disabled; the listeners below enable it once the end of the content is visible,
        // so the reminder cannot be accepted before the content has been seen to the end.
        binding.continueButton.isEnabled = false

        // Content that fits without scrolling is already at its end once laid out
        binding.contentScrollView.viewTreeObserver.addOnGlobalLayoutListener {
            binding.continueButton.isEnabled = !binding.contentScrollView.canScrollVertically(1)
        }

        // Continue becomes available once the content has been scrolled to the end
        binding.contentScrollView.viewTreeObserver.addOnScrollChangedListener {
            // canScrollVertically(1) is false once no further downward scroll is possible.
            // Scrolling back up disables the button again.
            val isScrolledToBottom =
                !binding.contentScrollView.canScrollVertically(1)
            binding.continueButton.isEnabled = isScrolledToBottom
        }

        binding.continueButton.text = textRepository.getText("global", "continue")

        binding.titleText.text = textRepository.getText("propertyDetail", "friendlyReminder")

        binding.descriptionText.text = textRepository.getText("propertyDetail", "visitDeveloperSiteReminder")
    }

    companion object
}
