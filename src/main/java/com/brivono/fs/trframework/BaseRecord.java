/*
 * Holds a record's raw bytes, a completion flag and a fixed type; subclasses decode the data in
 * parse.
 */
package com.brivono.fs.trframework;

abstract class BaseRecord {
    public byte[] data;
    public boolean complete;
    public final int type;

    public BaseRecord(int type) {
        this.type = type;
    }

    public abstract void parse();
}
