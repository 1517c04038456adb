/*
 * Handles spinner selections for the event's status: the label for the chosen position is shown,
 * and the status change button is enabled only when that choice differs from the view model's
 * current requestStatus.
 */
package com.obvavan.mobile.features.residence.eventDetails

import android.view.View
import android.widget.AdapterView
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus
import com.obvavan.style.utilities.listeners.SimpleAdapterViewOnItemSelectedListener

class ResidenceEventDetailsStatusListener(
    private val fragment: ResidenceEventDetailsFragment
) : SimpleAdapterViewOnItemSelectedListener() {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val statuses = arrayOf(fragment.viewModel.interestedLabel, fragment.viewModel.notInterestedLabel).asList()
        fragment.binding.statusText.setText(statuses[position])

        // Position 0 means interested and any other position means notInterested. The label list
        // has two entries, so only positions 0 and 1 are valid.
        val status = if (position == 0) RequestStatus.interested else RequestStatus.notInterested
        fragment.binding.statusChangeButton.isEnabled = status != fragment.viewModel.requestStatus
    }
}
