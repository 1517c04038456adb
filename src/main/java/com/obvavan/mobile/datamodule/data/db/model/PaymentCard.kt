package com.obvavan.mobile.datamodule.data.db.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvavan.mobile.datamodule.data.db.enums.PaymentType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentCard(
    @SerializedName("cardType") var mCardType: PaymentType = PaymentType.UNKNOWN,
    @SerializedName("cardHolderName") var mCardHolderName: String? = null,
    @SerializedName("cardNumber") var mCardNumber: String? = null
) : Parcelable
