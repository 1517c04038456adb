/*
 * Immutable member entry pairing an id and name with a free-text role.
 */
package com.obvavan.mobile.datamodule.data.residential.hoa.model

data class HOAMembers(
    val id: String,
    val name: String,
    val role: String
)
