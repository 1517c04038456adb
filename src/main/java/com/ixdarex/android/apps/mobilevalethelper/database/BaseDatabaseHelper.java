/*
 * Opens the app's SQLite file and creates DataContentTable on first use. On a version change it
 * first drops six legacy tables, then lets DataContentTable upgrade, and then runs the create step
 * again.
 */
package com.ixdarex.android.apps.mobilevalethelper.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixdarex.android.apps.mobilevalethelper.database.tables.DataContentTable;

public class BaseDatabaseHelper extends SQLiteOpenHelper {

    public static final String TAG = BaseDatabaseHelper.class.getSimpleName();

    public static final String DATABASE_NAME = "NATIVE_MOBILE_VALET_DB.db";

    /**
     * Raising this number makes SQLiteOpenHelper run onUpgrade on databases stored with a lower
     * version.
     */
    private static final int DATABASE_VERSION = 13;

    private static BaseDatabaseHelper mInstance;

    /**
     * Returns null until initInstance has run.
     */
    public static BaseDatabaseHelper getInstance(){
        return mInstance;
    }

    /**
     * This is an instance method, so a helper must already exist to call it. Only the first call
     * stores a new helper; contexts passed in later calls are ignored.
     */
    public void initInstance(Context context){
        if (mInstance == null){
            mInstance = new BaseDatabaseHelper(context);
        }
    }

    public BaseDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        DataContentTable.onCreate(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dropOldTables(db);
        DataContentTable.onUpgrade(db, oldVersion, newVersion);
        onCreate(db);
    }

    /**
     * IF EXISTS lets this run on databases that never had these tables.
     */
    private void dropOldTables(SQLiteDatabase db){
        db.execSQL("DROP TABLE IF EXISTS " + "CategoriesTable");
        db.execSQL("DROP TABLE IF EXISTS " + "CategoryItemsTable");
        db.execSQL("DROP TABLE IF EXISTS " + "ConfigurationTable");
        db.execSQL("DROP TABLE IF EXISTS " + "OutletsTable");
        db.execSQL("DROP TABLE IF EXISTS " + "SectionsTable");
        db.execSQL("DROP TABLE IF EXISTS " + "SubCategoriesTable");
    }
}
