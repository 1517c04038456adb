/*
 * Reads the Category__c JSON key; null when that key is missing.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.picklistValues

import com.google.gson.annotations.SerializedName

data class PicklistFieldResponse(
    @SerializedName("Category__c")
    val categoryC: CategoryCResponse?
)
