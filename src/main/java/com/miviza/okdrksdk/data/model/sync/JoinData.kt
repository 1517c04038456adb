/*
 * Immutable record tying a non-null room_id to nullable id and mobile_key_id values.
 */
package com.miviza.okdrksdk.data.model.sync

data class JoinData(
    val id: Int?,
    val mobile_key_id: Int?,
    val room_id: String
)
