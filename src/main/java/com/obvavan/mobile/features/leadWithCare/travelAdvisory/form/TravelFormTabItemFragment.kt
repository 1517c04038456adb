/*
 * Builds one page of the travel form pager. It shares the activity-scoped view model with the
 * parent form, binds its own entry of formContent through a kind 3 action handler, and passes
 * advisory button clicks to TravelFormClickListener.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.form

import android.os.Bundle
import android.view.View

import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.mobile.FragmentTravelFormTabBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class TravelFormTabItemFragment() :
    BaseBindingFragment<FragmentTravelFormTabBinding, TravelFormViewModel>(FragmentTravelFormTabBinding::inflate) {

    /**
     * Scoped to the activity, so the parent form and every page observe the same formContent.
     */
    override val viewModel: TravelFormViewModel by viewModel(ownerProducer = { requireActivity() })
    var parentForm: TravelFormFragment? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {

            // Tied to viewLifecycleOwner, so each recreated view registers a fresh observer.
            formContent.observe(viewLifecycleOwner, TravelFormActionHandler(this@TravelFormTabItemFragment, 3))

            binding.advisoryButton.setOnClickListener(TravelFormClickListener(this@TravelFormTabItemFragment, 0))

        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = TravelFormTabItemFragment()
    }
}
