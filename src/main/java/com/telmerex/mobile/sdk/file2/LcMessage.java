/*
 * Carries one message between a mobile source and a destination, with an optional file name, app
 * ids, the radio interface used and a payload. The message is immutable apart from its FileName,
 * and toJson() turns it into a versioned JSON record.
 */
package com.telmerex.mobile.sdk.file2;

import java.util.Arrays;

import com.telmerex.mobile.sdk.device.RfInterfaceType;
import com.telmerex.mobile.sdk.registration.EncodingException;
import com.telmerex.mobile.sdk.registration.SdkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class LcMessage {

    public final MessageSource source;
    public final MessageDestination destination;
    public final FileName fileName;
    public final long mobileAppId;
    public final String mobileAppInstanceId;
    public final byte [] data;
    public final RfInterfaceType rfInterface;

    public LcMessage(MessageSource source, MessageDestination destination, FileName fileName, long mobileAppId, String mobileAppInstanceId, RfInterfaceType rfInterface,  byte [] data)
    {
        this.source = source;
        this.destination = destination;

        this.fileName = fileName;
        this.mobileAppId = mobileAppId;
        this.mobileAppInstanceId = mobileAppInstanceId;
        // Copies the payload so later changes to the caller's array do not reach the message. A
        // null data array throws NullPointerException.
        this.data = data.clone();
        this.rfInterface = rfInterface;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LcMessage lcMessage = (LcMessage) o;

        // rfInterface is not compared, so two messages that differ only in interface are equal.
        // That matches hashCode, which also leaves it out.
        if (source != lcMessage.source) return false;
        if (destination != lcMessage.destination) return false;
        if (!Arrays.equals(data, lcMessage.data)) return false;
        if (fileName != null ? !fileName.equals(lcMessage.fileName) : lcMessage.fileName != null)
            return false;
        if (mobileAppId != lcMessage.mobileAppId) return false;
        // Throws NullPointerException if this message's mobileAppInstanceId is null.
        return mobileAppInstanceId.equals(lcMessage.mobileAppInstanceId);
    }

    @Override
    public final int hashCode() {
        // Enum hash codes are identity-based, so this value can differ between JVM runs and should
        // not be persisted.
        int result = source.hashCode() + 11129;
        result = 31 * result + destination.hashCode();
        result = 31 * result + (data != null ? Arrays.hashCode(data) : 0);
        result = 31 * result + (fileName != null ? fileName.hashCode() : 0);
        result = 31 * result + Long.valueOf(mobileAppId).hashCode();
        result = 31 * result + (mobileAppInstanceId != null ? mobileAppInstanceId.hashCode() : 0);
        return result;
    }

    public static JSONObject toJson(LcMessage lcMessage) throws JSONException {
        JSONObject lcMessageJson = new JSONObject();

        //internal version
        lcMessageJson.put("storageVersion", 1);

        //LCM json version
        lcMessageJson.put("lcMessageVersion", 1);
        lcMessageJson.put("source", lcMessage.source);
        lcMessageJson.put("destination", lcMessage.destination);
        lcMessageJson.put("mobileAppId", lcMessage.mobileAppId);
        lcMessageJson.put("mobileAppInstanceId", lcMessage.mobileAppInstanceId);

        final String rfiType;
        // Switching on a null rfInterface throws NullPointerException. The JSON labels do not
        // always match the constant names: BLE_PERIPHERAL is written as "BLE".
        switch (lcMessage.rfInterface) {
            case BLE_PERIPHERAL: rfiType = "BLE"; break;
            case HCE: rfiType = "HCE"; break;
            case BLE_CENTRAL: rfiType = "BLE_CENTRAL"; break;
            default: rfiType = "UNKNOWN"; break;
        }
        lcMessageJson.put("rfInterface", rfiType);


        // fileInfo, nesting the FileName JSON under "fileName", appears only when a file name is
        // present.
        if (lcMessage.fileName != null) {
            JSONObject fileName = FileName.toJson(lcMessage.fileName);
            JSONObject fileInfo = new JSONObject();
            fileInfo.put("fileName", fileName);
            lcMessageJson.put("fileInfo", fileInfo);
        }

        final byte [] myDataCopy = lcMessage.data.clone();

        try {
            lcMessageJson.put("data", SdkUtils.encodeBase64(myDataCopy));
        } catch (EncodingException e){
            throw new JSONException(e.getStatus().toString());
        }

        return lcMessageJson;
    }

    @Override
    public final String toString(){
        return "LC Message with " + data.length + " bytes, source: " + source + " / destination: " + destination;
    }

}
