/*
 * Holds one device record, including its public key; every field is nullable.
 */
package com.miviza.okdrksdk.data.model.personalize

data class Devices(
    val created: String?,
    val id: String?,
    val modified: String?,
    val partner_id: String?,
    val public_key: String?
)
