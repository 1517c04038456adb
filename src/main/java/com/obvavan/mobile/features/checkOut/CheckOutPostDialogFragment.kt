/*
 * Shows the thank-you dialog after check-out with localized title, message and two buttons. It
 * reads the property and chat flag from its arguments, which showCheckOutConfirmation sets. The
 * finish button closes the dialog and its activity. The contact button also closes them when chat
 * is available and otherwise dials the property.
 */
package com.obvavan.mobile.features.checkOut

import com.obvavan.core.presentation.base.ViewBindingDialogFragment
import com.obvavan.core.utilities.Localizations
import com.obvavan.mobile.FSApplication
import com.obvavan.mobile.databinding.DialogFragmentCheckoutPostBinding
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.kmp.utils.nullToFalse
import com.obvavan.mobile.utilities.BrandIceDescriptions
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckOutPostDialogFragment : ViewBindingDialogFragment<DialogFragmentCheckoutPostBinding>(DialogFragmentCheckoutPostBinding::inflate) {

    companion object {
        const val PROPERTY = "property"
    }

    /**
     * Koin scopes this view model to the dialog, so it is a separate instance from the caller's;
     * the property therefore arrives through arguments.
     */
    internal val viewModel by viewModel<CheckOutConfirmationViewModel>()

    internal var isChatAvailable = false

    override fun initViews() {
        // Must run before the contact listener fires, since callPropertyPhone does nothing with a
        // null property.
        viewModel.property = arguments?.getParcelable(PROPERTY, Property::class.java)
        // A missing bundle or key leaves the flag false, so the phone path is the default.
        isChatAvailable = arguments?.getBoolean("isChatAvailable").nullToFalse()

        // Finishing the hosting activity ends the check-out screen as well as the dialog.
        binding.dfragcheckoutpostFinish.setOnClickListener {
            dismiss()
            activity?.finish()
        }

        binding.dfragcheckoutpostContact.setOnClickListener {
            // With chat available, the button behaves like finish; without it, the button dials
            // the property.
            if (isChatAvailable) {
                dismiss()
                activity?.finish()
            } else {
                viewModel.callPropertyPhone(requireActivity(), viewModel.property)
            }
        }

        binding.dfragcheckoutpostTitle.setTextProcessed(BrandIceDescriptions.formatPlainText("checkOutConfirmation", "thankYou"))
        binding.dfragcheckoutpostMessage.setTextProcessed(Localizations.getLocalizedString(FSApplication.appContext, "checkOutConfirmation", "guestReminder"))
        binding.dfragcheckoutpostFinish.text = BrandIceDescriptions.formatPlainText("checkOutConfirmation", "finish")
        // The label follows the same flag as the click handler, so the text matches the action.
        binding.dfragcheckoutpostContact.text = if (isChatAvailable)
            BrandIceDescriptions.formatPlainText("checkOutConfirmation", "chat")
        else BrandIceDescriptions.formatPlainText("checkOutConfirmation", "contactPhone")
    }
}
