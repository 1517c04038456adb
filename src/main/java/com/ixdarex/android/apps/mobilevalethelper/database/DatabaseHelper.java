package com.ixdarex.android.apps.mobilevalethelper.database;

import android.content.Context;

/**
 * The helper the content provider opens: the same database and schema as BaseDatabaseHelper.
 */
public class DatabaseHelper extends BaseDatabaseHelper {

    public DatabaseHelper(Context context) {
        super(context);
    }
}
