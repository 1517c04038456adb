/*
 * Holds the state of one scanned device: identity and permission text taken from an auth cookie, a
 * smoothed RSSI, and an intent-region state driven by the scan request's thresholds.
 * updateFromPeripheral runs on each scan result. It stores the context and cookie, applies the
 * cookie through applyCookie, takes fallback identity from the peripheral, then updates the
 * moving-average RSSI and the enter and exit flags. writeToParcel sends toJson as a single string,
 * and the Parcel constructor reads it back through populateFromJson, so keys written by one must
 * match the keys read by the other. The copy constructor shares every referenced object except
 * metaData, whose entries go into this instance's own map.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.GeneratedMessageLite;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.json.JSONObject;

/**
 * A device found during a scan, with its permission details, scan state,
 * auth cookie and credentials.
 */
public final class TRDevice implements Parcelable 
{
	public String serialNumber;
    public String deviceName;
	public String deviceDescription;
	/**
	 * Set to -127 when a scan has no peripheral, which is also the value an rssi of 127 is mapped
	 * to.
	 */
	public Integer lastRssiValue;
	/**
	 * Null until the first update, which seeds it with the raw rssi; later updates blend it as an
	 * exponential moving average.
	 */
	public Integer averageRssiValue;

	public String accessCategory;
	public String accessCategoryDescription;
	public Long accessStartDate;
	public Long accessEndDate;

	public String ownerName;

	public Long entryDate;
	public Long lastUpdated;
	public Long permissionId;

	public String permissionName;
	public String permissionDescription;

	public String cardCategoryName;

	public String cardCategoryDescription;
	public String setId;

	public Boolean isNew;

	/**
	 * Taken from the peripheral's checksum, and only when the peripheral reports itself trusted.
	 */
	public long brokerSystemCode;
	/**
	 * Holds the current in-region state; the two flags below are true only for the single update
	 * on which that state changes.
	 */
	public boolean isWithinIntentRegion;
	public boolean didEnterIntentRegion;
	public boolean didExitIntentRegion;

	/**
	 * Cleared on every updateFromPeripheral and refilled from the cookie; serialized by building a
	 * JSONObject from the map.
	 */
	public final HashMap metaData = new HashMap();

	public Double latitude;
	public Double longitude;

	// if this is set, it is the raw command context with the scanned information
	public CommandContext peripheral;
	public NextGenCredential.KeyIdentityCredential idCredential;
	public NextGenCredential.KeyConfigurationCredential configCredential;

	public CookieRecord authCookie;
	public SessionRecord summary;
	// time at which the average rssi first reached the intent region threshold
	public Long intentEnterStartTime;

	// has_kdp
	public boolean hasKdp = false;
	// has_kop
	public boolean hasKop = false;
	// is_kdp
	public boolean isKdp = false;
	// is_kop
	public boolean isKop = false;

	// tethering_enabled - indicate if this device has tethering enabled
	public boolean tetheringEnabled = false;
	// tethering_timeout - the timeout set for tethering on this device
	public int tetheringTimeout = 120;

	/**
	 * Set from a NextGen authorization credential in applyCookie or from JSON; null when absent or
	 * not recognised.
	 */
	public DKAuthorizationAction authorizationAction;

	@Override
	public final int describeContents() 
	{
	    return 0;
	}

	public TRDevice() 
	{
		// Only this constructor sets isNew to TRUE; the parcel and fromJson paths take it from
		// JSON, where a missing key gives false.
		isNew = Boolean.TRUE;
	}

	public TRDevice(TRDevice d)
	{
		serialNumber = d.serialNumber;
		deviceName = d.deviceName;
		deviceDescription = d.deviceDescription;
		lastRssiValue = d.lastRssiValue;
		averageRssiValue = d.averageRssiValue;

		accessCategory = d.accessCategory;
		accessCategoryDescription = d.accessCategoryDescription;
		accessStartDate = d.accessStartDate;
		accessEndDate = d.accessEndDate;

		ownerName = d.ownerName;

		entryDate = d.entryDate;
		lastUpdated = d.lastUpdated;
		permissionId = d.permissionId;

		permissionName = d.permissionName;
		permissionDescription = d.permissionDescription;
		cardCategoryName = d.cardCategoryName;

		cardCategoryDescription = d.cardCategoryDescription;
		setId = d.setId;

		isNew = d.isNew;

		brokerSystemCode = d.brokerSystemCode;
		isWithinIntentRegion = d.isWithinIntentRegion;
		didEnterIntentRegion = d.didEnterIntentRegion;
		didExitIntentRegion = d.didExitIntentRegion;

		// metaData is final and created per instance, so entries are copied into a new map; the
		// values themselves are shared.
		metaData.putAll(d.metaData);

		latitude = d.latitude;
		longitude = d.longitude;

		peripheral = d.peripheral;
		idCredential = d.idCredential;
		configCredential = d.configCredential;

		authCookie = d.authCookie;
		summary = d.summary;

		intentEnterStartTime = d.intentEnterStartTime;

		hasKdp = d.hasKdp;
		hasKop = d.hasKop;
		isKdp = d.isKdp;
		isKop = d.isKop;

		tetheringEnabled = d.tetheringEnabled;
		tetheringTimeout = d.tetheringTimeout;

		authorizationAction = d.authorizationAction;
	}

	public TRDevice(Parcel in)
	{
		// If the string does not parse, every field keeps its initial value, so isNew stays null
		// and tetheringTimeout stays 120.
		JSONObject ret = JsonHelper.parseJsonObjectSafe(in.readString());
		if (ret != null)
			populateFromJson(ret);
	}

	public static final Creator<TRDevice> CREATOR = new Creator() 
	{
        @Override
        public TRDevice createFromParcel(Parcel in) 
        {
            return new TRDevice(in);
        }

        @Override
        public TRDevice[] newArray(int size) 
        {
            return new TRDevice[size];
        }
    };

	public final String getSerialNumber() 
	{
	    return serialNumber != null ? serialNumber : "";
	}

	public static TRDevice fromJson(JSONObject root)
	{
		// The device must sit under a "device" key; without it the method returns null rather than
		// an empty device.
		JSONObject o = (JSONObject)JsonHelper.optObjectOfType(JSONObject.class, root, "device");
		if (o != null)
		{
		    TRDevice ret = new TRDevice();

		    ret.populateFromJson(o);

		    return ret;
		}

		return null;
	}

	/**
	 * A null cookie only clears authCookie and leaves every other field as it was. Otherwise the
	 * cookie's fields overwrite the device's, the portal type may set the kdp or kop flag, and a
	 * NextGen credential, when present, decides both flags last.
	 */
	public final void applyCookie(CookieRecord cookie)
	{
		// keep track of the latest information for the currently read cookie
	    authCookie = cookie;
	    if (authCookie != null)
	    {
	        if (authCookie.serialNumber != null)
	        	serialNumber = String.valueOf(authCookie.serialNumber);
	        deviceName = authCookie.deviceName;
	        deviceDescription = authCookie.deviceDescription;
	        accessCategory = authCookie.accessCategory;
	        accessCategoryDescription = authCookie.accessCategoryDescription;
	        ownerName = authCookie.ownerName;
	        permissionId = authCookie.permissionId;
	        permissionName = authCookie.permissionName;
	        permissionDescription = authCookie.permissionDescription;
	        accessStartDate = authCookie.accessStartDate;
	        accessEndDate = authCookie.accessEndDate;
	        cardCategoryName = authCookie.cardCategoryName;
	        cardCategoryDescription = authCookie.cardCategoryDescription;
	        setId = authCookie.setId;
	        latitude = authCookie.latitude;
	        longitude = authCookie.longitude;
	        // Entries are added on top of what is already in the map; updateFromPeripheral clears
	        // it before calling here.
	        metaData.putAll(authCookie.metaData);

	        // Missing values fall back to false and 120, the same defaults as the field
	        // initializers.
	        tetheringEnabled = authCookie.tetheringEnabled != null ? authCookie.tetheringEnabled.booleanValue() : false;
	        tetheringTimeout = authCookie.tetheringTimeout != null ? authCookie.tetheringTimeout.intValue() : 120;

			// Absent portal types become -1, which matches no case. These cases only ever set a
			// flag to true, so earlier true values are never cleared here.
			int ptype = authCookie.portalType != null ? authCookie.portalType : -1;
			switch(ptype) {
				case 0x30:
				case 0x34:
					isKdp = true;
					break;
				case 0x33:
					isKop = true;
					break;
			}

			/*
			 * NextGen credential
			 */
			NextGenCredential.KeyAuthorizationCredential authCredential = null;
			// Only protobuf cookie type 5 is parsed. Any exception from bad cookie data is
			// swallowed and leaves authCredential null, so the portal-type flags stand.
			try {
				Integer cookieType = authCookie.protobufCookieType;
				if (cookieType != null && cookieType.intValue() == 5) {
					GeneratedMessageLite parsed = ProtoUtils.parseCredential(5, authCookie.cookieData);
					if (parsed instanceof NextGenCredential.KeyAuthorizationCredentialWithSignature) {
						authCredential = ((NextGenCredential.KeyAuthorizationCredentialWithSignature) parsed).getCredential();
					}
				}
			} catch (Exception e) {
				// no usable authorization credential in this cookie
			}

			if(authCredential != null) {
				// Both flags are reassigned from the credential, overriding the portal-type
				// result; any other authorization type leaves both false.
				this.isKdp = authCredential.getAuthType() == NextGenCredential.AuthorizationType.SingleLock;
				this.isKop = authCredential.getAuthType() == NextGenCredential.AuthorizationType.SystemWide;

				switch(authCredential.getAuthAction()) {
					case PrimaryOpen:
						this.authorizationAction = DKAuthorizationAction.PrimaryOpen;
						break;
					case SecondaryOpen:
						this.authorizationAction = DKAuthorizationAction.SecondaryOpen;
						break;
					case PrimaryAndSecondaryOpen:
						this.authorizationAction = DKAuthorizationAction.PrimaryAndSecondaryOpen;
						break;
					default:
						this.authorizationAction = null;
						break;
				}
			}
	    }
	}

	public final void updateFromPeripheral(CommandContext context, CookieRecord cookie, TRDiscoveryRequest request)
	{
		peripheral = context;
		authCookie = cookie;
		if (authCookie != null && authCookie.hasProtobufType()){
			// The credentials come from the shared reader session rather than from the cookie.
			// Without a protobuf-typed cookie, the credentials held from before are kept.
			idCredential = ReaderSession2.getInstance().getKeyIdentityCredential();
			configCredential = ReaderSession2.getInstance().getKeyConfigurationCredential();
		}

		// Clearing before applyCookie means metaData holds only the current cookie's entries.
		metaData.clear();
		// retreive the RSSI from the CommandContext
		lastRssiValue = -127;
		if (peripheral != null)
			lastRssiValue = peripheral.rssi; // store the raw rssi information

		applyCookie(authCookie);

		// Runs after applyCookie so that a serial from the cookie wins; the peripheral's sequence
		// fills in only for non-legacy peripherals when the serial is null or empty.
		if( peripheral != null && ( serialNumber == null || ( serialNumber != null && serialNumber.length() == 0 ) ) && !peripheral.legacyFormat ) {
			serialNumber = String.valueOf( peripheral.sequence );
		}

		if(peripheral != null && peripheral.isTrusted()){
			brokerSystemCode = peripheral.checksum;
		}

		// For legacy-format peripherals this overrides any device name just taken from the cookie.
		if(peripheral != null && peripheral.legacyFormat) {
			deviceName = peripheral.getSerialNumber();
		}

		int rssi = lastRssiValue;

		// get all update variables from the optional DiscoveryRequest
		float emaFactor = 0, inEnterScan = 0, timeToEnter = 0;
		// With no request, emaFactor, enterScan and timeToEnter stay 0, so the average equals the
		// raw rssi and intent-region tracking is switched off.
		if (request != null)
		{
			// get the EMA factor used for rssi updates
			emaFactor = request.emaFactor;
			// get the enterScan value for intent region
			inEnterScan = request.enterScan;
			// get the timeToEnter value for intent region
			timeToEnter = request.timeToEnter;
		}

		// an rssi of 127 is treated as not present (-127)
		rssi = rssi != 127 ? rssi : -127;
		// update the avg rssi value based on EMA
		int tempRssi = averageRssiValue == null ? rssi : averageRssiValue.intValue();

		// check that the emaFactor is between 0 and 1
		if (emaFactor >= 0 && emaFactor <= 1)
		{
		}
		else
		{
			// emaFactor is not between 0 and 1, so set it to a default of 0.5 (balance between rssi and avgRssi)
			emaFactor = (float)0.5;
		}

		// Larger factors give more weight to history. Example: factor 0.5, previous average -70,
		// new rssi -80 gives 0.5*-80 + 0.5*-70 = -75. A factor outside 0 to 1, including NaN, has
		// been replaced by 0.5. The cast truncates toward zero, so -75.5 becomes -75.
		averageRssiValue = (int) ((1 - emaFactor) * rssi + emaFactor * tempRssi);

		// set the new entry in the list to be updated
		lastUpdated = System.currentTimeMillis();

		// set the entry date on this, as we have found it for the first time
		// check for an entry date and that we were called from an "update"
		if (entryDate == null && request != null)
			entryDate = lastUpdated;

		// check flag for firing of intent region
		boolean tempWithinIntentRegion = isWithinIntentRegion;

		// intent region info will only be set once we confirm it is valid
		if( ( inEnterScan != 0 ) && ( timeToEnter != 0 ) ) {
			// check if the average rssi is within the entering rssi threshold
			int ensureEnter = averageRssiValue.intValue();
			// The average must stay at or above enterScan for strictly more than timeToEnter
			// milliseconds. Example: with enterScan -60 and timeToEnter 2000, a reading of -55 at
			// t=0 starts the timer, t=1500 is still outside, and t=2100 is inside. Any reading
			// below -60 resets the timer.
			if (ensureEnter >= inEnterScan) {
				// if we haven't established time to enter yet
				if( intentEnterStartTime == null ) {
					// this is used later to check for time to enter
					intentEnterStartTime = System.currentTimeMillis();
				}

				// check if we are within region for time to enter now
				if( ( System.currentTimeMillis() - intentEnterStartTime ) > timeToEnter ) {
					// we have been within enterScan for the delay in timeToEnter
					isWithinIntentRegion = true;
				}
				else {
					isWithinIntentRegion = false;
				}
			}
			else {
				// zero out start time to enter when out of range
				intentEnterStartTime = null;

				// ensure we are out of region for intent enter/exit checks
				isWithinIntentRegion = false;
			}
		}
		else
		{
			// If either threshold is zero the region is treated as off, and a device that was
			// inside gets didExitIntentRegion on this update.
			intentEnterStartTime = null;
			isWithinIntentRegion = false;
		}

		// will we be exiting intent?
		if(tempWithinIntentRegion && !isWithinIntentRegion) {
			didExitIntentRegion = true;
			didEnterIntentRegion = false;
		}
		// will we be entering intent?
		else if(!tempWithinIntentRegion && isWithinIntentRegion) {
			didExitIntentRegion = false;
			didEnterIntentRegion = true;
		}
		else {
			didExitIntentRegion = false;
			didEnterIntentRegion = false;
		}
	}

	/**
	 * Overwrites almost every field, so missing keys become null, false or defaults rather than
	 * keeping old values. A missing tethering_timeout gives 0 here, not the 120 used elsewhere.
	 * intentEnterStartTime is not read, and entryDate is left unchanged.
	 */
	public final void populateFromJson(JSONObject root)
	{
		serialNumber = JsonHelper.optString("serialNumber", null, root);
		deviceName = JsonHelper.optString("deviceName", null, root);
		deviceDescription = JsonHelper.optString("deviceDescription", null, root);
		lastRssiValue = JsonHelper.optInt("lastRssiValue", root);
		averageRssiValue = JsonHelper.optInt("averageRssiValue", root);

		accessCategory = JsonHelper.optString("accessCategory", null, root);
		accessCategoryDescription = JsonHelper.optString("accessCategoryDescription", null, root);
		accessStartDate = JsonHelper.optLongObject("accessStartDate", root);
		accessEndDate = JsonHelper.optLongObject("accessEndDate", root);

		ownerName = JsonHelper.optString("ownerName", null, root);

		lastUpdated = JsonHelper.optLongObject("lastUpdated", root);

		permissionId = JsonHelper.optLongObject("permissionId", root);
		permissionName = JsonHelper.optString("permissionName", null, root);
		permissionDescription = JsonHelper.optString("permissionDescription", null, root);

		cardCategoryName = JsonHelper.optString("cardCategoryName", null, root);
		cardCategoryDescription = JsonHelper.optString("cardCategoryDescription", null, root);

		setId = JsonHelper.optString("setId", null, root);

		latitude = JsonHelper.optDouble("latitude", root);
		longitude = JsonHelper.optDouble("longitude", root);

		isNew = JsonHelper.optBoolean(root, "isNew", false);

		brokerSystemCode = JsonHelper.optLong(0L, "brokerSystemCode", root);

		isWithinIntentRegion = JsonHelper.optBoolean(root, "isWithinIntentRegion", false);
		didEnterIntentRegion = JsonHelper.optBoolean(root, "didEnterIntentRegion", false);
		didExitIntentRegion = JsonHelper.optBoolean(root, "didExitIntentRegion", false);

		hasKdp = JsonHelper.optBoolean(root, "has_kdp", false);
		hasKop = JsonHelper.optBoolean(root, "has_kop", false);
		isKdp = JsonHelper.optBoolean(root, "is_kdp", false);
		isKop = JsonHelper.optBoolean(root, "is_kop", false);

		tetheringEnabled = JsonHelper.optBoolean(root, "tethering_enabled", false);
		tetheringTimeout = JsonHelper.optIntWithDefault(root, 0, "tethering_timeout");

		/*
		 * Read Protobuffs from Json
		 */
		// Credentials (type 1: identity, type 2: configuration)
		byte[] data = JsonHelper.optDecodedBytes("id_credential", root);
		GeneratedMessageLite credential = ProtoUtils.parseCredential(1, data);

		// The credential fields change only when a credential of the expected class is parsed, so
		// absent data keeps any credential set before.
		if(credential instanceof NextGenCredential.KeyIdentityCredential) {
			idCredential = (NextGenCredential.KeyIdentityCredential) credential;
		}

		data = JsonHelper.optDecodedBytes("config_credential", root);
		credential = ProtoUtils.parseCredential(2, data);
		if(credential instanceof NextGenCredential.KeyConfigurationCredential) {
			configCredential = (NextGenCredential.KeyConfigurationCredential) credential;
		}

		// Cookie Records
		data = IdGenerator.hexToBytes(JsonHelper.optString("authCookie", null, root));
		CookieRecord record = null;

		if(data != null) {
			record = new CookieRecord();

			int type = JsonHelper.optIntWithDefault(root, -1, "auth_cookie_protobuf_cookie_type");

			if(type != -1) {
				record.protobufCookieType = type;
			}

			record.parseData(data);

			Integer cookieNumber = JsonHelper.optInt("auth_cookie_number", root);
			if(cookieNumber != null) {
				record.cookieNumber = cookieNumber;
			}
		}

		authCookie = record;

		// peripheral and summary are reset first and rebuilt only when their JSON objects are
		// present.
		peripheral = null;
		JSONObject obj = (JSONObject)JsonHelper.optObjectOfType(JSONObject.class, root, "peripheral");
		if (obj != null)
		{
			peripheral = new CommandContext();
			peripheral.populateJson(obj);
		}

		summary = null;

		obj = (JSONObject)JsonHelper.optObjectOfType(JSONObject.class, root, "summary");
		if (obj != null)
		{
		    summary = new SessionRecord();
		    summary.populateJson(obj);
		}

		// metaData is replaced wholesale and stays empty when the key is missing or unconvertible.
		LinkedHashMap meta = JsonHelper.toStringMap(JsonHelper.optJsonObject("metaData", root));

		metaData.clear();
		if (meta != null)
			metaData.putAll(meta);

		/*
		 * Read Direct AuthAction from JSON
		 */
		String authActionString = JsonHelper.optString("authorization_action", null, root);
		// The labeled block lets a match break past the null assignment. Names match enum
		// constants ignoring case, and no match or a missing key leaves the action null.
		lookup:
		{
			if(authActionString != null) {
				for (DKAuthorizationAction action : DKAuthorizationAction.values())
				{
					if (authActionString.equalsIgnoreCase(action.name()))
					{
						this.authorizationAction = action;
						break lookup;
					}
				}
			}
			this.authorizationAction = null;
		}

	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) 
	{
		// Anything toJson does not write, such as entryDate or intentEnterStartTime, is lost when
		// the device goes through a Parcel.
		dest.writeString(toJson().toString());
	}

	public final JSONObject toJson()
	{
		JSONObject ret = new JSONObject();

		JsonHelper.putSerializable(ret, "serialNumber", serialNumber);
		JsonHelper.putSerializable(ret, "deviceName", deviceName);
		JsonHelper.putSerializable(ret, "deviceDescription", deviceDescription);
		JsonHelper.putSerializable(ret, "lastRssiValue", lastRssiValue);
		JsonHelper.putSerializable(ret, "averageRssiValue", averageRssiValue);

		JsonHelper.putSerializable(ret, "accessCategory", accessCategory);
		JsonHelper.putSerializable(ret, "accessCategoryDescription", accessCategoryDescription);
		JsonHelper.putSerializable(ret, "accessStartDate", accessStartDate);
		JsonHelper.putSerializable(ret, "accessEndDate", accessEndDate);

		JsonHelper.putSerializable(ret, "ownerName", ownerName);

		JsonHelper.putSerializable(ret, "lastUpdated", lastUpdated);

		JsonHelper.putSerializable(ret, "permissionId", permissionId);
		JsonHelper.putSerializable(ret, "permissionName", permissionName);
		JsonHelper.putSerializable(ret, "permissionDescription", permissionDescription);

		JsonHelper.putSerializable(ret, "cardCategoryName", cardCategoryName);
		JsonHelper.putSerializable(ret, "cardCategoryDescription", cardCategoryDescription);

		JsonHelper.putSerializable(ret, "setId", setId);

		JsonHelper.putSerializable(ret, "latitude", latitude);
		JsonHelper.putSerializable(ret, "longitude", longitude);

		JsonHelper.putSerializable(ret, "isNew", isNew);

		JsonHelper.putSerializable(ret, "brokerSystemCode", brokerSystemCode);

		JsonHelper.putSerializable(ret, "isWithinIntentRegion", isWithinIntentRegion);
		JsonHelper.putSerializable(ret, "didEnterIntentRegion", didEnterIntentRegion);
		JsonHelper.putSerializable(ret, "didExitIntentRegion", didExitIntentRegion);

		JsonHelper.putSerializable(ret, "has_kdp", hasKdp);
		JsonHelper.putSerializable(ret, "has_kop", hasKop);
		JsonHelper.putSerializable(ret, "is_kdp", isKdp);
		JsonHelper.putSerializable(ret, "is_kop", isKop);

		JsonHelper.putSerializable(ret, "tethering_enabled", tetheringEnabled);
		JsonHelper.putSerializable(ret, "tethering_timeout", tetheringTimeout);

		/*
		 * Protobuffs
		 */
		if(idCredential != null) {
			// Credentials go out as hex of their protobuf bytes, which populateFromJson feeds back
			// into ProtoUtils.parseCredential.
			JsonHelper.putSerializable(ret, "id_credential", IdGenerator.toHexString(idCredential.toByteArray()));
		}

		if(configCredential != null) {
			JsonHelper.putSerializable(ret, "config_credential", IdGenerator.toHexString(configCredential.toByteArray()));
		}

		/*
		 * Cookie & Auth Cookie Saving
		 */
		if(authCookie != null) {
			JsonHelper.putSerializable(ret, "auth_cookie_protobuf_cookie_type", authCookie.protobufCookieType);
			// Only the raw cookie bytes, type and number are kept; populateFromJson rebuilds the
			// other cookie fields through parseData.
			JsonHelper.putSerializable(ret, "authCookie", IdGenerator.toHexString(authCookie.cookieData));
			JsonHelper.putSerializable(ret, "auth_cookie_number", authCookie.cookieNumber);
		}

		if (peripheral != null)
			JsonHelper.putSerializable(ret, "peripheral", peripheral.h());
		if (summary != null)
			JsonHelper.putSerializable(ret, "summary", summary.toJson());

		JsonHelper.putSerializable(ret, "metaData", getStringAsJson(metaData));

		/*
		 * Saving Direct AuthAction
		 */
		if(authorizationAction != null) {
			JsonHelper.putSerializable(ret, "authorization_action", authorizationAction.name());
		}

		return ret;
	}


	/**
	 * Returns null when the JSONObject constructor throws on the map's contents.
	 */
	private JSONObject getStringAsJson(HashMap data) {
		try {
			return new JSONObject(data);
		} catch (Exception e) {
			// not convertible, stored as null
		}
		return null;
	}

	@Override
	public final String toString()
	{
		try
		{
			Locale loc = Locale.US;
			// The mode-support entries read false when there is no peripheral; any exception falls
			// back to Object's default text.
			return 
				"SerialNumber: " + serialNumber + ", " +
				"Name: " + deviceName + ", " +
				"Desc: " + deviceDescription + ", " +
				"AccessCategory: " + accessCategory + ", " +
				"AccessCategoryDesc: " + accessCategoryDescription + ", " +
				"Owner: " + ownerName + ", " +
				"PermissionId: " + permissionId + ", " +
				"PermissionName: " + permissionName + ", " +
				"PermissionDesc: " + permissionDescription + ", " +
				"CardCategoryName: " + cardCategoryName + ", " +
				"CardCategoryDescription: " + cardCategoryDescription + ", " +
				"SupportsMode6: " + (peripheral == null ? false : peripheral.supportsModeSix()) + ", " +
				"SupportsMode7: " + (peripheral == null ? false : peripheral.supportsModeSeven()) + ", " +
				"SupportsMode8: " + (peripheral == null ? false : peripheral.supportsModeEight());
		}
		catch (Exception ex) { }
		return super.toString();
	}
}
