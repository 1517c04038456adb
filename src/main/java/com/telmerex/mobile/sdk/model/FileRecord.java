/*
 * Builds a FileRecord from a JSON object. The file reference is filled from either a file ID or a
 * project and file-definition pair, then each element of the optional "meta" array becomes a
 * MetadataEntry after checks. An entry holds at most one value and names either a system
 * parameter, whose value type is checked against it, or a custom parameter. Any failed check
 * throws, so no partial record is returned.
 */
package com.telmerex.mobile.sdk.model;

import com.telmerex.mobile.sdk.core.ShtFilename;

import java.util.ArrayList;
import java.util.stream.Stream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FileRecord {

	/**
	 * fromJson replaces this with a freshly built reference.
	 */
	public FileReference file = new FileReference();
	public final ArrayList<MetadataEntry> metadata = new ArrayList<>();
	/**
	 * Whether the record carried metadata.
	 */
	public boolean hasMetadata = false;

	/**
	 * Converts a file record from its json representation to an instance.
	 *
	 * @param jsonObj the json representation
	 * @return a java type instance
	 * @throws JSONException on invalid data
	 */
	public static FileRecord fromJson(JSONObject jsonObj) throws JSONException {
		FileRecord record = new FileRecord();

		FileReference file = new FileReference();
		// fileId wins when both keys are present; with neither key, the reference keeps both
		// identifiers null.
		if (jsonObj.has("fileId")) {
			file.fileId = ShtFilename.fromJson(jsonObj);
		} else if (jsonObj.has("fileDefinitionName")) {
			final long projectId = jsonObj.getLong("projectId");
			final String fileDefinitionName = jsonObj.getString("fileDefinitionName");
			file.fileDefinitionIdentifier = new FileDefinitionIdentifier(projectId, fileDefinitionName);
		}
		// Enum.valueOf matches the constant name, so an unknown state throws
		// IllegalArgumentException, not JSONException.
		file.fileState = FileState.valueOf(jsonObj.getString("fileStateSdk"));
		record.file = file;
		// True whenever a "meta" key is present, even if its array is empty.
		record.hasMetadata = jsonObj.has("meta");
		// required field, its value is not used
		jsonObj.getBoolean("metaUpdate");
		if (record.hasMetadata) {
			JSONArray metaInfos = jsonObj.getJSONArray("meta");
			for (int i = 0; i < metaInfos.length(); i++) {
				JSONObject metaInfo = metaInfos.getJSONObject(i);
				MetadataEntry entry = new MetadataEntry();
				MetadataValue value = new MetadataValue();
				if (metaInfo.has("stringValue")) {
					value.stringValue = metaInfo.getString("stringValue");
				}
				if (metaInfo.has("longValue")) {
					value.longValue = metaInfo.getLong("longValue");
				}
				if (metaInfo.has("base64BinaryValue")) {
					value.base64BinaryValue = metaInfo.getString("base64BinaryValue");
				}
				// Zero values are allowed; for example, stringValue plus longValue gives a count
				// of 2 and throws.
				final long count = Stream.of(value.longValue, value.stringValue, value.base64BinaryValue).filter(p -> p != null).count();
				if (count > 1) {
					throw new JSONException("Multiple values set!");
				}
				entry.value = value;
				// A system param name is used even when customParamName is also present.
				if (metaInfo.has("systemParamName")) {
					final String systemParamName = metaInfo.getString("systemParamName");
					boolean valid = true;
					// Parses once only to turn an unknown name into a JSONException.
					try {
						final SystemParam s = SystemParam.valueOf(systemParamName);
					} catch (Exception e) {
						valid = false;
					}
					if (!valid) {
						throw new JSONException("Invalid system param name found");
					} else {
						SystemParam systemParam = SystemParam.valueOf(systemParamName);
						entry.systemParam = systemParam;

						if (systemParam != null) {
							final MetadataValue metaValue = entry.value;
							if (metaValue != null) {
								final long valueCount = Stream.of(metaValue.longValue, metaValue.stringValue, metaValue.base64BinaryValue).filter(p -> p != null).count();
								// the value type is only checked when exactly one value is set
								if (valueCount == 1) {
									// Required types: icon needs base64BinaryValue, vcp and both
									// rfInterface flags need longValue, and displayName and
									// description need stringValue. For example, vcp with only
									// stringValue "x" fails and throws "Invalid value type for
									// system param vcp".
									switch (systemParam) {
										case icon:
											if (metaValue.base64BinaryValue == null) {
												valid = false;
											}
											break;
										case vcp:
											if (metaValue.longValue == null) {
												valid = false;
											}
											break;
										case displayName:
											if (metaValue.stringValue == null) {
												valid = false;
											}
											break;
										case description:
											if (metaValue.stringValue == null) {
												valid = false;
											}
											break;
										case rfInterfaceBleEnabled:
											if (metaValue.longValue == null) {
												valid = false;
											}
											break;
										case rfInterfaceHceEnabled:
											if (metaValue.longValue == null) {
												valid = false;
											}
											break;
										default:
											valid = false;
											break;
									}
								}
							}
						} else {
							valid = false;
						}
						if (!valid) {
							throw new JSONException("Invalid value type for system param " + entry.systemParam.name());
						}
					}
				} else if (metaInfo.has("customParamName")) {
					final String customParamName = metaInfo.getString("customParamName");
					entry.customParamName = customParamName;
				} else {
					// Each entry must name a parameter; this aborts the whole record.
					throw new JSONException("No system param or custom param name found");
				}

				// Entries keep the order of the "meta" array.
				record.metadata.add(entry);
			}
		}

		return record;
	}
}
