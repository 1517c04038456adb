/*
 * Spinner selection callback that mirrors the chosen sort option's display name into the
 * fragment's sortMethodText.
 */
package com.obvavan.mobile.features.bookingFlow.filter

import android.view.View
import android.widget.AdapterView
import com.obvavan.style.utilities.listeners.SimpleAdapterViewOnItemSelectedListener

class SortOptionSelectedListener(
    private val fragment: BookingFilterFragment,
    private val sortOptions: List<SortRateSpinnerOption>
) : SimpleAdapterViewOnItemSelectedListener() {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Assumes sortOptions is in the same order as the adapter built from it.
        fragment.binding.sortMethodText.text = sortOptions[position].displayName
    }
}
