/*
 * Shows terms and conditions: onCreate passes the text and an isHtml flag from the arguments to
 * the view model to load, and initViews renders whatever HTML it publishes into a web view, sets
 * the title and records the screen view.
 */
package com.obvavan.mobile.fragments

import android.os.Bundle
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.databinding.FragmentTermsBinding
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.utilities.BrandIceDescriptions
import com.obvavan.mobile.viewmodels.TermsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TermsFragment :  ViewBindingFragment<FragmentTermsBinding>(FragmentTermsBinding::inflate) {

    private val viewModel: TermsViewModel by viewModel()

    override fun initViews() {
        viewModel.htmlContent.observe(viewLifecycleOwner) {
            binding.fragtermsTermsText.loadDataWithBaseURL(null, it, "text/html; charset=utf-8", "UTF-8", null)
        }
        binding.fragtermsTitle.setTextProcessed(BrandIceDescriptions.formatPlainText("terms", "title"))
        viewModel.analyticsHelper.analyticsManager.trackScreen("terms_and_conditions")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val termsAndConditions = arguments?.getString("termsAndConditions") ?: ""
        // Bundle.getBoolean already gives false for a missing key; null only arises when there are
        // no arguments at all.
        val isHtml = arguments?.getBoolean("isHtml").unboxOrFalse()
        val context = requireContext()
        viewModel.loadTerms(context, termsAndConditions, isHtml)
    }

    companion object
}
