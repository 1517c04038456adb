/*
 * Describes one firmware flashing operation for a device: the firmware set, which of its images to
 * flash, the timing limits after flashing, the overall state and the progress of each image.
 * Parceling goes through the shared serializer object, and its toJson and fromJson methods define
 * the JSON form with its keys. Enum fields are stored as ordinals, and nested objects are written
 * by their own serializers or by toJson.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TRDeviceFlashRequest extends DKOperationRequest {

    // region Enums

    public enum State
    {
        /**
         * Flashing has not yet started.
         */
        NotStarted,

        /**
         * Preparations for flashing are in progress.
         */
        Prepare,

        /**
         * Device firmware images are being flashed.
         */
        FlashImages,

        /**
         * Flashing is coming to completion.
         */
        Finish,

        /**
         * Flashing has fully completed.
         */
        Complete
    }


    // endregion

    // region Properties

    public final ArrayList<Boolean> imagesToFlash = new ArrayList<>();
    public TRFirmwareSet firmwareSet;
    /**
     * 5 × 60 × 1000 = 300000 milliseconds, which is five minutes.
     */
    public long postFlashTimeout = (5 /* minutes */ * /* seconds in minute */ 60 * /* millis in sec */ 1000);
    public long postFlashDiscoveryDelay = 20000;

    // endregion

    // region Serialization

    public static final JsonParcelSerializer serializer = new JsonParcelSerializer() {
        @Override
        public final Object fromJson(JSONObject jsonObject) {
            TRDeviceFlashRequest result = new TRDeviceFlashRequest();
            result.device = TRDevice.fromJson(jsonObject);
            JSONObject firmwareSetJson = JsonUtils.optJsonObject("firmwareSet", jsonObject);
            // deserialize the firmware set
            if (firmwareSetJson != null) {
                result.firmwareSet = (TRFirmwareSet) TRFirmwareSet.serializer.fromJson(firmwareSetJson);
            }

            // copy all images to be flashed
            result.imagesToFlash.clear();
            JSONArray imagesToFlashArray = JsonUtils.optJsonArray("imagesToFlash", jsonObject);
            if (imagesToFlashArray != null) {
                ArrayList<Boolean> imagesToFlash = null;
                // Any element that getBoolean cannot read throws, and then the whole partial list
                // is discarded. For example, [true, "x"] leaves imagesToFlash empty rather than
                // holding just true.
                try {
                    imagesToFlash = new ArrayList<>();
                    for (int i = 0; i < imagesToFlashArray.length(); i++) {
                        imagesToFlash.add(imagesToFlashArray.getBoolean(i));
                    }
                } catch (Exception ignored) {
                    imagesToFlash = null;
                }
                if (imagesToFlash != null) {
                    result.imagesToFlash.addAll(imagesToFlash);
                }
            }

            // deserialize auth
            JSONObject authJson = JsonUtils.optJsonObject("auth", jsonObject);
            if (authJson != null) {
                result.auth = (DKOperationAuthentication) DKOperationAuthentication.serializer.fromJson(authJson);
            }

            // A missing key reads as 0, not as the field defaults of 300000 and 20000, so JSON
            // without these keys yields zero timings.
            result.postFlashTimeout = JsonUtils.optLong(0L, "postFlashTimeout", jsonObject);
            result.postFlashDiscoveryDelay = JsonUtils.optLong(0L, "postFlashDiscoveryDelay", jsonObject);

            // The state is stored as its ordinal. A missing key gives -1, which matches no
            // constant, so state stays null; 2 maps to FlashImages. Reordering the enum constants
            // changes what stored numbers mean.
            int stateOrdinal = JsonUtils.optInt(jsonObject, -1, "state");
            result.state = null;
            for (State state : State.values()) {
                if (state.ordinal() == stateOrdinal) {
                    result.state = state;
                    break;
                }
            }

            // Each entry is read through TRFlashImageProgress.readFromJson, so an entry without
            // image or state keys still produces a progress object with those fields set to null.
            result.imageProgress.clear();
            ArrayList<TRFlashImageProgress> imageProgress = new ArrayList<>();
            JSONArray progressList = JsonUtils.optJsonArray("imageProgress", jsonObject);
            if (progressList != null) {
                for (JSONObject oneProgress : (ArrayList<JSONObject>) JsonUtils.toJsonObjectList(progressList)) {
                    TRFlashImageProgress progress = new TRFlashImageProgress();
                    progress.readFromJson(oneProgress);
                    imageProgress.add(progress);
                }
            }
            result.imageProgress.addAll(imageProgress);

            return result;
        }

        @Override
        public final JSONObject toJson(Object object) {
            TRDeviceFlashRequest obj = (TRDeviceFlashRequest) object;
            JSONObject json = new JSONObject();
            if (obj.device != null) {
                JsonUtils.put(json, "device", obj.device.toJson());
            }
            if (obj.firmwareSet != null) {
                JsonUtils.put(json, "firmwareSet", TRFirmwareSet.serializer.toJson(obj.firmwareSet));
            }
            // imagesToFlash is written even when it is empty, so that key appears in every output.
            JsonUtils.putList(json, "imagesToFlash", obj.imagesToFlash);
            JsonUtils.put(json, "postFlashTimeout", obj.postFlashTimeout);
            JsonUtils.put(json, "postFlashDiscoveryDelay", obj.postFlashDiscoveryDelay);

            // A null state writes no key, and fromJson reads that back as -1 and so as null again.
            if (obj.state != null) {
                JsonUtils.put(json, "state", obj.state.ordinal());
            }
            if (obj.auth != null) {
                JsonUtils.put(json, "auth", DKOperationAuthentication.serializer.toJson(obj.auth));
            }

            ArrayList<JSONObject> imageProgressJson = new ArrayList<>();
            for (TRFlashImageProgress progress : obj.imageProgress) {
                imageProgressJson.add(progress.toJson());
            }
            JsonUtils.putList(json, "imageProgress", imageProgressJson);

            return json;
        }
    };

    public static final Parcelable.Creator<TRDeviceFlashRequest> CREATOR = new Parcelable.Creator<TRDeviceFlashRequest>() {
        @Override
        public TRDeviceFlashRequest createFromParcel(Parcel source) {
            return (TRDeviceFlashRequest) serializer.fromParcel(source);
        }

        @Override
        public TRDeviceFlashRequest[] newArray(int size) {
            return new TRDeviceFlashRequest[size];
        }
    };

    /**
     * Returns 0 because the parcel content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        serializer.toParcel(this, dest);
    }

    /**
     * New requests start at NotStarted, but fromJson can set this to null when the stored ordinal
     * is absent or out of range.
     */
    public State state = State.NotStarted;
    public final ArrayList<TRFlashImageProgress> imageProgress = new ArrayList<>();

    /**
     * Constructs an empty {@link TRDeviceFlashRequest} instance.
     */
    public TRDeviceFlashRequest() {
        // The base class is built with null arguments, and fromJson assigns device and auth
        // afterwards.
        super(null, null);

        // initialize the images to flash to 'false', we overwrite this when we deserialize
        imagesToFlash.clear();
        if (firmwareSet != null) {
            ArrayList<TRFirmwareImage> fwImages = firmwareSet.images;
            if (fwImages != null) {
                for (int i = 0; i < fwImages.size(); i++) {
                    imagesToFlash.add(false);
                }
            }
        }
    }

    // endregion
}
