/*
 * Public-field holder for a sub file's ID bytes and project ID. toString always prints the project
 * ID and adds the ID as uppercase hex only when fileId is set.
 */
package com.telmerex.mobile.sdk.status;

import com.telmerex.mobile.sdk.api.types.NeonSubFile;
import com.telmerex.mobile.sdk.registration.SdkUtils;

public final class NeonSubFileImpl implements NeonSubFile
{
	public byte[] fileId;

	public long projectId;

	@Override
	public final String toString() {
		String projectPart = "Acme neon sub file with project id: " + projectId;
		String filePart = "";
		if (fileId == null) {
		} else {
			// Hex-encodes a copy of the bytes. For example, {0x01, 0xAB} gives " file id: 01AB".
			filePart = " file id: " + SdkUtils.toHexString(fileId.clone());
		}
		return projectPart + filePart;
	}
}
