/*
 * Pairs a module id with a room id; every field is nullable.
 */
package com.miviza.okdrksdk.data.model.fetchKey

data class JoinDataX(
    val id: Int?,
    val module_id: String?,
    val room_id: String?
)
