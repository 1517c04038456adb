package com.obvavan.inroomdining.presentation

import com.obvavan.inroomdining.domain.IrdCarouselSection

interface OnSectionItemClickListener {

    /** A section card of the in-room dining carousel was tapped. */
    fun onSectionItemClicked(section: IrdCarouselSection, propertyId: String)

    /** The order time row's segment was picked: true for "schedule", false for "as soon as possible". */
    fun setOrderTimeEnabled(enabled: Boolean) {}
}
