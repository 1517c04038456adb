/*
 * Holds the loyalty tier number, kept as a nullable string.
 */
package com.obvavan.mobile.datamodule.data.db.model

import com.google.gson.annotations.SerializedName

data class UserLoyaltyTierInfo(
    @SerializedName("loyaltyTierNum")
    val tierNumber: String?
)
