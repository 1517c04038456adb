/*
 * Holds a date with minute precision and renders it as concatenated fields padded by
 * HexUtils2.padIntLeft to widths 4, 2, 2, 2 and 2, followed by a seconds field built from 0.
 */
package com.brivono.fs.trframework;

final class DateTimeValue {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;

    @Override
    public final String toString() {
        // The parts are checked by DateUtils.validateDateParts, with 0 for seconds, before any
        // text is built.
        DateUtils.validateDateParts(this.year, this.month, this.day, this.hour, this.minute, 0);
        StringBuffer sb = new StringBuffer();
        sb.append(HexUtils2.padIntLeft(this.year, 4));
        sb.append(HexUtils2.padIntLeft(this.month, 2));
        sb.append(HexUtils2.padIntLeft(this.day, 2));
        sb.append(HexUtils2.padIntLeft(this.hour, 2));
        sb.append(HexUtils2.padIntLeft(this.minute, 2));
        sb.append(HexUtils2.padIntLeft(0, 2));
        return sb.toString();
    }

    public DateTimeValue() {}
}
