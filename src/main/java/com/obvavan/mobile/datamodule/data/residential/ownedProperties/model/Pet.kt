/*
 * Describes one pet with its active flag, category, profile photo and list of Attachment values.
 */
package com.obvavan.mobile.datamodule.data.residential.ownedProperties.model

data class Pet(
    val id : String,
    val name : String,
    val active : Boolean,
    val category : String,
    val profilePhoto : String,
    val attachments : List<Attachment>
)
