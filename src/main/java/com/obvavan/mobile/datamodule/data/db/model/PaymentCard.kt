package com.obvavan.mobile.datamodule.data.db.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvavan.mobileapp.R
import com.obvavan.mobile.datamodule.data.db.enums.PaymentType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentCard(
    @SerializedName("cardType") var mCardType: PaymentType = PaymentType.UNKNOWN,
    @SerializedName("cardHolderName") var mCardHolderName: String? = null,
    @SerializedName("cardNumber") var mCardNumber: String? = null
) : Parcelable {
    /** The brand's logo drawable; -1 when the brand is unknown. */
    val logo: Int
        get() = when (mCardType) {
            PaymentType.VI -> R.drawable.ic_visa
            PaymentType.MC, PaymentType.CA -> R.drawable.ic_master
            PaymentType.AX -> R.drawable.ic_amex
            PaymentType.DS -> R.drawable.ic_discover
            PaymentType.JC -> R.drawable.ic_jcb
            PaymentType.DC -> R.drawable.ic_diners
            PaymentType.UP -> R.drawable.ic_union_pay
            PaymentType.UNKNOWN -> -1
        }
}
