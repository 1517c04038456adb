/*
 * Gson-mapped email entry; the JSON key "default" fills isDefault, other keys match field names,
 * and every field defaults to null.
 */
package com.obvavan.mobile.datamodule.data.db.model

import com.google.gson.annotations.SerializedName

data class UserEmail(
    @field:SerializedName("id")
    var id: String? = null,

    @field:SerializedName("email")
    var email: String? = null,

    @field:SerializedName("default")
    var isDefault: Boolean? = null,

    @field:SerializedName("validated")
    var validated: Boolean? = null,

    @field:SerializedName("type")
    var type: String? = null
)
