package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class holds information about an individual firmware image
 *
 */
public final class TRFirmwareImage implements Parcelable {
	/**
	 * This is a version structure for this image
	 *
	 *
	 */
	public TRComponentVersion componentVersion;
	
	/**
	 * This is a unique identifier for this image
	 *
	 */
	public Long firmwareImageId;
	
	/**
	 * This is the format of the image
	 *
	 */
	public String format;
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writing and reading both go through the same adapter, so the parcel format is whatever
		// TRFirmwareImageJson produces.
		adapter.writeToParcel2(this, dest);
	}

	public static final TRFirmwareImageJson adapter = new TRFirmwareImageJson();
	public static final Parcelable.Creator<TRFirmwareImage> CREATOR = new Parcelable.Creator<TRFirmwareImage>() {
		@Override
		public TRFirmwareImage createFromParcel(Parcel source) {
			// readFromParcel returns Object, hence the cast. The adapter's fromJson always builds
			// a TRFirmwareImage.
			return (TRFirmwareImage)adapter.readFromParcel(source);
		}
		@Override
		public TRFirmwareImage[] newArray(int size) {
			return new TRFirmwareImage[size];
		}
	};

}
