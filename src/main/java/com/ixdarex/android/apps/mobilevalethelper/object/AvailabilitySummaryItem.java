package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * The availability periods of one week day.
 */
public class AvailabilitySummaryItem {
    @SerializedName("periods")
    public ArrayList<AvailabilitySummaryPeriod> periods = null;
}
