/*
 * Holds a period as start and end minute counts read by Gson and formats it as zero-padded hours
 * and minutes joined by a dash. For example, start 545 and end 1020 give "09:05-17:00".
 */
package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class AvailabilitySummaryPeriod {
	
	@SerializedName("start")
	public int start = 0;
	
	@SerializedName("end")
	public int end = 0;
		
	private String formatValue( int value )
	{
		String formattedValue;
		
		// The value counts minutes, split by integer division, so 545 gives 9 hours and 5 minutes;
		// hours are not wrapped at 24, so 1500 gives "25:00".
		int hours = value / 60;
		int minutes = value % 60;
		
		hours = Math.abs(hours);
		
		formattedValue = String.format(Locale.getDefault(), "%02d:%02d", hours, minutes);
		
		return formattedValue;
	}
	
	public String format()
	{
		String formattedPeriod = "";
		
		formattedPeriod = formatValue(start) + "-" + formatValue(end);
		
		return formattedPeriod;
	}
}
