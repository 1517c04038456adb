/*
 * Holds an operation's access credentials as an immutable value and moves it through JSON and an
 * Android Parcel. The Parcel path delegates to the same JSON adapter. toString gives a readable
 * label for the code type.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class DKOperationAuthentication implements Parcelable {
    /**
     * CREATOR reads JSON_ADAPTER, which is declared after it. It only does so when a parcel is
     * read, after class initialization has set both fields.
     */
    public static final Creator<DKOperationAuthentication> CREATOR = new Creator() {
        @Override
        public final DKOperationAuthentication createFromParcel(Parcel parcel) {
            return (DKOperationAuthentication) JSON_ADAPTER.readFromParcel(parcel);
        }

        @Override
        public final DKOperationAuthentication[] newArray(int size) {
            return new DKOperationAuthentication[size];
        }
    };
    public static final JsonSerializer2 JSON_ADAPTER = new JsonSerializer2() {
        @Override
        public final JSONObject toJson(Object obj) {
            DKOperationAuthentication authentication = (DKOperationAuthentication) obj;
            JSONObject object = new JSONObject();
            JsonUtils.putSerializable(object, "code", authentication.code);
            JsonUtils.putSerializable(object, "accessCode", authentication.accessCode);
            JsonUtils.putSerializable(object, "codeType", authentication.codeType);
            JsonUtils.putSerializable(object, "codeFromPermission", authentication.codeFromPermission);
            return object;
        }

        @Override
        public final Object fromJson(JSONObject object) {
            String code = JsonUtils.optString("code", null, object);
            // A missing codeType becomes -1, which toString labels "Unknown".
            int codeType = JsonUtils.optIntWithDefault(object, -1, "codeType");
            String accessCode = JsonUtils.optString("accessCode", null, object);
            boolean codeFromPermission = JsonUtils.optBoolean(object, "codeFromPermission", false);
            // The constructor takes code, accessCode, codeType and codeFromPermission in that
            // order, which differs from the read order above.
            return new DKOperationAuthentication(code, accessCode, codeType, codeFromPermission);
        }
    };
    public final String code;
    public final String accessCode;
    public final int codeType;
    public final boolean codeFromPermission;

    public DKOperationAuthentication(String code, String accessCode, int codeType, boolean codeFromPermission) {
        this.code = code;
        this.accessCode = accessCode;
        this.codeType = codeType;
        this.codeFromPermission = codeFromPermission;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Type 0 gives "Pin Code", 2 gives "Module Code" and 255 gives "None"; any other value, 1
        // and -1 included, gives "Unknown".
        int type = this.codeType;
        String label = "Pin Code";
        if (type != 0) {
            if (type == 2) {
                label = "Module Code";
            } else {
                label = type == 255 ? "None" : "Unknown";
            }
        }
        sb.append(label);
        sb.append(": ");
        // The code and access code are printed as they are, so a null shows as "null". For
        // example, type 2 with code "1234" and access "ab" gives "Module Code: 1234, AccessCode:
        // ab".
        sb.append(this.code);
        sb.append(", AccessCode: ");
        sb.append(this.accessCode);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        JSON_ADAPTER.writeToParcel2(this, parcel);
    }
}
