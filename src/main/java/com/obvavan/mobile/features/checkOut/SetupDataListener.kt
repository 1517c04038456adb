/*
 * Fills the contact row once the view model's chat setup finishes. It chooses a chat or phone
 * presentation from isChatAvailable and then reveals the row. A failed setup leaves the row
 * untouched.
 */
package com.obvavan.mobile.features.checkOut

import android.view.View
import com.obvavan.mobile.utilities.BrandIceDescriptions
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import com.obvavan.mobileapp.R

class SetupDataListener(private val fragment: CheckOutConfirmationFragment) : OnDataLoadedListener {

    override fun onDataLoaded() {
        fragment.binding.fragcheckoutconfirmationContactHeader.setTextProcessed(
            BrandIceDescriptions.formatPlainText("checkOutConfirmation", "contactHeader")
        )

        val isChatAvailable = fragment.viewModel.isChatAvailable

        if (isChatAvailable) {
            // The chat icon gets an even xsmall padding on all four sides; the phone branch sets
            // no padding.
            fragment.binding.fragcheckoutconfirmationContactImage.setImageResource(R.drawable.ic_residential_chat)
            val padding = fragment.resources.getDimensionPixelSize(R.dimen.spacing_xsmall)
            fragment.binding.fragcheckoutconfirmationContactImage.setPadding(padding, padding, padding, padding)
            fragment.binding.fragcheckoutconfirmationContactText.setTextProcessed(
                BrandIceDescriptions.formatPlainText("checkOutConfirmation", "chat")
            )
        } else {
            fragment.binding.fragcheckoutconfirmationContactImage.setImageResource(R.drawable.ic_phone)
            fragment.binding.fragcheckoutconfirmationContactText.setTextProcessed(
                BrandIceDescriptions.formatPlainText("checkOutConfirmation", "contactPhone")
            )
        }

        // The image's accessibility label copies the visible text, so it follows whichever branch
        // ran.
        fragment.binding.fragcheckoutconfirmationContactImage.contentDescription = fragment.binding.fragcheckoutconfirmationContactText.text
        // The click listener receives the same availability flag that chose the icon and text.
        fragment.binding.fragcheckoutconfirmationContactImage.setOnClickListener(
            CheckOutActionClickListener(
                isChatAvailable,
                fragment
            )
        )
        fragment.binding.fragcheckoutconfirmationContactContainer.visibility = View.VISIBLE
    }

    override fun error() {
        //nothingToDo
    }
}
