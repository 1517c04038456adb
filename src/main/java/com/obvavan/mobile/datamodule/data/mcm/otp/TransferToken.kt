/*
 * Holds one non-null token under the transfer_token JSON key.
 */
package com.obvavan.mobile.datamodule.data.mcm.otp

import com.google.gson.annotations.SerializedName

data class TransferToken(
	@SerializedName("transfer_token")
	val transferToken: String,
)
