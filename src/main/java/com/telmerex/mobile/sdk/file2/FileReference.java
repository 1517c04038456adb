/*
 * Wraps one FileName, which may be null, so it can be compared, hashed and printed as a reference
 * to a sub file.
 */
package com.telmerex.mobile.sdk.file2;

public final class FileReference {

    // CHECKSTYLE:OFF
    public final FileName fileName;
    // CHECKSTYLE:ON

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FileReference that = (FileReference) o;

        // Two references are equal when both names are null or the names are equal under
        // FileName.equals.
        return fileName != null ? fileName.equals(that.fileName) : that.fileName == null;
    }

    @Override
    public final int hashCode() {
        // A null name hashes to 0 + 12989.
        int result = fileName != null ? fileName.hashCode() : 0;
        result += 12989;
        return result;
    }

    public FileReference(FileName fileName)
    {
        this.fileName = fileName;
    }

    @Override
    public final String toString(){
        return "SDK Sub File with id  " + ((fileName != null) ? fileName.toString() : "Unknown");
    }
}
