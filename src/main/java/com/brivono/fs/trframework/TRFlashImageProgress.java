/*
 * Tracks the flashing of one firmware image: its state, four time metrics and the transmit
 * progress. For a parcel, the JSON text from toJson is written as a single string, and the parcel
 * constructor parses it back through readFromJson. So toJson and readFromJson together define both
 * the JSON format and the parcel format, and TRDeviceFlashRequest uses the same pair to store its
 * list of these objects.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public final class TRFlashImageProgress implements Parcelable {

    public enum State
    {
        /**
         * The status has been initialized.  This is the default value.
         */
        Pending,

        /**
         * The firmware image is being transmitted.
         */
        Transmit,

        /**
         * Waiting for the device to reboot after the image was sent.
         */
        WaitForReboot,

        /**
         * The uploaded firmware image is being verified.
         */
        Verify,

        /**
         * Flashing has completed normally for this image.
         */
        Complete
    }

    public TRFirmwareImage image;

    /**
     * The constant names are used as JSON keys through name(), so renaming a constant means data
     * written under the old name is no longer found.
     */
    public enum JsonKey
    {
        image,
        state,
        transmitTimeMetric,
        rebootTimeMetric,
        verifyTimeMetric,
        totalTimeMetric,
        transmitProgress
    }

    /**
     * A new instance holds null here until a state is assigned, and readFromJson also leaves it
     * null when the ordinal is missing or invalid.
     */
    public State state;

    /**
     * These metrics are final and always present, so readFromJson updates them in place instead of
     * replacing them.
     */
    public final TimeMetric transmitTimeMetric = new TimeMetric();
    public final TimeMetric rebootTimeMetric = new TimeMetric();
    public final TimeMetric verifyTimeMetric = new TimeMetric();
    public final TimeMetric totalTimeMetric = new TimeMetric();

    public float transmitProgress;

    /**
     * Constructs an empty {@link TRFlashImageProgress} instance.
     */
    public TRFlashImageProgress() {}

    // region Parcelable

    public static final Creator<TRFlashImageProgress> CREATOR = new Creator<TRFlashImageProgress>() {
        @Override
        public TRFlashImageProgress createFromParcel(Parcel source) {
            return new TRFlashImageProgress(source);
        }

        @Override
        public TRFlashImageProgress[] newArray(int size) {
            return new TRFlashImageProgress[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JSONObject jsonObject = toJson();
        // The whole object travels as one JSON string, so the parcel carries exactly what toJson
        // produces.
        dest.writeString(jsonObject.toString());
    }

    public TRFlashImageProgress(Parcel source)
    {
        // When parsing yields null, readFromJson is skipped and every field keeps its initial
        // value.
        JSONObject jsonObject = JsonUtils.parseJsonObject(source.readString());
        if (jsonObject != null) {
            readFromJson(jsonObject);
        }
    }

    public final void readFromJson(JSONObject jsonObject)
    {
        // image is cleared first, so a missing key leaves null instead of a value kept from an
        // earlier read.
        image = null;
        JSONObject imageJson = JsonUtils.optJsonObject(JsonKey.image.name(), jsonObject);
        if (imageJson != null) {
            image = (TRFirmwareImage) TRFirmwareImage.serializer.fromJson(imageJson);
        }

        // The state uses the same ordinal scheme as the request's state. An absent key gives -1
        // and therefore null, while 3 maps to Verify.
        int stateOrdinal = JsonUtils.optInt(jsonObject, -1, JsonKey.state.name());
        state = null;
        for (State state : State.values()) {
            if (state.ordinal() == stateOrdinal) {
                this.state = state;
                break;
            }
        }

        JSONObject transmitTimeMetricJson = JsonUtils.optJsonObject(JsonKey.transmitTimeMetric.name(), jsonObject);
        // Each metric receives whatever optJsonObject returned, including null when the key is
        // absent.
        transmitTimeMetric.readFromJson(transmitTimeMetricJson);

        JSONObject rebootTimeMetricJson = JsonUtils.optJsonObject(JsonKey.rebootTimeMetric.name(), jsonObject);
        rebootTimeMetric.readFromJson(rebootTimeMetricJson);

        JSONObject verifyTimeMetricJson = JsonUtils.optJsonObject(JsonKey.verifyTimeMetric.name(), jsonObject);
        verifyTimeMetric.readFromJson(verifyTimeMetricJson);

        JSONObject totalTimeMetricJson = JsonUtils.optJsonObject(JsonKey.totalTimeMetric.name(), jsonObject);
        totalTimeMetric.readFromJson(totalTimeMetricJson);

        // The double from optDouble is narrowed to float, which keeps only about seven significant
        // digits.
        transmitProgress = (float)JsonUtils.optDouble(JsonKey.transmitProgress.name(), jsonObject);
    }

    public final JSONObject toJson()
    {
        JSONObject jsonObject = new JSONObject();

        if (image != null) {
            JSONObject imageJson = TRFirmwareImage.serializer.toJson(image);
            JsonUtils.put(jsonObject, JsonKey.image, imageJson);
        }

        // A null state omits the key, and readFromJson turns that back into null.
        if (state != null) {
            Integer stateOrdinal = state.ordinal();
            JsonUtils.put(jsonObject, JsonKey.state, stateOrdinal);
        }

        JSONObject transmitTimeMetricJson = transmitTimeMetric.toJson();
        JsonUtils.put(jsonObject, JsonKey.transmitTimeMetric, transmitTimeMetricJson);

        JSONObject rebootTimeMetricJson = rebootTimeMetric.toJson();
        JsonUtils.put(jsonObject, JsonKey.rebootTimeMetric, rebootTimeMetricJson);

        JSONObject verifyTimeMetricJson = verifyTimeMetric.toJson();
        JsonUtils.put(jsonObject, JsonKey.verifyTimeMetric, verifyTimeMetricJson);

        JSONObject totalTimeMetricJson = totalTimeMetric.toJson();
        JsonUtils.put(jsonObject, JsonKey.totalTimeMetric, totalTimeMetricJson);

        Float transmitProgressFloat = transmitProgress;
        JsonUtils.put(jsonObject, JsonKey.transmitProgress, transmitProgressFloat);

        return jsonObject;
    }

    // endregion
}
