/*
 * Nullable id, title and created/modified strings describing a kind of room.
 */
package com.miviza.okdrksdk.data.model.sync

data class RoomType(
    val created: String?,
    val id: Int?,
    val modified: String?,
    val title: String?
)
