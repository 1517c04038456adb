/*
 * Top-level record bundling a Property, start/end and hash strings, and a nullable mutable
 * ArrayList of Room objects whose contents can change after construction.
 */
package com.miviza.okdrksdk.data.model.sync

import java.util.ArrayList

data class SyncData(
    val created: String?,
    val end: String?,
    val hash: String?,
    val id: Int?,
    val modified: String?,
    val property: Property?,
    val property_id: Int?,
    val rooms: ArrayList<Room>?,
    val start: String?
)
