/*
 * Gson fills this from a resident JSON object, and any key that is absent leaves its field null.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty

import com.google.gson.annotations.SerializedName

data class ResidentResponse(
    @SerializedName("profilePhoto")
    val profilePhoto: String?,
    @SerializedName("Property_Owned__c")
    val ownedProperty: OwnedPropertyResponse?,
)
