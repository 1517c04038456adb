/*
 * Spinner selection callback that writes the chosen currency option's title into the fragment's
 * currencyText.
 */
package com.obvavan.mobile.features.bookingFlow.filter

import android.view.View
import android.widget.AdapterView
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingExchangeRate
import com.obvavan.style.utilities.listeners.SimpleAdapterViewOnItemSelectedListener

class CurrencyOptionSelectedListener(
    private val fragment: BookingFilterFragment,
    private val currencyOptions: List<BookingExchangeRate>
) : SimpleAdapterViewOnItemSelectedListener() {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position indexes currencyOptions directly, so the list must be in the same order as the
        // spinner's adapter.
        fragment.binding.currencyText.text = currencyOptions[position].title
    }
}
