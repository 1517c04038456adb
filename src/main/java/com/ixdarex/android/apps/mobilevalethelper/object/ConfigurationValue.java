/*
 * Holds one configuration value with its id, property code, optional extra fields and language
 * code. Each constructor stamps _lastUpdated with the creation time.
 */
package com.ixdarex.android.apps.mobilevalethelper.object;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ConfigurationValue extends BaseObject{

	public int _id=0;
	public String _value = null;
	public String _field1 = null;
	public String _field2 = null;
	public String _field3 = null;
	public String _propertyCode = null;
	public String _langCode = null;
	public String _lastUpdated = null;
	
	
	/**
	 * Sets the language code and leaves the three extra fields null.
	 */
	public ConfigurationValue( int id, String value, String propertyCode, String langCode )
	{
		_id = id;
		_value = value;
		_propertyCode = propertyCode;
		_langCode = langCode;
		
		// The stamp uses the device's default time zone, has seconds precision and carries no zone
		// marker.
		DateFormat df = new SimpleDateFormat( BaseConstants.DATE_FORMAT_DATE_TIME_SEC_TO_SEC, Locale.getDefault());
		_lastUpdated = df.format(new Date());
	}
	
	/**
	 * Sets the three extra fields but leaves _langCode null.
	 */
	public ConfigurationValue( int id, String value, String field1, String field2, String field3, String propertyCode )
	{
		DateFormat df = new SimpleDateFormat( BaseConstants.DATE_FORMAT_DATE_TIME_SEC_TO_SEC, Locale.getDefault());
		
		_id = id;
		_value = value;
		_field1 = field1;
		_field2 = field2;
		_field3 = field3;
		_propertyCode = propertyCode;
		_lastUpdated = df.format(new Date());
	}
	
		
}
