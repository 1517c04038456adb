package com.telmerex.mobile.sdk.file2;

import org.json.JSONException;

import com.telmerex.mobile.sdk.registration.SdkUtils;
import com.telmerex.mobile.sdk.setup.ByteCodec;

/**
 *The FileDefinitionIdentifier class is used to hold the File Definition Identifier information.
 *It holds the project Id and the File Definition name.
 */
public final class FileDefinitionIdentifier
{
    /**
     * Only projectId and definitionName take part in equals and hashCode; hashValue does not.
     */
    public final long projectId;

    public final String definitionName;

    // Hash used as cache key, computed lazily by SdkFile
    public String hashValue = "EMPTY";

    /**
     * Instantiates a new File Definition Identifier object with the given projectId and definitionName
     *
     * @param projectId The project identifier for the File Definition
     * @param definitionName The name of the file definition
     */
    public FileDefinitionIdentifier(final long projectId, final String definitionName)
    {
        this.projectId = projectId;
        this.definitionName = definitionName;
    }

    /**
     * Compute the hash which will be used for caching purposes
     *
     * @return The hash value for the File Definition Identifier
     * @throws JSONException if the hash cannot be computed
     */
    public final String computeHash() throws JSONException
    {
        try
        {
            // Layout is the 4 projectId bytes followed by the encoded name. A 6-byte name gives a
            // 10-byte buffer before Base64.
            byte[] projectid = SdkUtils.longToFourBytes(this.projectId);
            byte[] defName = ByteCodec.encodeString(this.definitionName);
            byte[] nameHash = new byte[defName.length + 4];

            System.arraycopy(projectid, 0, nameHash, 0, 4);
            System.arraycopy(defName, 0, nameHash, 4, defName.length);

            return SdkUtils.encodeBase64(nameHash);
        }
        catch (final Exception ex)
        {
            // Any failure is reported as JSONException carrying only the message; the original
            // exception is not kept.
            throw new JSONException(ex.getMessage());
        }
    }

    /**
     * If the parameter object match then they are the same
     *
     * @param object the reference object with which to compare.
     * @return returns true if this object is the same as the file definition identifier argument
     * {@code object}; otherwise, {@code false}.
     */
    @Override
    public final boolean equals(final Object object)
    {
        if (this == object)
        {
            return true;
        }

        if ((object == null) || (FileDefinitionIdentifier.class != object.getClass()))
        {
            return false;
        }

        final FileDefinitionIdentifier fileDefIdentifier = (FileDefinitionIdentifier) object;

        boolean returnValue = false;

        if (this.projectId == fileDefIdentifier.projectId)
        {
            if (this.definitionName != null) {
                returnValue = this.definitionName.equals(fileDefIdentifier.definitionName);
            } else {
                returnValue = fileDefIdentifier.definitionName == null;
            }
        }

        return returnValue;
    }

    /**
     * Returns a hash code value for the object
     *
     * @return a hash code value for this object.
     */
    @Override
    public final int hashCode()
    {
        // Folds the 64-bit projectId into 32 bits so both halves affect the hash, matching the
        // fields used in equals.
        int result = 13423 + (int) (this.projectId ^ (this.projectId >>> 32));
        result = 31 * result + ((this.definitionName != null) ? this.definitionName.hashCode() : 0);
        return result;
    }

    /**
     * Returns a string representation of the object
     *
     * @return a toString value representing this object
     */
    @Override
    public final String toString()
    {
        return "SDK File Definition Identifier with project Id " + this.projectId + " and File Definition Name " + this.definitionName;
    }
}
