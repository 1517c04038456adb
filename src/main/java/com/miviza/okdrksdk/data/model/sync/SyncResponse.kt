/*
 * Pairs a nullable SyncData list with its Pagination and a success flag.
 */
package com.miviza.okdrksdk.data.model.sync

data class SyncResponse(
    val data: ArrayList<SyncData>?,
    val pagination: Pagination?,
    val success: Boolean?
)
