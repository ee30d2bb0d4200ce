/*
 * Serves the single router_auth_info table through a ContentProvider backed by a SQLite database
 * that DbHelper creates on first use. Each operation matches the incoming URI against the one
 * registered path and throws for any other URI. It then runs the matching insert, query, update or
 * delete on the table. The helper is built in onCreate, so every operation relies on onCreate
 * having run first.
 */
package com.pelretra.pelretraRouter.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

@SuppressWarnings("SpellCheckingInspection")
public class TendaDataProvider extends ContentProvider {

    private final static String TAG = "TendaDataProvider";

    private final static String DB_NAME = "tenda.db";
    private static final String TABLE_ROUTER_AUTH_INFO = "router_auth_info";

    private static final int MATCH_ROUTER_AUTH_INFO = 1;

    private static final int DB_VERSION = 1;
    private DbHelper mDBHelper;
    private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        sUriMatcher.addURI(ITendaData.AUTHORITY, "router_auth_info", MATCH_ROUTER_AUTH_INFO);
    }

    public TendaDataProvider() {
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = mDBHelper.getWritableDatabase();

        int nMatch = sUriMatcher.match(uri);
        switch (nMatch) {
            case MATCH_ROUTER_AUTH_INFO: {
                return db.delete(TABLE_ROUTER_AUTH_INFO, selection, selectionArgs);
            }
            default:
                throw new UnsupportedOperationException("Can't delete uri: " + uri);
        }
    }

    @Override
    public String getType(Uri uri) {
        int nMatch = sUriMatcher.match(uri);
        switch (nMatch) {
            case MATCH_ROUTER_AUTH_INFO: {
                // Always reports the directory type, since only the table-wide URI is ever
                // matched.
                return ITendaData.RouterAuthInfo.CONTENT_TYPE;
            }
            default:
                throw new IllegalArgumentException("getType() - Unknown uri: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = mDBHelper.getWritableDatabase();
        long rowId;

        int nMatch = sUriMatcher.match(uri);
        switch (nMatch) {
            case MATCH_ROUTER_AUTH_INFO: {
                {
                    // CONFLICT_REPLACE makes an insert whose router_id already exists delete the
                    // old row and store the new values, so saving data for a known router
                    // overwrites it instead of failing.
                    rowId = db.insertWithOnConflict(TABLE_ROUTER_AUTH_INFO, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                    break;
                }
            }

            default:
                throw new UnsupportedOperationException("Can't insert into uri: " + uri);
        }

        // Appends the new row id to the request URI, so row 7 yields .../router_auth_info/7; if
        // the insert fails, insertWithOnConflict returns -1 and the URI ends in /-1.
        return Uri.withAppendedPath(uri, String.valueOf(rowId));
    }

    @Override
    public boolean onCreate() {
        mDBHelper = new DbHelper(getContext());

        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int nMatch = sUriMatcher.match(uri);
        switch (nMatch) {
            case MATCH_ROUTER_AUTH_INFO: {
                Cursor departmentCursor = mDBHelper.getReadableDatabase().query(TABLE_ROUTER_AUTH_INFO, projection, selection, selectionArgs, null, null, sortOrder);
                // Registers the cursor on this URI so that a change notified for it through the
                // resolver tells the cursor's observers to requery.
                departmentCursor.setNotificationUri(getContext().getContentResolver(), uri);
                return departmentCursor;
            }
            default:
                throw new IllegalArgumentException("query() - Unknown uri: " + uri);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int nMatch = sUriMatcher.match(uri);
        switch (nMatch) {
            case MATCH_ROUTER_AUTH_INFO: {
                // CONFLICT_NONE leaves constraint handling at the default, so an update that would
                // duplicate another row's router_id is not resolved by replacing that row, unlike
                // insert.
                return mDBHelper.getWritableDatabase().updateWithOnConflict(TABLE_ROUTER_AUTH_INFO, values, selection, selectionArgs, SQLiteDatabase.CONFLICT_NONE);
            }
            default:
                throw new UnsupportedOperationException("Can't update uri: " + uri);
        }
    }

    class DbHelper extends SQLiteOpenHelper {
        Context context;

        public DbHelper(Context ctx) {
            super(ctx, DB_NAME, null, DB_VERSION);
            context = ctx;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The UNIQUE constraint on router_id is what lets insert's replace policy treat
            // router_id as the key for one router.
            db.execSQL("CREATE TABLE " + TABLE_ROUTER_AUTH_INFO + " (" +
                    ITendaData.RouterAuthInfo._ID + " INTEGER PRIMARY KEY, " +
                    ITendaData.RouterAuthInfo.ROUTER_ID + " TEXT, " +
                    ITendaData.RouterAuthInfo.ENCRYPTED_PASSWORD + " TEXT, " +
                    ITendaData.RouterAuthInfo.ROUTER_PRODUCT + " TEXT, " +
                    "UNIQUE (" + ITendaData.RouterAuthInfo.ROUTER_ID + ") " +
                    ")");
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            super.onOpen(db);
            if (!db.isReadOnly()) {
                db.execSQL("PRAGMA foreign_keys=ON;");
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Any version bump drops the table and rebuilds it empty, which discards all stored
            // rows.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_ROUTER_AUTH_INFO);
            onCreate(db);
        }
    }
}
