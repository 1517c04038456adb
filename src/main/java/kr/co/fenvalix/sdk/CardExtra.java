/*
 * Gson model of extra card data: install data, PIN code offset and version strings, a PIN length
 * and whether a PIN can be issued. Missing number and flag keys read as 0 and false.
 */
package kr.co.fenvalix.sdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardExtra {
    @Expose
    @SerializedName("install_data")
    private String CardData;
    @Expose
    @SerializedName("pincode_day_type_offset")
    private String PinCodeOffset;
    @Expose
    @SerializedName("pincode_version")
    private String PinCodeVersion;
    @Expose
    @SerializedName("pincode_length")
    private int PinCodeLength;
    @Expose
    @SerializedName("is_pincode_issuable")
    private boolean UsePinCode;
}
