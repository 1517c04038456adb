package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.runtime.MutableState

/**
 * The opt-out sheet's confirm button: closes the sheet and hands onConfirm the new switch value
 * (off) and whether to go on with the opt-out (yes). text is the residence the sheet is for.
 */
class SheetConfirmAction(
    private val onConfirm: (Any?, Any?) -> Unit,
    private val kind: Int,
    private val text: String?,
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
        onConfirm(false, true)
    }
}

/**
 * The sheet's "stay opted in" button (kind 1) and a tap outside it (kind 2): the sheet closes and
 * the switch stays on.
 */
class SheetStateAction(
    private val showDialog: MutableState<Boolean>,
    private val isUserOptedIn: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
        isUserOptedIn.value = true
    }
}
