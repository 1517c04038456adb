/*
 * Describes one room with nested JoinData and RoomType objects; title is its only field that
 * cannot be null.
 */
package com.miviza.okdrksdk.data.model.sync

data class Room(
    val _joinData: JoinData?,
    val created: String?,
    val floor: Int?,
    val id: String?,
    val modified: String?,
    val property_id: Int?,
    val room_type: RoomType?,
    val room_type_id: Int?,
    val title: String
)
