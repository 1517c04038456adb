/*
 * Click handler for the dining section screen: action type 0 sends the back-press input into the
 * activity's view model, and any other value opens the filter bottom sheet on the activity's
 * shared filter view model.
 */
package com.obvavan.inroomdining.presentation

import android.view.View
import com.obvavan.inroomdining.presentation.filter.IrdFilterBottomSheetFragment

internal class IrdSectionClickListener(
    private val activity: InRoomDiningSectionActivity,
    private val actionType: Int
) : View.OnClickListener {

    // 0 navigates back, any other value opens the filter sheet
    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                activity.viewModel.inputSubject.onNext(OnIrdDiningBackPressed)
            }
            else -> {
                val fragment = IrdFilterBottomSheetFragment().apply {
                    viewModel = this@IrdSectionClickListener.activity.filterViewModel
                }
                fragment.show(
                    activity.supportFragmentManager,
                    "IrdFilterBottomSheetFragment"
                )
                // Set after the sheet is shown; applying filters routes to
                // SectionActivityActionHandler with action 0.
                activity.filterViewModel
                    .applyCallback = SectionActivityActionHandler(activity, 0)
            }
        }
    }
}
