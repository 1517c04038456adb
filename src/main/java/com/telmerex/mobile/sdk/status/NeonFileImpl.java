/*
 * Public-field model of a file that the mappers fill. Identity is projectId, the fileId bytes and
 * defName; state, displayName and metaValues play no part in equals or hashCode. toString prefers
 * the display name, then the hex file ID, then the definition name.
 */
package com.telmerex.mobile.sdk.status;

import com.telmerex.mobile.sdk.api.types.NeonFile;
import com.telmerex.mobile.sdk.api.types.NeonFileState;
import com.telmerex.mobile.sdk.registration.SdkUtils;

import java.util.Arrays;
import java.util.HashMap;

public final class NeonFileImpl implements NeonFile
{
	public byte[] fileId;
	public String defName;
	public long projectId;
	public NeonFileState state;
	public String displayName;
	public HashMap metaValues;

	/**
	 * Returns a copy, or an empty array when no ID is set, so callers cannot change the stored
	 * bytes through it.
	 */
	public final byte[] getFileId() {
		if (fileId == null) {
			return new byte[0];
		}
		return fileId.clone();
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		NeonFileImpl that = (NeonFileImpl) o;

		if (projectId != that.projectId) {
			return false;
		}
		if (!Arrays.equals(fileId, that.fileId)) {
			return false;
		}
		// Two null defNames count as equal, matching the 0 that hashCode uses for a null defName.
		return defName != null ? defName.equals(that.defName) : that.defName == null;
	}

	@Override
	public final int hashCode() {
		int result = 0;
		// Folds the 64-bit projectId into 32 bits by XOR-ing its high half with its low half, then
		// combines it with the same fields equals compares.
		result = 53 * result + ((int) (projectId ^ (projectId >>> 32)));
		result = 53 * result + (Arrays.hashCode(fileId));
		result = 53 * result + (defName != null ? defName.hashCode() : 0);
		return result;
	}

	@Override
	public final String toString() {
		// An empty displayName, which NeonFileMapper sets when no label is present, falls through
		// to the ID-based text.
		if(displayName != null && !displayName.isEmpty()) {
			return "Acme neon file with display name " + displayName + ", state " + state;
		}
		String item;

		if(fileId == null) {
			// With no fileId and no defName, the text reads "Acme neon file with , state ..."
			// because the item is empty.
			item = defName != null ? "file def. name: " + (defName == null?"":defName) : "";
		} else {
			item = "file id: " + SdkUtils.toHexString(getFileId());
		}
		return "Acme neon file with " + item + ", state " + state;
	}
}
