package com.obvavan.inroomdining.presentation

import com.obvavan.inroomdining.domain.IrdCarouselSection

interface OnSectionItemClickListener {

    /** A section card of the in-room dining carousel was tapped. */
    fun onSectionItemClicked(section: IrdCarouselSection, propertyId: String)

    /** Enables or disables the order time picker button (off while the first tab is shown). */
    fun setOrderTimeEnabled(enabled: Boolean) {}
}
