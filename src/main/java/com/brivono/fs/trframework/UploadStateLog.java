/*
 * Adds an upload_state integer column to a debug log record, reading it from a cursor and writing
 * it to content values alongside the base columns. getColumnNames and getColumnTypes each copy
 * base entries 0 through 11 and append the new column at index 12, so the two arrays must keep the
 * same length and order for names to line up with types.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

/**
 * A debug log record with an additional upload state column.
 */
class UploadStateLog extends TRDebugLogV1 {
    public Integer uploadState;

    @Override
    public final void readFromCursor(Cursor cursor) {
        super.readFromCursor(cursor);
        this.uploadState = cursor.getInt(cursor.getColumnIndex("upload_state"));
    }

    @SuppressWarnings("DuplicateStringLiteralInspection")
    @Override
    public final String[] getColumnTypes() {
        String[] basecols = super.getColumnTypes();
        int x;
        ArrayList<String> outcols = new ArrayList<String>();
        // Needs a base array of at least 12 entries; any base types past index 11 are left out.
        for(x = 0; x <= 11; x++) { outcols.add(basecols[x]); }
        outcols.add("INTEGER(4)");
        String[] returnarr = new String[outcols.size()];
        for(x = 0; x < returnarr.length; x++) { returnarr[x] = outcols.get(x); }
        return returnarr;
    }

    @Override
    public final ContentValues toContentValues() {
        ContentValues baseContent = super.toContentValues();
        ContentValuesUtil.putIntegerIfSet(baseContent, "upload_state", this.uploadState);
        return baseContent;
    }

    @SuppressWarnings("DuplicateStringLiteralInspection")
    @Override
    public final String[] getColumnNames() {
        String[] basecols = super.getColumnNames();
        int x;
        ArrayList<String> outcols = new ArrayList<String>();
        // Must copy the same range as getColumnTypes, or upload_state would pair with the wrong
        // type.
        for(x = 0; x <= 11; x++) { outcols.add(basecols[x]); }
        outcols.add("upload_state");
        String[] returnarr = new String[outcols.size()];
        for(x = 0; x < returnarr.length; x++) { returnarr[x] = outcols.get(x); }
        return returnarr;
    }

    public UploadStateLog() {}
}
