package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Base request class for DK Open API operations.
 * 
 * <strong>Note:</strong> This class is not meant for consumption in client code. Use the derived implementations.
 */
public class DKOperationRequest implements Parcelable {
    /**
     * Shared by CREATOR and writeToParcel. Each subclass declares its own CODEC so that its
     * CREATOR rebuilds the subclass type rather than this base class.
     */
    public static final RequestCodec CODEC = new RequestCodec();
    /**
     * Gets the device to operate on.
     * @return
     *      The device to operate on. This must be obtained from scanning.
     */
	public TRDevice device;
	
	/**
	 * Gets the authentication parameters for the operation.
	 * @return
	 *      The authentication parameters for the operation.
	 */
	public DKOperationAuthentication authentication;
	
	/**
     * Gets or sets the desired MTU size to negotiate with the module.
     * @return
     *      The desired MTU size to negotiate with the module.
     */
    public Integer desiredMtuSize;
    
    /**
     * Gets or sets the desired connection mode.
     * @return
     *      The desired connection mode.
     */
    public ConnectionMode connectionMode;
    
    /**
     * Gets or sets whether the framework should read the entire configuration prior to the operation.
     * @return
     *      Whether the framework should read the entire configuration prior to the operation.
     */
    public boolean shouldReadConfig;
    
    /**
     * Gets or sets whether the framework should perform back reads of the device log.
     * @return
     *      Whether the framework should perform a back read
     */
    public boolean shouldDoBackReads;
    
    /**
     * Gets or sets a correlation id for the operation.
     * @return
     *      A correlation id for the operation.
     */
    public String correlationId = UuidUtils.randomUuid();
    
    /**
     * Indicates whether the framework should pause discovery during the operation.
     */
    public boolean pauseDiscovery = true;
    
    /**
     * Gets or sets the intent type for the operation.
     * @return
     *      The intent type for the operation.
     */
    public String intentType = null;
    
    /**
     * Executes the request against a tethered device.
     * @return
     *      Whether the request will be executed against a tethered device.
     */
    public boolean useTethering;

    /**
     * Gets or sets a timeout for retrying operations that fail because bluetooth is off or connections are rejected.
     * @return
     *      The length of time to retry operations when dealing with Bluetooth enable/connection timeouts.
     */
    public Double bleBusyTimeout;
    
    /**
     * Gets or sets whether the SDK should install an event for the operation.
     */
    public boolean installEvent = false;

    /**
     * Create a new instance of DKOperationRequest.
     */
	public DKOperationRequest() {
	    // Field initializers have already run, so correlationId holds a fresh UUID and
	    // pauseDiscovery is true. loadDefaults then fills in the values taken from
	    // DKFrameworkConfig.
	    loadDefaults();
	}
	
	/**
	 * Create a new instance of DKOperationRequest.
	 * @param device
	 *     The device to execute the operation on. (Must be obtained from scanning)
	 * @param authentication
	 *     The parameters used to authenticate the operation.
	 */
	public DKOperationRequest(TRDevice device, DKOperationAuthentication authentication) {
	    // loadDefaults never touches device or authentication, so the values passed in here are
	    // kept as given.
	    loadDefaults();
	    this.device = device;
	    this.authentication = authentication;
	}
	
	/**
	 * Final because both constructors call it, and an override would run before any subclass field
	 * initializers. Calling it again resets the back-read, config-read, MTU, connection mode and
	 * busy timeout fields to their configured values.
	 */
	public final void loadDefaults() {
        shouldDoBackReads = false;
	    shouldReadConfig = false;
	    desiredMtuSize = DKFrameworkConfig.getIntValue("desired_mtu_size");
	    connectionMode = ConnectionMode.fromCode(DKFrameworkConfig.getIntValue("connection_mode"));
	    HashMap values = DKFrameworkConfig.configValues;
	    Double timeout;
	    // The timeout is stored in config as text. A missing key or text that cannot be parsed
	    // gives null rather than a number, so "2.5" becomes 2.5 and "abc" becomes null.
	    if (values.containsKey("ble_busy_timeout")) {
	        String timeoutStr = (String) values.get("ble_busy_timeout");
	        try {
	            timeout = Double.parseDouble(timeoutStr);
	        } catch (Exception ex) {
	            timeout = null;
	        }
	    } else {
	        timeout = null;
	    }
	    bleBusyTimeout = timeout;
	}
    
	/**
	 * Keys missing from obj take the defaults written below, not the DKFrameworkConfig values. A
	 * missing correlationId replaces the generated UUID with null. authentication keeps its
	 * current value when the key is absent.
	 */
	public void populateFromJson(JSONObject obj) {
		this.device = TRDevice.fromJson(obj);
		
		JSONObject authObj = JsonUtils.optObjectOfType(JSONObject.class, obj, "authentication");
		if (authObj != null) {
			this.authentication = (DKOperationAuthentication) DKOperationAuthentication.JSON_ADAPTER.fromJson(authObj);
		}
		
		this.desiredMtuSize = JsonUtils.optInt("desiredMtuSize", obj);
		// The key is "desiredConnectionMode", not the field name, and must match toJson.
		this.connectionMode = ConnectionMode.fromCode(JsonUtils.optInt("desiredConnectionMode", obj));
		this.shouldReadConfig = JsonUtils.optBoolean(obj, "shouldReadConfig", false);
		this.shouldDoBackReads = JsonUtils.optBoolean(obj, "shouldDoBackReads", false);
		this.correlationId = JsonUtils.optString("correlationId", null, obj);
		this.useTethering = JsonUtils.optBoolean(obj, "useTethering", false);
		this.pauseDiscovery = JsonUtils.optBoolean(obj, "pauseDiscovery", true);
		this.intentType = JsonUtils.optString("intentType", null, obj);
		this.bleBusyTimeout = JsonUtils.optDouble("bleBusyTimeout", obj);
		this.installEvent = JsonUtils.optBoolean(obj, "installEvent", false);
	}
	
	public JSONObject toJson() {
		JSONObject obj = new JSONObject();
		
		// device must be non-null; it is dereferenced without a check.
		JsonUtils.putSerializable(obj, "device", this.device.toJson());
		
		if (this.authentication != null) {
			JsonUtils.putSerializable(obj, "authentication", DKOperationAuthentication.JSON_ADAPTER.toJson(this.authentication));
		}
		JsonUtils.putSerializable(obj, "desiredMtuSize", this.desiredMtuSize);
		// connectionMode is written as its numeric code, which populateFromJson maps back through
		// ConnectionMode.fromCode.
		if (this.connectionMode != null) {
			JsonUtils.putSerializable(obj, "desiredConnectionMode", this.connectionMode.code);
		}
		JsonUtils.putSerializable(obj, "shouldDoBackReads", this.shouldDoBackReads);
		JsonUtils.putSerializable(obj, "shouldReadConfig", this.shouldReadConfig);
		JsonUtils.putSerializable(obj, "correlationId", this.correlationId);
		JsonUtils.putSerializable(obj, "useTethering", this.useTethering);
		JsonUtils.putSerializable(obj, "pauseDiscovery", this.pauseDiscovery);
		JsonUtils.putSerializable(obj, "intentType", this.intentType);
		JsonUtils.putSerializable(obj, "bleBusyTimeout", this.bleBusyTimeout);
		JsonUtils.putSerializable(obj, "installEvent", this.installEvent);
		
		return obj;
	}
	
	/**
	 * Requires authentication to be non-null. validate checks that before calling this. Returns
	 * the first unsupported feature found, or null.
	 */
	public TRError checkCapabilities(DeviceCapabilities capabilities) {
	    if (!capabilities.accessCodeSupported && HexUtils3.isNotEmpty(this.authentication.accessCode)) {
	        return TRError.createInvalidParamError("accessCode", "Module does not support access code.");
	    }
	    // Code type 2 is module code authentication
	    if (!capabilities.moduleCodeAuthenticationSupported && this.authentication.codeType == 2) {
            return TRError.createInvalidParamError("authenticationCode", "Module does not support module code authentication.");
        }
	    return null;
	}
	
	/**
	 * Returns the first failing rule, or null when the request is valid. authentication is checked
	 * first because every later step dereferences it.
	 */
	public TRError validate() {
		if (this.authentication == null) {
	        return TRError.createInvalidParamError("authentication", "Authentication must not be nil.");
	    }
		
		TRError error = null;
		// The secondary-open rule runs before the device null check. A missing device or
		// peripheral counts as not being in installer mode.
		if (this instanceof DKSecondaryOpenRequest) {
			boolean isInInstallerMode = false;
			if (this.device != null && this.device.peripheral != null) {
				isInInstallerMode = this.device.peripheral.supportsModeEight();
			}
			// Code type 0 is user pin authentication
			if (!isInInstallerMode && this.authentication.codeType == 0) {
				TRDatabase db = TRDatabase.sharedInstance();
				if (db == null || !db.isInstallerModeEnabled()) {
					error = TRError.createInvalidApiCallError("secondaryOpen", "Only DKT keys are allowed to use this Api.");
				}
			}
		}
		if (error != null) {
			return error;
		}

		if (this.device == null || this.device.peripheral == null) {
	        return TRError.createInvalidParamError("device", "Must obtain device object from scanning.");
	    }
	    
	    // Capabilities are checked before any code-format rule, so an unsupported feature is
	    // reported ahead of a malformed code.
	    error = this.checkCapabilities(DeviceCapabilities.fromDeviceInfo(this.device.peripheral));
	    if (error != null) {
	        return error;
	    }
	    
	    // At most 15 characters: a 15-character intent passes and a 16-character one fails. A null
	    // intentType is allowed.
	    if (this.intentType != null && this.intentType.length() > 15) {
	        return TRError.createInvalidParamError("intentType", "intentType must not be greater than 15 characters");
	    }
		
		String authenticationCode = this.authentication.code;
	    String accessCode = this.authentication.accessCode;
	    int codeType = this.authentication.codeType;

	    // Codes are not checked for code type 255 or codes taken from a permission
	    if (codeType == 255 || this.authentication.codeFromPermission) {
	    	return null;
	    }
	    
	    boolean emptyAuthenticationCode = (authenticationCode == null || authenticationCode.isEmpty()); 
	    if (emptyAuthenticationCode) {
            return TRError.createInvalidParamError("authenticationCode", "Authentication code must not be null.");
        }
        
        // Codes of up to 12 characters pass; a 13-character code fails.
        if (authenticationCode.length() > 12) {
            return TRError.createInvalidParamError("authenticationCode", "Authentication code must less than twelve digits.");
        }
        
        // The access code is optional, but when present it must be exactly 7 characters.
        if (HexUtils3.isNotEmpty(accessCode) && accessCode.length() != 7) {
            return TRError.createInvalidParamError("accessCode", "Access code must be exactly 7 digits");
        }
        
        // Only code types 0 and 2 get past this point.
        if (codeType != 0 && codeType != 2) {
            return TRError.createInvalidParamError("authenticationCode", "Invalid code type.");
        }
        
	    boolean isModuleAuthentication = (this.authentication.codeType == 2);
	    // An access code may only accompany user pin authentication (type 0).
	    if (isModuleAuthentication && HexUtils3.isNotEmpty(accessCode)) {
            return TRError.createInvalidParamError("accessCode", "Access code is only supported with user pin authentication.");
        }
	    
	    return null;
	}

    /**
     * Final, and any exception thrown while building the text falls back to Object.toString, so
     * logging a half-filled request never throws.
     */
    @Override
    public final String toString() {
        try {
            String deviceSerialStr = this.device != null ? this.device.getSerialNumber() : "null";
            String authStr = this.authentication != null ? this.authentication.toString() : "null";
            return "Device: " + deviceSerialStr + "\n" + "Authentication: "+ authStr;
        } catch (Exception ex) {
            return super.toString();
        }
    }
	
	public static final Creator<DKOperationRequest> CREATOR = new Creator<DKOperationRequest>() {
	    @Override
	    public DKOperationRequest createFromParcel(Parcel parcel) {
	        return CODEC.readFromParcel(parcel);
	    }
		
		@Override
		public DKOperationRequest[] newArray(int size) {
			return new DKOperationRequest[size];
		}
	};
	
	@Override
	public final int describeContents() {
		return 0;
	}

	/**
	 * Subclasses override this to write through their own CODEC, matching their CREATOR.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		CODEC.writeToParcel(this, out);
	}
}
