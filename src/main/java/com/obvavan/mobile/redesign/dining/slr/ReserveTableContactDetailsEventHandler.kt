package com.obvavan.mobile.redesign.dining.slr

/** What the contact details screen reports to its fragment. */
interface ReserveTableContactDetailsEventHandler {
    /** The entered details passed validation and are in the shared request. */
    fun onContactDetailsComplete()
}
