/*
 * Shared constants for the app: the database file name, one broadcast action string, integer codes
 * grouped by feature that name the messages broadcast to activities, a quantity limit and
 * SimpleDateFormat patterns. The message codes are plain ints with no enum behind them, so any
 * code that tests for a message compares these exact values. That makes each value's uniqueness
 * matter more than its place in the file.
 */
package com.ixdarex.android.apps.mobilevalethelper.object;

public class BaseConstants 
{
	//Constants
	public static final String DATABASE_NAME = "NATIVE_MOBILE_VALET_DB.db";

	/**
	 * Fixed action name that goes with the integer message codes below; as a literal string it
	 * must match exactly wherever it is compared.
	 */
	public static final String LOCAL_IN_APP_BROADCAST_TO_ACTIVITY = "com.ixdarex.android.apps.nativemobilevalet.broadcastreceiver.to.activity";

	//Logical Constants
	//Broadcaster Message Name Constants
	public static final int BROADCAST_TO_ACTIVITY_INTERFACE_TOKEN_MISSING 						= 99;
	/**
	 * All message codes in this class are distinct but not listed in numeric order, since the 190s
	 * come after the 210s. Check the whole list before picking a new value, because a duplicate
	 * would make two messages indistinguishable.
	 */
	public static final int BROADCAST_TO_ACTIVITY_NO_INTERNET_CONNECTION 						= 100;
	public static final int BROADCAST_TO_ACTIVITY_FORECAST_UPDATED                              = 102;

	/**
	 * Conversation codes run from 190 to 196 but are split across three places in this class, so
	 * look at all of them before adding one.
	 */
	public static final int BROADCAST_TO_ACTIVITY_GUEST_CREATE_CONVERSATION_SUCCESS              = 192;
	public static final int BROADCAST_TO_ACTIVITY_GUEST_CREATE_CONVERSATION_ERROR                = 193;
	public static final int BROADCAST_TO_ACTIVITY_GUEST_SEND_CONVERSATION_SUCCESS                = 194;

	/**
	 * Basket, order and service request outcomes take the contiguous range 210 to 218.
	 */
	public static final int BROADCAST_TO_ACTIVITY_POST_BASKET_FAILED                             = 210;
	public static final int BROADCAST_TO_ACTIVITY_ADD_TO_BASKET_SUCCESS                          = 211;
	public static final int BROADCAST_TO_ACTIVITY_POST_BASKET_SUCCESS                            = 212;
	public static final int BROADCAST_TO_ACTIVITY_NON_VERIFIED_ORDER                             = 213;
	public static final int BROADCAST_TO_ACTIVITY_POST_NON_VERIFIED_SERVICE_REQUEST_SUCCESS      = 214;
	public static final int BROADCAST_TO_ACTIVITY_POST_SERVICE_REQUEST_SUCCESS                   = 215;
	public static final int BROADCAST_TO_ACTIVITY_POST_SERVICE_REQUEST_FAILED                    = 216;
	public static final int BROADCAST_TO_ACTIVITY_GUEST_ORDER_HISTORY_SUCCESS                    = 217;
	public static final int BROADCAST_TO_ACTIVITY_GUEST_ORDER_HISTORY_FAILED                     = 218;

	public static final int BROADCAST_TO_ACTIVITY_GUEST_CONVERSATIONS_SUCCESS                    = 190;
	public static final int BROADCAST_TO_ACTIVITY_GUEST_CONVERSATIONS_ERROR                      = 191;

	/**
	 * Sign-in codes 220 and 221 sit next to conversation codes 195 and 196, which belong to the
	 * 190s range despite where they appear.
	 */
	public static final int BROADCAST_TO_ACTIVITY_GUEST_SIGN_IN_SUCCESS                          = 220;
	public static final int BROADCAST_TO_ACTIVITY_GUEST_SIGN_IN_FAILED                           = 221;
	public static final int BROADCAST_TO_ACTIVITY_GUEST_SEND_CONVERSATION_ERROR                  = 195;
	public static final int BROADCAST_TO_ACTIVITY_NOTIFY_UNREAD_MESSAGES                         = 196;
	public static final int BROADCAST_TO_ACTIVITY_LANGUAGE_UPDATED 								 = 230;
	public static final int BROADCAST_TO_ACTIVITY_LANGUAGE_SETTINGS_UPDATED 					 = 231;
	public static final int BROADCAST_TO_ACTIVITY_LANGUAGE_SETTINGS_FAILED 						 = 232;

	/**
	 * Success is 240 even though it is listed after failure at 241; only the values matter, not
	 * the order of the lines.
	 */
	public static final int BROADCAST_TO_ACTIVITY_ASSET_REGISTRATION_FAILED 					 = 241;
	public static final int BROADCAST_TO_ACTIVITY_ASSET_REGISTRATION_SUCCESS 					 = 240;
	public static final int BROADCAST_TO_ACTIVITY_ASSET_REGISTRATION_REVOKED 					 = 242;

	public static final int BROADCAST_TO_ACTIVITY_GUEST_ENCRYPTED_URL_FAILED                     = 251;
	public static final int BROADCAST_TO_ACTIVITY_GUEST_ENCRYPTED_URL_SUCCESS                    = 250;


	/**
	 * Front desk codes 180 and 181 are the lowest in the 180 to 298 band.
	 */
	public static final int BROADCAST_TO_ACTIVITY_FRONT_DESK_CHECKED_IN                  		 = 180;
	public static final int BROADCAST_TO_ACTIVITY_FRONT_DESK_CHECKED_OUT                 		 = 181;

	public static final int BROADCAST_TO_ACTIVITY_GUEST_CLOCK_UPDATE                  		 	 = 260;
	public static final int BROADCAST_TO_ACTIVITY_GUEST_ALARM_TRIGGERED                 		 = 261;

	public static final int BROADCAST_TO_ACTIVITY_GUEST_WELCOME_MESSAGE_ALARM                 	= 270;
	public static final int BROADCAST_TO_ACTIVITY_HOMEPAGE_BACKGROUND_IMAGE_UPDATE              = 271;

	/**
	 * VoIP codes take 280 to 294: initialization 280 to 282, registration 283 to 285, and call
	 * events from 290.
	 */
	public static final int BROADCAST_TO_ACTIVITY_VOIP_INITIALIZATION_STARTED                  	= 280;
	public static final int BROADCAST_TO_ACTIVITY_VOIP_INITIALIZATION_COMPLETED                 = 281;
	public static final int BROADCAST_TO_ACTIVITY_VOIP_INITIALIZATION_FAILED               		= 282;

	public static final int BROADCAST_TO_ACTIVITY_VOIP_REGISTRATION_STARTED                  	= 283;
	public static final int BROADCAST_TO_ACTIVITY_VOIP_REGISTRATION_COMPLETED                 	= 284;
	public static final int BROADCAST_TO_ACTIVITY_VOIP_REGISTRATION_FAILED               		= 285;

	public static final int BROADCAST_TO_ACTIVITY_VOIP_ON_CALL_CONNECTED                  		= 290;
	public static final int BROADCAST_TO_ACTIVITY_VOIP_ON_CALL_DISCONNECTED                 	= 291;
	public static final int BROADCAST_TO_ACTIVITY_VOIP_ON_CALL_ERROR               				= 292;
	public static final int BROADCAST_TO_ACTIVITY_VOIP_ON_CALL_HELD               				= 293;
	public static final int BROADCAST_TO_ACTIVITY_VOIP_ON_STATUS_CHANGES               			= 294;

	/**
	 * Check-in and checkout codes 295 to 298 follow directly after the last VoIP code, 294,
	 * leaving no gap for more call events.
	 */
	public static final int BROADCAST_TO_ACTIVITY_CHECK_IN_SUCCESS                 				= 295;
	public static final int BROADCAST_TO_ACTIVITY_CHECK_IN_FAILED                 				= 296;
	public static final int BROADCAST_TO_ACTIVITY_CHECKOUT_SUCCESS                 				= 297;
	public static final int BROADCAST_TO_ACTIVITY_CHECKOUT_FAILED                 				= 298;

	/**
	 * A count, not a message code, although it sits among them.
	 */
	public static final int MAX_QUANTITY_LIMIT 													= 10;

	//Date/Time Format Constants
	public static final String TODAY_DATE_FORMAT = "yyyy-MM-dd";
	/**
	 * 12-hour clock with an AM/PM marker and no space, so 14:05 formats as "02:05PM" in an English
	 * locale.
	 */
	public static final String TODAY_TIME_FORMAT = "hh:mmaa";
	/**
	 * Literal T between date and time, then milliseconds, with no time-zone field, so a parsed
	 * value takes the parser's time zone.
	 */
	public static final String DATE_FORMAT_DATE_TIME_SEC_TO_MILLI_SEC = "yyyy-MM-dd'T'HH:mm:ss.SSS";
	public static final String DATE_FORMAT_DATE_TIME_SEC_TO_SEC 	  = "yyyy-MM-dd'T'HH:mm:ss";

	/**
	 * Alias of the seconds-precision pattern, so changing that constant also changes this one.
	 */
	public static final String DATE_FORMAT_FOR_BASKET_SUBMISSION      = DATE_FORMAT_DATE_TIME_SEC_TO_SEC;  //"yyyy-MM-dd'T'HH:mm:ss";
}
