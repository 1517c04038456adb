/*
 * Single-field Gson request body that sends the accountId under its own key.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.profileRequest

import com.google.gson.annotations.SerializedName

data class MembershipRequest(
    @SerializedName("accountId")
    val accountId: String,
)
