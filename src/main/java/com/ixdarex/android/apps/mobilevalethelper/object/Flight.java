/*
 * Holds flight details mapped from JSON by Gson and offers two constructors. One clears every
 * field. The other fills a flight from display strings and marks it with isDummy set to true.
 */
package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;

public class Flight
{
    @SerializedName("flightNumber")
    public String flightNumber = null;
    @SerializedName("originAirportCode")
    public String originAirportCode = null;
    @SerializedName("originAirportName")
    public String originAirportName = null;
    @SerializedName("destinationAirportCode")
    public String destinationAirportCode = null;
    @SerializedName("destinationAirportName")
    public String destinationAirportName = null;
    @SerializedName("scheduledTime")
    public String scheduledTime = null;
    @SerializedName("currentTime")
    public String currentTime = null;
    @SerializedName("statusCode")
    public String statusCode = null;
    @SerializedName("status")
    public String status = null;
    @SerializedName("terminal")
    public String terminal = null;
    @SerializedName("isDelayed")
    public boolean isDelayed = false;
    /**
     * Unlike isDelayed, this field has no initializer, so both constructors set it explicitly.
     */
    @SerializedName("isDummy")
    public boolean isDummy;


    public Flight()
    {
        flightNumber = null;
        originAirportCode = null;
        originAirportName = null;
        destinationAirportCode = null;
        destinationAirportName = null;
        scheduledTime = null;
        currentTime = null;
        statusCode = null;
        status = null;
        terminal = null;
        isDelayed = false;
        isDummy = false;
    }


    /**
     * Airport codes are left null because only names are taken, statusDescription is stored in
     * status, and isDelayed keeps its false initializer.
     */
    public Flight(String flightNumber,
                  String originAirportName, String destinationAirportName,
                  String scheduledTime, String currentTime,
                  String statusCode, String statusDescription,
                  String terminal)
    {
        this.flightNumber = flightNumber;
        this.originAirportCode = null;
        this.originAirportName = originAirportName;
        this.destinationAirportCode = null;
        this.destinationAirportName = destinationAirportName;
        this.scheduledTime = scheduledTime;
        this.currentTime = currentTime;
        this.statusCode = statusCode;
        this.status = statusDescription;
        this.terminal = terminal;
        // Marks flights built through this constructor and separates them from those built by the
        // no-argument constructor, which sets it to false.
        this.isDummy = true;
    }
}
