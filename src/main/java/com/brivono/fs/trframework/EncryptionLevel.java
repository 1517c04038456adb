/*
 * Encryption levels, each tied to a numeric code.
 */
package com.brivono.fs.trframework;

enum EncryptionLevel {
    Base(1),
    PartiallyEncrypted(4),
    FullyEncrypted(6),
    ReducedInstructionSet(7),
    Ecc(8),
    EccBase(9);

    int code;

    EncryptionLevel(int code) {
        this.code = code;
    }

    /**
     * Linear search by code; null or an unmatched value returns null. For example, 4 gives
     * PartiallyEncrypted and 5 gives null.
     */
    public static EncryptionLevel fromCode(Integer source) {
        if (source != null) {
            for (EncryptionLevel enumValue : values()) {
                if (enumValue.code == source.intValue()) {
                    return enumValue;
                }
            }
        }

        return null;
    }
}
