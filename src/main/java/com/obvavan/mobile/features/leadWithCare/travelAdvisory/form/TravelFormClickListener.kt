/*
 * Handles clicks on the travel form for two kinds of host fragment, chosen by the mode passed in.
 * In mode 0 the host is a form tab: the checkbox state is read, a request is built, and it goes to
 * the parent form with a type taken from the tab's index. In any other mode the host is the outer
 * form fragment and the click acts as a back press.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.form

import android.view.View
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.mobile.FragmentTravelFormTabBinding

class TravelFormClickListener(private val fragment: BaseBindingFragment<*, *>, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Mode 0 submits the form from a tab; any other mode navigates back.
        when (mode) {
            0 -> {
                // Throws ClassCastException if the host is not a tab item; after this the compiler
                // treats fragment as a TravelFormTabItemFragment.
                fragment as TravelFormTabItemFragment
                val viewModel = fragment.viewModel as TravelFormViewModel
                with(viewModel.tabItems) {
                    clear()
                    if (isEmpty()) {
                        // The checkbox state becomes the request's vaccinated flag.
                        val checkedState = (fragment.binding as FragmentTravelFormTabBinding).checkBox.isChecked

                        val travelFormRequest = TravelFormRequest(
                            origin = "51302",
                            destination = "28259",
                            nationality = "",
                            residency = "",
                            isVaccinated = checkedState
                        )
                        // A missing "index" argument or null arguments count as 0, giving the US
                        // type, and any other index gives International; with no parent form
                        // nothing is submitted.
                        fragment.parentForm?.submitForm(
                            if ((fragment.arguments?.getInt("index", 0) ?: 0) == 0) TravelFormType.US
                            else TravelFormType.International,
                            travelFormRequest
                        )
                    }
                }
            }
            else -> {
                // Throws ClassCastException if the host is not the outer form fragment.
                fragment as TravelFormFragment
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
