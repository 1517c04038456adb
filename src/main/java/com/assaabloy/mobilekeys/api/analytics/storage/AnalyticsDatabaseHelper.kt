/*
 * A base SQLiteOpenHelper fixed at schema version 1 with no cursor factory. Subclasses pass the
 * database name and implement createSchema.
 */
package com.assaabloy.mobilekeys.api.analytics.storage

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper

public abstract class AnalyticsDatabaseHelper(
    context: Context,
    databaseName: String
) : SQLiteOpenHelper(context, databaseName, null, 1) {
    public abstract fun createSchema()
}
