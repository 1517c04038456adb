/*
 * Outermost Gson model: picklistFieldValues holds Category__c, which holds values, a list of
 * value/label entries.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.picklistValues

import com.google.gson.annotations.SerializedName

data class PicklistFieldValuesResponse(
    @SerializedName("picklistFieldValues")
    val picklistFieldValues: PicklistFieldResponse?
)
