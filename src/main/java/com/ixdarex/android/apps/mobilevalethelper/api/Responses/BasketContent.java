package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The outlet basket after the cart items were added: its code and the amounts the POS computed.
 */
public class BasketContent {
    @SerializedName("basketCode")
    public String basketCode = null;

    @SerializedName("total")
    public float total = 0;

    @SerializedName("deliveryChargeAmount")
    public float deliveryChargeAmount = 0;

    @SerializedName("posTotalSurcharge")
    public float posTotalSurcharge = 0;

    @SerializedName("gxpFlatExtraCharges")
    public float gxpFlatExtraCharges = 0;

    @SerializedName("gxpTaxForExtraCharges")
    public float gxpTaxForExtraCharges = 0;

    @SerializedName("posTaxChargeAmount")
    public float posTaxChargeAmount = 0;
}
