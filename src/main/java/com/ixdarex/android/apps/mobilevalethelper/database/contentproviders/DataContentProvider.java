/*
 * Exposes DataContentTable through a ContentProvider, with one URI for the whole table and one
 * ending in an id for a single row. onCreate must run first: it fixes the authority, opens the
 * database into static fields shared by all instances, and registers both URI patterns. Writes
 * that complete notify observers of their URI once a context is set. In delete, insert and update,
 * every exception, including an unknown URI, is caught and printed, so callers get 0 or a zero id
 * instead of an exception.
 */
package com.ixdarex.android.apps.mobilevalethelper.database.contentproviders;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import com.ixdarex.android.apps.mobilevalethelper.database.DatabaseHelper;
import com.ixdarex.android.apps.mobilevalethelper.database.tables.DataContentTable;
import com.ixdarex.android.apps.mobilevalethelper.utils.DebugLog;

import java.util.Arrays;
import java.util.HashSet;

import unnamed.ComposeAndStringHelpers;

public class DataContentProvider extends ContentProvider {

    protected static String AUTHORITY = null;

    protected static String CONTENT_TYPE_PATH = "data_values";
    protected static String CONTENT_ITEM_TYPE_PATH = "data_value";

    protected static String BASE_PATH = "data_values";
    protected static String TABLE = "DataContentTable";
    protected static String COLUMN_ID = "id";
    protected static String[] COLUMNS = DataContentTable.projection;

    /**
     * Codes that sURIMatcher.match returns for the table URI and the id URI; anything else gives
     * NO_MATCH.
     */
    protected static final int LIST_VALUES = 10;
    protected static final int LIST_VALUES_IDS = 20;

    /**
     * Static, so every provider instance shares the connection opened in onCreate; null before
     * that.
     */
    protected static DatabaseHelper database;
    protected static SQLiteDatabase sqlDB;

    public static final UriMatcher sURIMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    public Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + BASE_PATH);

    protected String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_TYPE_PATH;

    protected String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_ITEM_TYPE_PATH;

    protected Context mContext;

    public DataContentProvider(Context context) {
        mContext = context;
    }

    public DataContentProvider() {
    }

    /**
     * A null projection passes and means all columns; otherwise every requested name must be in
     * COLUMNS. For {id, foo}, where foo is not in COLUMNS, the log shows projection = [id, foo, ]
     * and an IllegalArgumentException follows.
     */
    public void checkColumns(String[] projection) {
        if (projection != null) {
            HashSet<String> requestedColumns = new HashSet<>(Arrays.asList(projection));
            HashSet<String> availableColumns = new HashSet<>(Arrays.asList(COLUMNS));
            // Check if all columns which are requested are available
            if (!availableColumns.containsAll(requestedColumns)) {
                StringBuilder projectionSB = new StringBuilder();
                projectionSB.append("[");
                for (String column : projection) {
                    projectionSB.append(column).append(", ");
                }
                projectionSB.append("]");

                StringBuilder availableColumnsSB = new StringBuilder();
                availableColumnsSB.append("[");
                for (String column : COLUMNS) {
                    availableColumnsSB.append(column).append(", ");
                }
                availableColumnsSB.append("]");

                DebugLog.d("checkColumns", "projection = " + projectionSB);
                DebugLog.d("checkColumns", "COLUMNS = " + availableColumnsSB);
                throw new IllegalArgumentException("Unknown columns in projection");
            }
        }

    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Unknown URIs throw inside the try, so the exception is caught and the method returns 0
        // instead of failing.
        int uriType = sURIMatcher.match(uri);
        int rowsDeleted = 0;
        try {
            switch (uriType) {
                case LIST_VALUES:
                    rowsDeleted = sqlDB.delete(TABLE, selection, selectionArgs);
                    break;
                case LIST_VALUES_IDS:
                    // For .../data_values/7 with selection key=?, the clause becomes id=7 and
                    // key=?.
                    String id = uri.getLastPathSegment();
                    if (TextUtils.isEmpty(selection)) {
                        rowsDeleted = sqlDB.delete(TABLE, COLUMN_ID + "=" + id, null);
                    } else {
                        rowsDeleted = sqlDB.delete(TABLE, COLUMN_ID + "=" + id + " and " + selection, selectionArgs);
                    }

                    break;
                default:
                    throw new IllegalArgumentException("Unknown URI: " + uri);
            }
            // Change notifications go out only when mContext is set. The no-arg constructor leaves
            // it null until onCreate fills it in.
            if (mContext != null) {
                mContext.getContentResolver().notifyChange(uri, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowsDeleted;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        // Only the table URI accepts inserts. The id URI falls to default and, like any other
        // failure here, is caught.
        int uriType = sURIMatcher.match(uri);
        long insertId = 0;
        try {
            switch (uriType) {
                case LIST_VALUES:

                    insertId = sqlDB.insert(TABLE, null, contentValues);

                    if (mContext != null) {
                        mContext.getContentResolver().notifyChange(uri, null);
                    }
                    break;
                default:
                    throw new IllegalArgumentException("Unknown URI: " + uri);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns a relative path with no scheme or authority, for example data_values/5.
        // SQLiteDatabase.insert reports failure as -1, giving data_values/-1; a caught exception
        // leaves data_values/0.
        return Uri.parse(BASE_PATH + "/" + insertId);
    }

    @Override
    public boolean onCreate() {

        AUTHORITY = getContext().getPackageName() + ".library.config_values.provider";
        // Rebuilt here because the field was first initialised while AUTHORITY was still null.
        CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + BASE_PATH);
        // Keeps a context supplied through the other constructor; otherwise it takes the
        // provider's own, so notifications can go out.
        if (mContext == null) {
            mContext = getContext();
        }

        database = new DatabaseHelper(getContext());

        sqlDB = database.getWritableDatabase();

        // Registers BASE_PATH as LIST_VALUES and the path that ComposeAndStringHelpers builds from
        // BASE_PATH and /# as LIST_VALUES_IDS. Calls to match before this point return NO_MATCH.
        sURIMatcher.addURI(AUTHORITY, BASE_PATH, LIST_VALUES);
        sURIMatcher.addURI(AUTHORITY, ComposeAndStringHelpers.appendTwoStrings(BASE_PATH, "/#", new StringBuilder()), LIST_VALUES_IDS);

        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = null;
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

        // Runs before URI matching, so a bad projection fails even for an unknown URI.
        checkColumns(projection);

        queryBuilder.setTables(TABLE);

        int uriType = sURIMatcher.match(uri);
        switch (uriType) {
            case LIST_VALUES:
                break;
            case LIST_VALUES_IDS:
                // SQLiteQueryBuilder joins this id condition to the caller's selection with AND.
                queryBuilder.appendWhere(COLUMN_ID + "= " + uri.getLastPathSegment());
                break;
            default:
                // Unlike the write methods, this throw is outside any try, so it reaches the
                // caller.
                throw new IllegalArgumentException(ComposeAndStringHelpers.concatUriString(uri, "Unknown URI: "));
        }
        try {
            // Any SQL error is printed and the method returns a null cursor.
            cursor = queryBuilder.query(database.getWritableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        // Same URI handling as delete: an id URI puts id=<segment> before any selection, and an
        // unknown URI is caught and yields 0.
        int uriType = sURIMatcher.match(uri);
        int rowsUpdated = 0;
        try {
            switch (uriType) {
                case LIST_VALUES:
                    rowsUpdated = sqlDB.update(TABLE, contentValues, selection, selectionArgs);
                    break;
                case LIST_VALUES_IDS:
                    String id = uri.getLastPathSegment();
                    if (TextUtils.isEmpty(selection)) {
                        rowsUpdated = sqlDB.update(TABLE, contentValues, COLUMN_ID + "=" + id, null);
                    } else {
                        rowsUpdated = sqlDB.update(TABLE, contentValues, COLUMN_ID + "=" + id + " and " + selection, selectionArgs);
                    }
                    break;
                default:
                    throw new IllegalArgumentException("Unknown URI: " + uri);
            }
            if (mContext != null) {
                mContext.getContentResolver().notifyChange(uri, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowsUpdated;
    }
}
