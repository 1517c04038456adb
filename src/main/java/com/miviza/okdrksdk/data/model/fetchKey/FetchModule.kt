/*
 * Describes one module record in which weight is the only field that cannot be null.
 */
package com.miviza.okdrksdk.data.model.fetchKey

data class FetchModule(
    val _joinData: JoinDataX?,
    val id: String?,
    val mac: String?,
    val public_key: String?,
    val payload: String?,
    val room: String?,
    val weight: Double
)
