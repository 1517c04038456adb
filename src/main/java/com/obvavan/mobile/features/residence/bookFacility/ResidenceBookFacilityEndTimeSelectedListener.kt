/*
 * Shows the end time picked in the end time selector, taken from the view model for the date held
 * in the shared selectedDateRef and the picked position.
 */
package com.obvavan.mobile.features.residence.bookFacility

import android.view.View
import android.widget.AdapterView
import com.obvavan.mobile.features.residence.bookFacility.model.AvailableDate
import com.obvavan.style.utilities.listeners.SimpleAdapterViewOnItemSelectedListener
import kotlin.jvm.internal.Ref

class ResidenceBookFacilityEndTimeSelectedListener(
    private val fragment: ResidenceBookFacilityFragment,
    private val selectedDateRef: Ref.ObjectRef<AvailableDate>
) : SimpleAdapterViewOnItemSelectedListener() {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The selector's items come from viewModel.endTimes, as set up by the start time listener.
        val endTime = fragment.viewModel.getEndTime(selectedDateRef.element, position)
        fragment.binding.endTimeSelector.setText(endTime.displayTime)
    }
}
