/*
 * Holds a request type's id, label and value; only value can be reassigned.
 */
package com.obvavan.mobile.datamodule.data.mcmProperty.model

data class MCMRequestType(
    val id: Int,
    val label: String,
    var value: String,
)
