/*
 * Pairs a profile photo attachment with its unit access record, each read by Gson from its own
 * JSON key and nullable.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty

import com.obvavan.mobile.datamodule.data.activityManager.model.response.AttachmentsResponse
import com.google.gson.annotations.SerializedName

data class UnitAccessWrapperResponse(@SerializedName("profilePhoto") val profilePhoto: AttachmentsResponse?, @SerializedName("Unit_Access__c") val unitAccess: UnitAccessResponse?)
