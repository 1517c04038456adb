/*
 * Holds the SDK's local record of one file: its status, either a file name or a file definition
 * identifier, and a list of metadata properties. It converts that record between a JSON storage
 * form, the FileRecord received for a deployed file and the FileStateRequest sent back out.
 * fromJson and toJson round-trip over the same keys, while fromDeployedFile and toSdkFileInfo
 * translate between the model's FileState names and FileStatus. computeHash derives cacheKey from
 * whichever identifier is set, and getKey falls back to that key when no local id exists. update
 * merges a newer copy into an existing record and reports any difference through the changed flag.
 */
package com.telmerex.mobile.sdk.file2;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.model.FileRecord;
import com.telmerex.mobile.sdk.model.FileReference;
import com.telmerex.mobile.sdk.model.FileState;
import com.telmerex.mobile.sdk.model.FileStateRequest;
import com.telmerex.mobile.sdk.model.MetadataEntry;
import com.telmerex.mobile.sdk.registration.EncodingException;
import com.telmerex.mobile.sdk.registration.ErrorCode2;
import com.telmerex.mobile.sdk.registration.SdkUtils;

public final class SdkFile
{
    /**
     * Storage format version written by toJson and read back by fromJson; both factory methods
     * start from 3.
     */
    public int storageVersion = 3;

    public int fileVersion = 0;

    public int fileType = 0;

    /**
     * The four rfu fields carry no meaning in this class; they are only copied to and from the
     * RFU0 to RFU3 JSON keys.
     */
    public int rfu0 = 0;

    public int rfu1 = 0;

    public int rfu2 = 0;

    public int rfu3 = 0;

    public FileStatus fileStatus = FileStatus.unknown;

    /**
     * The file is identified by either this name or fileDefinitionIdentifier below; every
     * conversion method checks fileIdentifier first, so it wins when both are set.
     */
    public FileName fileIdentifier = null;

    public FileDefinitionIdentifier fileDefinitionIdentifier = null;

    /**
     * Copied into FileStateRequest by toSdkFileInfo; fromDeployedFile resets it to 0, and update
     * never touches it.
     */
    public long metadataVersion = 0;

    public final ArrayList<ProjectProperty> metadataList = new ArrayList<>();

    /**
     * True only when at least one metadata entry was read or merged; toJson writes the metadata
     * block only when this is true and the list is non-empty.
     */
    public boolean hasMetadata = false;

    public boolean missingSeData = false;

    public boolean fileValid = false;

    // Set by update() when the file differs from the previous state
    public boolean changed = false;

    public boolean syncPending = false;

    public boolean dirty = false;

    public boolean locked = false;

    public boolean readOnly = false;

    /**
     * Zero means no local id has been assigned, in which case getKey returns cacheKey instead.
     */
    public long   localId   = 0;
    /**
     * Set by computeHash to the hex SHA-256 of the active identifier; fromJson takes it from the
     * caller instead.
     */
    public String cacheKey = "";
    /**
     * identifierHash comes from FileName.getFileName(), while definitionHash is the Base64 form
     * from FileDefinitionIdentifier.computeHash(); neither is the value used for cacheKey.
     */
    public String identifierHash = "";
    public String definitionHash = "";

    /**
     * Create a SdkFile from a JSON representation
     *
     * @param localid The local id of the SdkFile inside the Sdk
     * @param fileCacheKey the cachekey that the file is stored in the file cache with
     * @param json The JSON object to create the SdkFile from
     * @return The created SdkFile
     */
    public static SdkFile fromJson(final long localid, final String fileCacheKey, final JSONObject json) throws JSONException
    {

        final SdkFile sdkFile = new SdkFile();
        sdkFile.localId = localid;
        sdkFile.cacheKey = fileCacheKey;
        // Every getInt, getString, getLong and getBoolean here throws JSONException when its key
        // is missing, so all of these keys are required. FileStatus.valueOf throws
        // IllegalArgumentException for a name that is not a constant.
        sdkFile.storageVersion = json.getInt("storageVersion");

        sdkFile.fileStatus = FileStatus.valueOf(json.getString("fileStatus"));
        sdkFile.fileType = (json.getInt("fileType"));
        sdkFile.fileVersion = json.getInt("fileVersion");
        sdkFile.rfu0 = json.getInt("RFU0");
        sdkFile.rfu1 = json.getInt("RFU1");
        sdkFile.rfu2 = json.getInt("RFU2");
        sdkFile.rfu3 = json.getInt("RFU3");

        // A fileId object takes precedence; fileDefinitionId is read only when fileId is absent,
        // and a record with neither is rejected.
        if (json.has("fileId"))
        {
            final JSONObject fileIdJson = json.getJSONObject("fileId");
            try
            {
                long projectId = fileIdJson.getLong("projectId");
                byte[] fileId =  SdkUtils.decodeBase64(fileIdJson.getString("fileId"));

                sdkFile.fileIdentifier = new FileName(projectId, fileId);
            }
            catch (final EncodingException e)
            {
                // Base64 decoding failures are rethrown as JSONException so callers handle one
                // exception type for a bad record.
                throw new JSONException(e.getStatus().toString());
            }
            sdkFile.identifierHash =  sdkFile.fileIdentifier.getFileName();
        }
        else if (json.has("fileDefinitionId"))
        {
            final JSONObject fileDefinitionIdJson = json.getJSONObject("fileDefinitionId");

            long projectId = fileDefinitionIdJson.getLong("projectId");
            String hashValueValue = fileDefinitionIdJson.getString("fileDefinitionName");
            sdkFile.fileDefinitionIdentifier = new FileDefinitionIdentifier(projectId, hashValueValue);
            // Builds the Base64 hash of the 4-byte project id plus the encoded name. A failure
            // inside that computation surfaces here as JSONException.
            sdkFile.definitionHash = sdkFile.fileDefinitionIdentifier.computeHash();
        }
        else
        {
            throw new JSONException("No FileIdentifier or FileDefinitionIdentifier found");
        }

        sdkFile.metadataVersion = json.getLong("metadataVersion");

        if (json.has("metadata"))
        {
            final JSONObject metaJson = json.getJSONObject("metadata");

            final JSONArray metaList = metaJson.getJSONArray("meta");
            // An empty meta array leaves hasMetadata false, because the flag is set only inside
            // the loop.
            for (int i = 0; i < metaList.length(); i++)
            {
                sdkFile.hasMetadata = true;
                final JSONObject metaEntry = metaList.getJSONObject(i);

                final ProjectProperty metaFile = new ProjectProperty();
                // Both flags start false; an entry with neither systemParamName nor
                // customParamName is still added with both false.
                metaFile.isPropertySet = false;
                metaFile.isRemoval = false;

                if (metaEntry.has("value"))
                {
                    final JSONObject valueJson = metaEntry.getJSONObject("value");

                    final PropertyValue propertyValue = new PropertyValue();
                    // The value type begins as unknownValue and is overwritten by the first key
                    // found, checked in the order string, long, then base64. An empty value object
                    // becomes emptyValue, matching what toJson writes for an emptyValue entry.
                    propertyValue.valueType = ValueType.unknownValue;
                    if (valueJson.has("stringValue"))
                    {
                        propertyValue.stringValue = valueJson.getString("stringValue");
                        propertyValue.valueType = ValueType.stringValue;
                    }
                    else if (valueJson.has("longValue"))
                    {
                        propertyValue.longValue =  valueJson.getLong("longValue");
                        propertyValue.valueType = ValueType.longValue;
                    }
                    else if (valueJson.has("base64BinaryValue"))
                    {
                        propertyValue.base64Value = valueJson.getString("base64BinaryValue");
                        propertyValue.valueType = ValueType.base64Value;
                    }
                    else
                    {
                        // We do not have any value in there, this can happen for Metadata that has been removed
                        propertyValue.valueType = ValueType.emptyValue;
                    }
                    metaFile.value = propertyValue;

                }

                if (metaEntry.has("systemParamName"))
                {
                    // PropertyName.valueOf throws IllegalArgumentException when the stored system
                    // name is not a known constant.
                    metaFile.property = PropertyName.valueOf(metaEntry.getString("systemParamName"));
                    metaFile.isPropertySet = true;
                }
                else if (metaEntry.has("customParamName"))
                {
                    metaFile.name = metaEntry.getString("customParamName");
                    // In this class isRemoval marks a custom-named entry; update matches such
                    // entries by name, and toJson writes them back under customParamName.
                    metaFile.isRemoval = true;
                }

                sdkFile.metadataList.add(metaFile);
            }
        }

        sdkFile.missingSeData = json.getBoolean("missingSeData");
        sdkFile.fileValid = json.getBoolean("fileValid");

        return sdkFile;
    }

    /**
     * Convert a file record to a SDK file
     *
     * @param fileRecord The file record used as source
     * @return The SdkFile that the fileRecord was converted into
     */
    public static SdkFile fromDeployedFile(final FileRecord fileRecord) throws SdkFileException
    {
        // Every failure in this method, including the missing-identifier case below, is reported
        // with this code.
        final ErrorCode2 errorCode = ErrorCode2.FILE_INVALID;

        try
        {
            final SdkFile sdkFile = new SdkFile();

            // These assignments restate the field initializers, so a converted record always
            // carries storage version 3 and zeroed version, type and rfu fields.
            sdkFile.storageVersion = 3;
            sdkFile.fileVersion = 0;
            sdkFile.fileType = 0;
            sdkFile.rfu0 = 0;
            sdkFile.rfu1 = 0;
            sdkFile.rfu2 = 0;
            sdkFile.rfu3 = 0;

            final FileReference inputFile = fileRecord.file;
            // The model's FileState names map one to one onto FileStatus names. Any state not
            // listed falls back to unknown, which toSdkFileInfo later refuses to convert.
            switch (inputFile.fileState)
            {
                case deployed:
                    sdkFile.fileStatus = FileStatus.deployed;
                    break;
                case available:
                    sdkFile.fileStatus = FileStatus.available;
                    break;
                case removed:
                    sdkFile.fileStatus = FileStatus.removed;
                    break;
                case deployInProgress:
                    sdkFile.fileStatus = FileStatus.deploy_in_progress;
                    break;
                case removeInProgress:
                    sdkFile.fileStatus = FileStatus.remove_in_progress;
                    break;
                case rejected:
                    sdkFile.fileStatus = FileStatus.rejected;
                    break;
                case requestAdd:
                    sdkFile.fileStatus = FileStatus.request_add;
                    break;
                case requestRemove:
                    sdkFile.fileStatus = FileStatus.request_remove;
                    break;
                default:
                    sdkFile.fileStatus = FileStatus.unknown;
                    break;
            }

            if (inputFile.fileId != null)
            {
                // Only the project id and raw file id bytes are copied into a new FileName; the
                // hash is taken from that new object.
                sdkFile.fileIdentifier = new FileName(inputFile.fileId.projectId, inputFile.fileId.getFileId());
                sdkFile.identifierHash =  sdkFile.fileIdentifier.getFileName();
            }
            else if (inputFile.fileDefinitionIdentifier != null)
            {
                sdkFile.fileDefinitionIdentifier =  new FileDefinitionIdentifier( inputFile.fileDefinitionIdentifier.projectId, inputFile.fileDefinitionIdentifier.fileDefinitionName);
                sdkFile.definitionHash = sdkFile.fileDefinitionIdentifier.computeHash();
            }
            else
            {
                final SdkStatus2 sdkstatus = SdkUtils.createError(errorCode , "File Identifier and File Definition Identifier not set", null );
                // This exception is thrown inside the try, so the catch below wraps it again with
                // the message "File not valid".
                throw new SdkFileException(sdkstatus);
            }

            final ArrayList<MetadataEntry> metadata = fileRecord.metadata;
            if (metadata != null)
            {
                // A null metadata list leaves hasMetadata false and the list empty, the same
                // outcome as the explicit else branch.
                if (fileRecord.hasMetadata)
                {
                    sdkFile.hasMetadata = true;

                    for (final MetadataEntry metadataEntry : metadata)
                    {
                        final ProjectProperty metaFile = ProjectProperty.fromUpdate(metadataEntry);

                        final boolean valueproperty = metaFile.isPropertySet;
                        final boolean customproperty = metaFile.isRemoval;
                        // An entry is kept only when exactly one flag is set. For example,
                        // true/false or false/true is kept, while false/false or true/true is
                        // dropped.
                        final boolean isvalidproperty = valueproperty ^ customproperty;
                        if (isvalidproperty)
                        {
                            // The entry is converted a second time here; the metaFile built above
                            // is used only for the validity check.
                            sdkFile.metadataList.add(ProjectProperty.fromUpdate(metadataEntry));
                        }
                    }
                }
                else
                {
                    sdkFile.hasMetadata = false;
                    sdkFile.metadataList.clear();
                }
            }

            // A freshly received deployed file is taken as valid and complete, with metadata
            // version 0.
            sdkFile.missingSeData = false;
            sdkFile.fileValid = true;

            sdkFile.metadataVersion = 0;


            return sdkFile;
        }
        catch (final Exception ex)
        {
            // Any exception, including the SdkFileException thrown above, is wrapped with the
            // FILE_INVALID code and the original as cause.
            final SdkStatus2 sdkstatus = SdkUtils.createError(errorCode , "File not valid", ex );
            throw new SdkFileException(sdkstatus);
        }
    }

    /**
     * Convert an SdkFile to a FileStateRequest
     *
     * @param sdkFile The SdkFile used as source
     * @return The FileStateRequest created from the SdkFile
     */
    public static FileStateRequest toSdkFileInfo(final SdkFile sdkFile) throws SdkFileException
    {
        try
        {
            final FileStateRequest returnFile = new FileStateRequest();

            // Every output field is first cleared so that only one identifier and the mapped state
            // end up populated.
            returnFile.fileId = null;
            returnFile.fileDefinitionIdentifier = null;
            returnFile.fileState = null;
            returnFile.metadataVersion = 0;

            if (sdkFile.fileIdentifier != null)
            {
                final ShtFilename fileId = new ShtFilename(sdkFile.fileIdentifier.projectId, sdkFile.fileIdentifier.getFileId());
                returnFile.fileId = fileId;
            }
            else if (sdkFile.fileDefinitionIdentifier != null)
            {
                // Converts to the model package's FileDefinitionIdentifier, which shares this
                // class's simple name, hence the fully qualified type.
                returnFile.fileDefinitionIdentifier = new com.telmerex.mobile.sdk.model.FileDefinitionIdentifier(sdkFile.fileDefinitionIdentifier.projectId, sdkFile.fileDefinitionIdentifier.definitionName);
            }
            else
            {
                final SdkStatus2 sdkstatus = SdkUtils.createError(ErrorCode2.FILE_INVALID , "File Identifier and File Definition Identifier not set", null );
                throw new SdkFileException(sdkstatus);
            }

            // This is the reverse of the mapping in fromDeployedFile. An unknown status has no
            // FileState equivalent, so the conversion fails instead of sending one.
            switch (sdkFile.fileStatus)
            {
                case deployed:
                    returnFile.fileState = FileState.deployed;
                    break;
                case available:
                    returnFile.fileState = FileState.available;
                    break;
                case removed:
                    returnFile.fileState = FileState.removed;
                    break;
                case deploy_in_progress:
                    returnFile.fileState = FileState.deployInProgress;
                    break;
                case remove_in_progress:
                    returnFile.fileState = FileState.removeInProgress;
                    break;
                case rejected:
                    returnFile.fileState = FileState.rejected;
                    break;
                case request_add:
                    returnFile.fileState = FileState.requestAdd;
                    break;
                case request_remove:
                    returnFile.fileState = FileState.requestRemove;
                    break;
                case unknown:
                default:
                    final SdkStatus2 sdkstatus = SdkUtils.createError(ErrorCode2.FILE_INVALID , "File state is unknown", null );
                    throw new SdkFileException(sdkstatus);
            }
            returnFile.metadataVersion = sdkFile.metadataVersion;

            return returnFile;
        }
        catch (final Exception ex)
        {
            // The SdkFileExceptions thrown inside the try also land here, so callers receive
            // GENERAL_ERROR with the FILE_INVALID status nested as the cause.
            final SdkStatus2 sdkstatus = SdkUtils.createError(ErrorCode2.GENERAL_ERROR , "Error", ex );
            throw new SdkFileException(sdkstatus);
        }
    }

    /**
     * Convert the SdkFile parameter to a JSON representation
     *
     * @param sdkFile The SdkFile parameter to convert
     * @return The JSON representation of the SdkFile
     */
    public static JSONObject toJson(final SdkFile sdkFile)
            throws JSONException
    {
        final JSONObject fileObject = new JSONObject();

        final int storageVersion = sdkFile.storageVersion;
        final ArrayList<ProjectProperty> metadataList = sdkFile.metadataList;

        fileObject.put("storageVersion", storageVersion);
        fileObject.put("fileType", sdkFile.fileType);
        fileObject.put("fileVersion", sdkFile.fileVersion);
        fileObject.put("RFU0", sdkFile.rfu0);
        fileObject.put("RFU1", sdkFile.rfu1);
        fileObject.put("RFU2", sdkFile.rfu2);
        fileObject.put("RFU3", sdkFile.rfu3);


        // The status is stored under the key that fromJson parses with FileStatus.valueOf.
        fileObject.put("fileStatus", sdkFile.fileStatus);
        if (sdkFile.fileIdentifier != null)
        {
            // Both identifier blocks are written if both are set; fromJson reads back only fileId
            // in that case.
            fileObject.put("fileId", FileName.toJson(sdkFile.fileIdentifier));
        }

        if (sdkFile.fileDefinitionIdentifier != null)
        {
            final JSONObject fileDefinitionIdentifier = new JSONObject();

            fileDefinitionIdentifier.put("projectId", sdkFile.fileDefinitionIdentifier.projectId);
            fileDefinitionIdentifier.put("fileDefinitionName", sdkFile.fileDefinitionIdentifier.definitionName);

            fileObject.put("fileDefinitionId", fileDefinitionIdentifier);
        }

        fileObject.put("metadataVersion", sdkFile.metadataVersion);

        // Nothing is written for an empty list, and fromJson then leaves hasMetadata false, which
        // keeps the round trip consistent.
        if (!metadataList.isEmpty())
        {
            final JSONObject metaJson = new JSONObject();
            final JSONArray metaList;

            if (sdkFile.hasMetadata)
            {
                // Add meta information if the file supports it
                metaList= new JSONArray();

                for (final ProjectProperty name : metadataList)
                {
                    final JSONObject metadataEntry = new JSONObject();

                    final PropertyValue nameValue = name.value;
                    if (nameValue != null)
                    {
                        final JSONObject valueJson = new JSONObject();

                        // An emptyValue entry produces an empty value object, which fromJson reads
                        // back as emptyValue. An unknownValue entry aborts the whole
                        // serialization.
                        switch (nameValue.valueType)
                        {
                            case stringValue:
                                valueJson.put("stringValue", nameValue.stringValue);
                                break;

                            case base64Value:
                                valueJson.put("base64BinaryValue", nameValue.base64Value);
                                break;

                            case longValue:
                                valueJson.put("longValue", nameValue.longValue);
                                break;

                            case unknownValue:
                                throw new JSONException("Unknown meta value type");

                            case emptyValue:
                            default:
                                break;

                        }

                        metadataEntry.put("value", valueJson);
                    }

                    // A system name takes precedence; when neither flag is set, the entry is
                    // written without any name key.
                    if (name.isPropertySet)
                    {
                        metadataEntry.put("systemParamName", name.property);
                    }
                    else if (name.isRemoval)
                    {
                        metadataEntry.put("customParamName", name.name);
                    }

                    // Add the JSON object to JSON array
                    metaList.put(metadataEntry);
                }
                // metaJson is attached before its meta array is put below. The array ends up in
                // the output because the same object is updated.
                fileObject.put("metadata", metaJson);
            }
            else
            {
                metaList = null;
            }
            metaJson.put("meta", metaList);
        }

        fileObject.put("missingSeData", sdkFile.missingSeData);
        fileObject.put("fileValid", sdkFile.fileValid);

        return fileObject;
    }

    /**
     * Compute the hash which will be used for identifying the file for caching purposes
     */
    public final void computeHash()
    {
        // Requires that one identifier is set. The cached result lives on the identifier object
        // itself, and the "EMPTY" sentinel means it has not been computed yet.
        if (this.fileIdentifier != null)
        {
            if (this.fileIdentifier.placeholder.equals("EMPTY"))
            {
                // The input is the project id as 8 bytes followed by the raw file id bytes. For
                // example, a 16-byte file id gives 24 bytes, which are hashed to a 32-byte SHA-256
                // digest and then hex-encoded.
                final byte[] projectIdByte = SdkUtils.longToEightBytes(this.fileIdentifier.projectId);
                final byte[] fileIdByte = this.fileIdentifier.fileId.clone();
                byte[] data = new byte[this.fileIdentifier.fileId.length + 8];

                System.arraycopy(projectIdByte, 0,data,0,8);
                System.arraycopy(fileIdByte, 0,data, 8,fileIdByte.length);

                try
                {
                    final MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    messageDigest.update(data);
                    data = messageDigest.digest();
                }
                catch (NoSuchAlgorithmException e)
                {
                    // Without SHA-256 the unhashed data is used
                }

                this.fileIdentifier.placeholder = SdkUtils.toHexString(data);
            }

            // The name branch returns here, so the definition identifier is ignored whenever a
            // file name exists.
            this.cacheKey = this.fileIdentifier.placeholder;
            return;
        }

        if (this.fileDefinitionIdentifier.hashValue.equals("EMPTY"))
        {
            // This path uses an 8-byte project id and a SHA-256 hex string. It differs from
            // FileDefinitionIdentifier.computeHash, which Base64-encodes a 4-byte id and is stored
            // in definitionHash. For example, the name "abc" gives 8 + 3 = 11 input bytes.
            final byte[] projectIdByte = SdkUtils.longToEightBytes(this.fileDefinitionIdentifier.projectId);
            byte[] fileDefBytes;
            try
            {
                // UTF-8 is always supported by the platform, so the default-charset fallback only
                // satisfies the checked exception.
                fileDefBytes = this.fileDefinitionIdentifier.definitionName.getBytes("UTF-8");
            }
            catch(UnsupportedEncodingException exceptionEnc)
            {
                fileDefBytes = this.fileDefinitionIdentifier.definitionName.getBytes(Charset.defaultCharset());
            }

            byte[] data = new byte[fileDefBytes.length + 8];

            System.arraycopy(projectIdByte, 0,data,0,8);
            System.arraycopy(fileDefBytes, 0,data, 8,fileDefBytes.length);

            try
            {
                final MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                messageDigest.update(data);
                data = messageDigest.digest();
            }
            catch (final NoSuchAlgorithmException e)
            {
                // Without SHA-256 the unhashed data is used
            }

            // Storing the digest on the identifier lets any other SdkFile that holds the same
            // instance reuse it without rehashing.
            this.fileDefinitionIdentifier.hashValue = SdkUtils.toHexString(data);
        }
        this.cacheKey = this.fileDefinitionIdentifier.hashValue;
    }

    /**
     * Merge the state, identifiers and metadata of another file into this one and set the changed flag
     *
     * @param newFile The SDK file with the updated parameters
     */
    public final void update(final SdkFile newFile)
    {
        // clear update flags
        this.changed = false;

        // Each field is compared separately, and changed becomes true if any one of them differs.
        if (this.fileStatus != newFile.fileStatus)
        {
            this.fileStatus = newFile.fileStatus;
            this.changed = true;
        }

        // A null identifier in the new file never clears the current one; only a non-null, unequal
        // identifier replaces it.
        if (newFile.fileIdentifier != null && !newFile.fileIdentifier.equals(this.fileIdentifier))
        {
            this.fileIdentifier = newFile.fileIdentifier;
            this.changed = true;
        }

        if (newFile.fileDefinitionIdentifier != null && !newFile.fileDefinitionIdentifier.equals(this.fileDefinitionIdentifier))
        {
            this.fileDefinitionIdentifier = newFile.fileDefinitionIdentifier;
            this.changed = true;
        }

        final ArrayList<ProjectProperty> updateMetadataList = newFile.metadataList;
        // Metadata is merged entry by entry rather than replacing the list, so properties absent
        // from the new file are kept.
        if (updateMetadataList  != null && newFile.hasMetadata)
        {

            for (final  ProjectProperty newMetaData : updateMetadataList)
            {
                if (newMetaData.value.valueType == ValueType.unknownValue)
                {
                    // Entries with an unknown value are skipped
                    continue;
                }

                ProjectProperty currentMetaData = null;
                // Lookup is a linear scan: system entries match on property, custom entries match
                // on name, and a system entry never matches a custom one.
                for (final ProjectProperty name  : this.metadataList)
                {
                    final boolean systemPropertyMatch = name.isPropertySet && newMetaData.isPropertySet && name.property.equals(newMetaData.property);
                    final boolean customPropertyMatch = name.isRemoval && newMetaData.isRemoval && name.name.equals(newMetaData.name);
                    if (systemPropertyMatch || customPropertyMatch)
                    {
                        currentMetaData = name;
                        break;
                    }
                }

                // An emptyValue entry is a deletion. For example, with the list [X="1", custom
                // n=5], an incoming custom n with an empty value removes n and sets changed; if n
                // is absent, nothing changes.
                if (newMetaData.value.valueType == ValueType.emptyValue)
                {
                    // Supply empty value, this means that the metadata property should be removed
                    if (currentMetaData != null)
                    {
                        this.metadataList.remove(currentMetaData);
                        this.changed = true;
                    }
                }
                else
                {
                    // If the property already exists it is replaced, otherwise the new property is added to the list
                    if (currentMetaData != null)
                    {
                        // A replaced entry is removed and the new one is appended, so it moves to
                        // the end of the list. changed is set even when the value is identical,
                        // and hasMetadata is never reset after removals.
                        this.metadataList.remove(currentMetaData);
                    }

                    metadataList.add(newMetaData);
                    this.hasMetadata = true;
                    this.changed = true;
                }
            }
        }
    }

    @Override
    public final boolean equals(final Object o)
    {
        if (this == o) return true;
        // Equality and hashCode depend only on the two identifiers, so records with different
        // status or metadata but the same identity are equal.
        if (o == null || getClass() != o.getClass()) return false;

        final SdkFile sdkFile = (SdkFile) o;

        if (fileIdentifier != null ? !fileIdentifier.equals(sdkFile.fileIdentifier) : sdkFile.fileIdentifier != null)
        {
            return false;
        }
        return fileDefinitionIdentifier != null ? fileDefinitionIdentifier.equals(sdkFile.fileDefinitionIdentifier) : sdkFile.fileDefinitionIdentifier == null;

    }

    @Override
    public final int hashCode()
    {
        // The hash uses the same two fields as equals, which keeps the two consistent for use as a
        // map key.
        int result = (fileIdentifier != null ? fileIdentifier.hashCode() : 0) + 12989;
        result = 31 * result + (fileDefinitionIdentifier != null ? fileDefinitionIdentifier.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString()
    {
        final StringBuilder tempfilestring  = new StringBuilder();
        // Shows whichever identifier is set, preferring the file name, and falls back to
        // "Unknown".
        if (this.fileIdentifier != null)
        {
            tempfilestring.append(this.fileIdentifier.toString());
        }
        else if (this.fileDefinitionIdentifier != null)
        {
            tempfilestring.append(this.fileDefinitionIdentifier.toString());
        }
        else
        {
            tempfilestring.append("Unknown");
        }

        return "SDK File with id  " + tempfilestring + " and state " + this.fileStatus;
    }

    public final long getProjectId()
    {
        // The file name's project id wins; without either identifier the second branch has nothing
        // to dereference.
        if(fileIdentifier!= null)
        {
            return fileIdentifier.projectId;
        }
        return fileDefinitionIdentifier.projectId;
    }

    public final String getKey()
    {
        // With no local id the cache key is used, so computeHash must have run for it to be
        // meaningful. Otherwise the id is returned as decimal text, for example 42 gives "42".
        if ( localId == 0)
        {
            return this.cacheKey;
        }

        return Long.toString(localId);
    }
}
