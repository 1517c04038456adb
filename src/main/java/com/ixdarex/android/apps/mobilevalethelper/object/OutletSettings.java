package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Settings of one outlet (code): delivery options, lead time, extra charges, and the values of the non-verified guest form fields by name.
 */
public class OutletSettings extends BaseObject {
    @SerializedName("code")
    public String code = null;

    @SerializedName("allowDeliverToRoom")
    public boolean allowDeliverToRoom = false;

    @SerializedName("allowCollection")
    public boolean allowCollection = false;

    @SerializedName("allowNonVerifiedGuests")
    public boolean allowNonVerifiedGuests = false;

    @SerializedName("leadTimeMinutes")
    public int leadTimeMinutes = 0;

    @SerializedName("extraCharges")
    public ArrayList<OutletExtraCharge> extraCharges = new ArrayList<>();

    @SerializedName("nonVerifiedGuestFieldMap")
    public HashMap<String, String> nonVerifiedGuestFieldMap = new HashMap<>();
}
