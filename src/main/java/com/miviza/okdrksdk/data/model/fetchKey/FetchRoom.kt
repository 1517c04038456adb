/*
 * Holds one room record whose fields may all be null, including its FetchModule list and JoinData
 * link.
 */
package com.miviza.okdrksdk.data.model.fetchKey

data class FetchRoom(
    val _joinData: JoinData?,
    val created: String?,
    val floor: Int?,
    val id: String?,
    val modified: String?,
    val modules: ArrayList<FetchModule>?,
    val property_id: Int?,
    val room_type_id: Int?,
    val title: String?
)
