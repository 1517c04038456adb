/*
 * Pairs a nullable numeric id with a nullable name; no other state.
 */
package com.miviza.okdrksdk.data.model.sync

data class Property(
    val id: Int?,
    val name: String?
)
