/*
 * Bundles the outcome of an operation into one value whose fields are all nullable and default to
 * null.
 */
package com.miviza.okdrksdk.enums

import com.miviza.okdrksdk.data.model.sync.SyncResponse

/**
 * Callers fill only the fields that apply, and the rest stay null.
 */
data class ResultReturn(
    val success: Boolean? = null,
    val message: String? = null,
    val error: ErrorResults? = null,
    val syncData: SyncResponse? = null,
    val drkRoomList: ArrayList<String>? = null,
    val drkSubModuleList: ArrayList<String>? = null,
    val isDoorOpened: Boolean? = null,
    val data: Any? = null
) {
}
