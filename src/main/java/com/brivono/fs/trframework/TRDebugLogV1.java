/*
 * Maps one row of the tr_debug_log SQLite table to and from Java fields. readFromCursor fills the
 * fields from a query row, toContentValues builds the values for an insert or update, and
 * getWhereClause with getWhereArgs picks out a single row by its id. toJson exports the entry
 * under display-style keys and leaves out the row id. toString gives a one-line text form for
 * logs.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

class TRDebugLogV1 implements DatabaseEntity, JsonConvertible 
{
	/**
	 * Each level's code is the integer kept in the severity column, and readFromCursor maps a
	 * stored number back to a level.
	 */
	public enum Level 
	{
		All(0), Error(1), Warning(2), Info(3), Debug(4);

		private int code;
		private Level(int c)
		{
		    code = c;
		}

		public final int getCode()
		{
		    return code;
		}
	}

	public Long _id;

	public Long timestamp;

	public Level severity;

	public String app;

	public String category;

	public String action;

	public String log_message;

	public Long key_serial;

	public Long device_serial;

	public String other_context;

	public String machine_name;

	public Long action_duration;

	public TRDebugLogV1()
	{ }

	@Override
	public final String getTableName() 
	{
		return "tr_debug_log";
	}

	@Override
	public String[] getColumnNames() 
	{
	    // Keep the order and count in step with getColumnTypes, since both arrays describe the
	    // same twelve columns by position.
	    return new String[] {"id", "timestamp", "severity", "app", "category", "action", "log_message", "key_serial", "device_serial", "other_context", "machine_name", "action_duration"};
	}

	@Override
	public String[] getColumnTypes() 
	{
	    return new String[] {"INTEGER PRIMARY KEY AUTOINCREMENT", "INTEGER(8)", "INTEGER(4)", "TEXT", "TEXT", "TEXT", "TEXT", "INTEGER(8)", "INTEGER(8)", "TEXT", "TEXT", "INTEGER(8)"};
	}

	@Override
	public final String getUniqueColumns() 
	{ 
		return null; 
	}

	@Override
	public final String getWhereClause() 
	{ 
		return "id = ?"; 
	}

	@Override
	public final String[] getWhereArgs() 
	{ 
		// If _id is unset, String.valueOf yields the text "null", which matches no integer id.
		return new String[] {String.valueOf(_id)};
	}

	@Override
	public void readFromCursor(Cursor cursor) 
	{
		_id = CursorValues.getLong(cursor, "id");
		timestamp = CursorValues.getLong(cursor, "timestamp");

		// Severity is read as a raw integer, and any value outside 0 to 3 becomes Debug; a stored
		// 7 reads back as Debug.
		int sev = cursor.getInt(cursor.getColumnIndex("severity"));
		switch (sev)
		{
			case 0:
				severity = Level.All;
			    break;
			case 1:
			    severity = Level.Error;
			    break;
			case 2:
			    severity = Level.Warning;
			    break;
			case 3:
			    severity = Level.Info;
			    break;
			default:
			    severity = Level.Debug;
			    break;
		}

		app = cursor.getString(cursor.getColumnIndex("app"));
		category = cursor.getString(cursor.getColumnIndex("category"));
		action = cursor.getString(cursor.getColumnIndex("action"));
		log_message = cursor.getString(cursor.getColumnIndex("log_message"));
		key_serial = CursorValues.getLong(cursor, "key_serial");
		device_serial = CursorValues.getLong(cursor, "device_serial");
		other_context = cursor.getString(cursor.getColumnIndex("other_context"));
		machine_name = cursor.getString(cursor.getColumnIndex("machine_name"));
		action_duration = CursorValues.getLong(cursor, "action_duration");
	}

	@Override
	public ContentValues toContentValues() 
	{
		ContentValues vals = new ContentValues();

		ContentValuesUtil.putLongIfSet(vals, "id", _id);
		ContentValuesUtil.putLongIfSet(vals, "timestamp", timestamp);
		// Severity is written without a null check, so it must be set before this call or getCode
		// throws NullPointerException.
		vals.put("severity", severity.getCode());
		ContentValuesUtil.putStringIfSet(vals, "app", app);
		ContentValuesUtil.putStringIfSet(vals, "category", category);
		ContentValuesUtil.putStringIfSet(vals, "action", action);
		ContentValuesUtil.putStringIfSet(vals, "log_message", log_message);
		ContentValuesUtil.putLongIfSet(vals, "key_serial", key_serial);
		ContentValuesUtil.putLongIfSet(vals, "device_serial", device_serial);
		ContentValuesUtil.putStringIfSet(vals, "other_context", other_context);
		ContentValuesUtil.putStringIfSet(vals, "machine_name", machine_name);
		ContentValuesUtil.putLongIfSet(vals, "action_duration", action_duration);

		return vals;
	}

	@Override
	public final JSONObject toJson()
	{
	    JSONObject ret = new JSONObject();

	    // The JSON keys differ from the column names, and the timestamp goes out as a formatted
	    // date under EntryDate.
	    JsonUtils.putSerializable(ret, "EntryDate", DateUtils.formatTimestamp(timestamp));
	    JsonUtils.putSerializable(ret, "Severity", severity);
	    JsonUtils.putSerializable(ret, "App", app);
	    JsonUtils.putSerializable(ret, "Category", category);
	    JsonUtils.putSerializable(ret, "Action", action);
	    JsonUtils.putSerializable(ret, "LogMessage", log_message);
	    JsonUtils.putSerializable(ret, "KeySerialNumber", key_serial);
	    JsonUtils.putSerializable(ret, "DeviceSerialNumber", device_serial);
	    JsonUtils.putSerializable(ret, "OtherContext", other_context);
	    JsonUtils.putSerializable(ret, "MachineName", machine_name);
	    JsonUtils.putSerializable(ret, "ActionDuration", action_duration);

	    return ret;
	}

	@Override
	public final String toString()
	{
		try
		{
			// The US locale keeps the date digits and layout fixed, while the default time zone
			// makes the time local. The result looks like "<date> <time>.SSS, W/category:action,
			// message".
			Locale loc = Locale.US;

			String date_str;
			{
				// A null timestamp fails when unboxed here, and a null severity fails at the
				// switch below; both are caught.
				Date date = new Date(timestamp);
				TimeZone tz = TimeZone.getDefault();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", loc);
				sdf.setTimeZone(tz);
				sdf.setCalendar(new GregorianCalendar(tz, loc));
				date_str = sdf.format(date);
			}

			String sev_str;
			switch (severity)
			{
			case All:
				sev_str = "All";
				break;
			case Debug:
				sev_str = "D";
				break;
			case Info:
				sev_str = "I";
				break;
			case Warning:
				sev_str = "W";
				break;
			case Error:
				sev_str = "E";
				break;
			default:
				sev_str = String.valueOf(severity.getCode());
			}
			return date_str + ", " + sev_str + "/" + category + ":" + action + ", " + log_message;
		}
		catch (Exception e)
		{ }
		// Any exception while formatting falls back to Object's default text.
		return super.toString();
	}
}
