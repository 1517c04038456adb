/*
 * Pairs a mobile key id with a room id; every field is nullable.
 */
package com.miviza.okdrksdk.data.model.fetchKey

data class JoinData(
    val id: Int?,
    val mobile_key_id: Int?,
    val room_id: String?
)
