/*
 * Describes one storage unit as an immutable value; all seven string fields must be passed, since
 * none has a default.
 */
package com.obvavan.mobile.datamodule.data.residential.ownedProperties.model

data class Storage (
    val id: String,
    val name: String,
    val categories: String,
    val rentedToId: String,
    val propertyOwned: String,
    val size: String,
    val locationNote: String,
)
