/*
 * A pair of start and end timestamps in epoch milliseconds, where zero means unset. markStart and
 * markEnd stamp the current time only when their field is unset, unless overwrite is true.
 * getDuration is the end minus the start when both are set. JSON uses the TimeField names as keys,
 * parcelling carries that JSON as one string, and equality and hash compare both timestamps.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import org.json.JSONObject;

class TimingRecord implements JsonConvertible, Parcelable {
    public enum TimeField {
        startTime,
        endTime
    }
    public long startTime;
    public long endTime;
    public static final Creator<TimingRecord> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel p) {
            TimingRecord rec = new TimingRecord();

            try {
                // Bad or missing JSON is swallowed, so the record comes back with both times at
                // zero rather than throwing.
                rec.populateJson(new JSONObject(p.readString()));
            }
            catch (Exception e) {
            }

            return rec;
        }

        @Override
        public final Object[] newArray(int size) {
            return new TimingRecord[size];
        }
    };

    /**
     * Without overwrite the first end stamp is kept: marking at 1000 and again at 2000 leaves
     * endTime at 1000.
     */
    public final void markEnd(boolean overwrite) {
        if (this.endTime == 0L || overwrite) {
            this.endTime = System.currentTimeMillis();
        }

        return;
    }

    public final void markStart(boolean overwrite) {
        if (this.startTime == 0L || overwrite) {
            this.startTime = System.currentTimeMillis();
        }

        return;
    }

    /**
     * A start of 1000 and an end of 1750 give 750; if either is zero the result is 0, and an end
     * earlier than the start gives a negative value.
     */
    public final long getDuration() {
        if (this.startTime != 0L && this.endTime != 0L) {
            return this.endTime - this.startTime;
        } else {
            return 0L;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            TimingRecord otherRecord = (TimingRecord)object;
            return this.startTime == otherRecord.startTime && this.endTime == otherRecord.endTime;
        } else {
            return false;
        }
    }

    @Override
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        // The enum names give the keys "startTime" and "endTime", the same names populateJson
        // reads back with 0 as the default.
        JsonUtils.putSerializable(json, TimingRecord.TimeField.startTime, startTime);
        JsonUtils.putSerializable(json, TimingRecord.TimeField.endTime, endTime);
        return json;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same two fields as equals, so equal records always share a
        // hash.
        return Objects.hash(new Object[]{startTime, endTime});
    }

    @Override
    public final void populateJson(JSONObject jsonSource) {
        this.startTime = JsonUtils.optLong(0L,  TimingRecord.TimeField.startTime.name(), jsonSource);
        this.endTime = JsonUtils.optLong(0L,  TimingRecord.TimeField.endTime.name(), jsonSource);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.toJson().toString());
    }

    public TimingRecord() {}
}
