/*
 * Groups a department's id and name with its staff list, read by Gson from JSON.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.mcmProperty

import com.google.gson.annotations.SerializedName

/**
 * A missing "staff_members" key yields null, not an empty list.
 */
data class MCMDepartmentResponse(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("staff_members")
    val staffMembers: List<MCMStuffMemberResponse>?,
)
