/*
 * Wraps the nullable loyaltyTierInfo object from Gson-parsed JSON.
 */
package com.obvavan.mobile.datamodule.data.db.model

import com.google.gson.annotations.SerializedName

data class UserLoyalty(
    @SerializedName("loyaltyTierInfo")
    val tierInfo: UserLoyaltyTierInfo?
)
