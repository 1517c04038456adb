/*
 * Maps one association member row from JSON, tying a member's role to an account by name and Id.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.hoa

import com.obvavan.mobile.datamodule.data.activityManager.model.response.ResiAttributesResponse
import com.google.gson.annotations.SerializedName

/**
 * id is the member row's own key, while accountId points to the linked account.
 */
data class HOAMembersResponse(

        @SerializedName("attributes")
        val attributes: ResiAttributesResponse?,

        @SerializedName("Role__c")
        val role: String?,

        @SerializedName("Account_Name__c")
        val accountName: String?,

        @SerializedName("Account__c")
        val accountId: String?,
        
        @SerializedName("Id")
        val id: String?

)
