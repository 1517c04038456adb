/*
 * Shows a loading dialog whose layout the base class inflates through the supplied binding inflate
 * function. The user cannot dismiss it with back or an outside tap, so calling code has to dismiss
 * it.
 */
package com.obvavan.mobile.features.bookingFlow.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvavan.core.presentation.base.BaseBindingDialogFragment
import com.obvavan.mobile.databinding.FragmentBfLoadingDialogBinding

class BFLoadingDialogFragment : BaseBindingDialogFragment<FragmentBfLoadingDialogBinding>(
    FragmentBfLoadingDialogBinding::inflate
) {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Set before delegating to the base class, so the dialog is non-cancelable from the moment
        // its view exists.
        isCancelable = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
    }
}
