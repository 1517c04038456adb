/*
 * Adapts a back press into the fragment's own return navigation; the callback passed in is not
 * used.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestList

import androidx.activity.OnBackPressedCallback

class ArrivalDocumentGuestListBackHandler(
    private val fragment: ArrivalDocumentGuestListFragment
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.returnToPrevious()
    }
}
