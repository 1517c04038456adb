/*
 * Maps core file records to the public neon file types. toNeonFile copies the identifiers and maps
 * the state. It also splits the metadata into label-keyed set values and name-keyed removals, and
 * exposes only the label map. Any exception raised inside either method, including the
 * RegistryException thrown for the DEFINITION status, is caught and rethrown as a
 * RegistryException built by SdkUtils.createError with GENERAL_ERROR.
 */
package com.telmerex.mobile.sdk.status;

import com.telmerex.mobile.sdk.api.types.NeonFileMetaValue;
import com.telmerex.mobile.sdk.api.types.NeonFileState;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.file2.FileReference;
import com.telmerex.mobile.sdk.file2.ProjectProperty;
import com.telmerex.mobile.sdk.file2.PropertyValue;
import com.telmerex.mobile.sdk.file2.SdkFile;
import com.telmerex.mobile.sdk.files.RegistryException;
import com.telmerex.mobile.sdk.registration.ErrorCode2;
import com.telmerex.mobile.sdk.registration.SdkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class NeonFileMapper
{
	/**
	 * A null metadataList or a property with a null value throws inside the try and ends up as a
	 * RegistryException.
	 */
	public static NeonFileImpl toNeonFile(SdkFile file) throws RegistryException {
		try {
			NeonFileImpl item = new NeonFileImpl();
			item.fileId = null;

			if (file.fileIdentifier != null) {
				item.fileId = file.fileIdentifier.getFileId();
				item.projectId = file.fileIdentifier.projectId;
			}

			// When both identifiers are present, this projectId replaces the one taken from
			// fileIdentifier, because it is assigned second.
			if (file.fileDefinitionIdentifier != null) {
				item.defName = file.fileDefinitionIdentifier.definitionName;
				item.projectId = file.fileDefinitionIdentifier.projectId;
			}

			// DEFINITION is rejected as an unknown state. Any status not listed here leaves
			// item.state null.
			switch (file.fileStatus) {
				case REQUEST_ADD:
					item.state = NeonFileState.REQUEST_ADD;
					break;
				case DEPLOY_IN_PROGRESS:
					item.state = NeonFileState.DEPLOY_IN_PROGRESS;
					break;
				case DEPLOYED:
					item.state = NeonFileState.DEPLOYED;
					break;
				case AVAILABLE:
					item.state = NeonFileState.AVAILABLE;
					break;
				case REQUEST_REMOVE:
					item.state = NeonFileState.REQUEST_REMOVE;
					break;
				case REMOVE_IN_PROGRESS:
					item.state = NeonFileState.REMOVE_IN_PROGRESS;
					break;
				case REMOVED:
					item.state = NeonFileState.REMOVED;
					break;
				case REJECTED:
					item.state = NeonFileState.REJECTED;
					break;
				case DEFINITION:
					SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Unknown Filestate", null);
					throw new RegistryException(status);
				default:
					break;
			}

			HashMap<String, NeonFileMetaValue> metaValuesByLabel = new HashMap<>();
			HashMap<String, NeonFileMetaValue> metaValuesByName = new HashMap<>();
			ArrayList<ProjectProperty> metadata = file.metadataList;

			for (ProjectProperty projectProperty : metadata) {
				PropertyValue propertyValue = projectProperty.value;

				// Defaults keep the fields that don't match the value type at 0 or empty rather
				// than null.
				MetaValue metaValue = new MetaValue();
				metaValue.longValue = 0L;
				metaValue.stringValue = "";
				metaValue.textValue = "";

				switch (propertyValue.valueType) {
					case TEXT:
						// A TEXT value is taken from the Base64 field, so textValue holds Base64
						// text, not decoded bytes.
						metaValue.textValue = propertyValue.base64Value;
						break;
					case STRING:
						metaValue.stringValue = propertyValue.stringValue;
						break;
					case LONG:
						// Copies the boxed long as a plain long. If it is null, the exception is
						// caught below and rethrown as a RegistryException.
						metaValue.longValue = propertyValue.longValue.longValue();
						break;
				}

				// Set properties are keyed by label for the lookups below and end up in
				// item.metaValues. Removals are keyed by name. Anything else is dropped.
				if (projectProperty.isPropertySet) {
					// A set property with no property object is skipped, so it adds nothing to the
					// label map.
					if (projectProperty.property != null)
						metaValuesByLabel.put(projectProperty.property.getLabel(), metaValue);
				}
				else {
					if (projectProperty.isRemoval) {
						// Removals with a null name are skipped as well.
						if (projectProperty.name != null)
							metaValuesByName.put(projectProperty.name, metaValue);
					}
				}
			}

			// The empty default lets NeonFileImpl.toString fall back to the file ID or definition
			// name.
			if (metaValuesByLabel.containsKey("displayName"))
				item.displayName = ((MetaValue) metaValuesByLabel.get("displayName")).stringValue;
			else
				item.displayName = "";

			if (metaValuesByLabel.containsKey("icon")) {
				String iconBase64 = ((MetaValue) metaValuesByLabel.get("icon")).textValue;
			}

			if (metaValuesByLabel.containsKey("description")) {
				String description = ((MetaValue) metaValuesByLabel.get("description")).stringValue;
			}

			if (metaValuesByLabel.containsKey("vcp")) {
				long vcpValue = ((MetaValue) metaValuesByLabel.get("vcp")).longValue;
			}

			List<RfInterface> rfInterfaces = new ArrayList(2);

			if ((metaValuesByLabel.containsKey("rfInterfaceBleEnabled"))) {
				Long vcpValue = ((MetaValue) metaValuesByLabel.get("rfInterfaceBleEnabled")).longValue;
				// A flag counts as enabled only when its long is greater than zero. BLE enables
				// both the peripheral and the central interface.
				if (vcpValue!= null && vcpValue.longValue() > 0) {
					rfInterfaces.add(RfInterface.BLE_PERIPHERAL);
					rfInterfaces.add(RfInterface.BLE_CENTRAL);
				}
			}
			if ((metaValuesByLabel.containsKey("rfInterfaceHceEnabled"))) {
				Long vcpValue = ((MetaValue) metaValuesByLabel.get("rfInterfaceHceEnabled")).longValue;
				// HCE, when enabled by the same greater-than-zero rule, adds only NFC_HCE.
				if (vcpValue!= null && vcpValue.longValue() > 0) {
					rfInterfaces.add(RfInterface.NFC_HCE);
				}
			}

			// Only the label-keyed set values are exposed; name-keyed removal entries stay local.
			item.metaValues = metaValuesByLabel;
			return item;
		} catch (Exception exception) {
			SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "General Error.", exception);
			throw new RegistryException(status);
		}
	}

	/**
	 * A null fileName throws inside the try and is rethrown as a RegistryException. Only the ID
	 * and project are copied.
	 */
	public static NeonSubFileImpl toNeonSubFile(FileReference fileReference) throws RegistryException {
		try {
			NeonSubFileImpl item = new NeonSubFileImpl();
			item.fileId = null;

			item.fileId = fileReference.fileName.getFileId();
			item.projectId = fileReference.fileName.projectId;

			return item;
		} catch (Exception exception) {
			SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "General Error.", exception);
			throw new RegistryException(status);
		}
	}
}
