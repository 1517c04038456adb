package com.telmerex.mobile.sdk.model;

import com.telmerex.mobile.sdk.core.FileNameException;
import com.telmerex.mobile.sdk.core.ShtFilename;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Either identifier may be set, or both. Each set one is written to the JSON.
 */
public class FileStateRequest {

	/**
	 * The ID of the mobile file this request refers to.
	 */
	public ShtFilename fileId;

	/**
	 * The file definition this request refers to.
	 */
	public FileDefinitionIdentifier fileDefinitionIdentifier;

	/**
	 * The reported state of the file.
	 */
	public FileState fileState;

	/**
	 * The metadata version of the file this request is related to.
	 */
	public long metadataVersion;

	/**
	 * @return the request in json format.
	 * @throws FileNameException if the file name cannot be converted
	 * @throws JSONException on invalid data
	 */
	public static JSONObject toJson(FileStateRequest fileState) throws FileNameException, JSONException {
		JSONObject jsonObj = new JSONObject();

		if (fileState.fileId != null) {
			// This is written under "fileName", while FileRecord.fromJson reads "fileId".
			jsonObj.put("fileName", ShtFilename.toJson(fileState.fileId));
		}
		if (fileState.fileDefinitionIdentifier != null) {
			JSONObject id = new JSONObject();
			id.put("projectId", fileState.fileDefinitionIdentifier.projectId);
			id.put("fileDefinitionName", fileState.fileDefinitionIdentifier.fileDefinitionName);
			jsonObj.put("fileDefinitionIdentifier", id);
		}
		// fileState must be set, because getValue is called on it.
		jsonObj.put("fileStateSdk", fileState.fileState.getValue());
		// An unset version is sent as 0.
		jsonObj.put("fileMetadataVersion", fileState.metadataVersion);
		return jsonObj;
	}
}
