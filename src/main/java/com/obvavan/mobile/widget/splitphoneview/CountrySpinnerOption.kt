/*
 * A spinner option for one country; when selected it shows countryCode, not the country name.
 */
package com.obvavan.mobile.widget.splitphoneview

import com.obvavan.style.widgets.fs4style.SpinnerOption

data class CountrySpinnerOption(
    val countryCode: String,
    val country: String,
    val regionCode: String,
) : SpinnerOption {
    override fun selectionText(): String {
        return countryCode
    }
}
