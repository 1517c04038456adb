/*
 * Lists the install open types, each with a fixed integer code from 0 to 2.
 */
package com.brivono.fs.trframework;

public enum DKInstallOpenType {
    DKInstallOpenTypeNormal(0),
    DKInstallOpenTypeTest(1),
    DKInstallOpenTypeNone(2);

    final int code;

    private DKInstallOpenType(int code) {
        this.code=code;
    }
}
