/*
 * Handles taps from the post-check-out dialog and from the folio row of the confirmation binding.
 * The action code chooses both the target type and the behavior. Action 0 closes the dialog and
 * finishes its activity.
 */
package com.obvavan.mobile.features.checkOut

import android.view.View
import com.obvavan.mobile.databinding.FragmentCheckOutConfirmationBinding
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity

class CheckOutPostDialogClickListener(
    private val target: Any,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                (target as CheckOutPostDialogFragment).dismiss()
                target.requireActivity().finish()
            }
            1 -> {
                val fragment = target as CheckOutPostDialogFragment
                val model = fragment.viewModel
                fragment.dismiss()
                // Falls back to a phone call when chat is unavailable or no property is loaded; in
                // the second case the property passed is null.
                if (!fragment.isChatAvailable || model.property == null) {
                    model.callPropertyPhone(
                        fragment.requireActivity(),
                        model.property,
                    )
                } else {
                    fragment.startActivity(
                        PreConversationActivity.buildIntentForProperty(
                            fragment.requireContext(),
                            model.property?.mCode ?: "",
                            true,
                        )
                    )
                }
                // The activity is finished in both branches, after any chat intent has been
                // started.
                fragment.requireActivity().finish()
            }
            else -> {
                // Any other action expects the binding and flips the folio email toggle.
                val binding = target as FragmentCheckOutConfirmationBinding
                binding.fragcheckoutEmailFolioToggle.isChecked = !binding.fragcheckoutEmailFolioToggle.isChecked
            }
        }
    }
}
