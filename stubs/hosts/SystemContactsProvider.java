/*
 * Imitates the system contacts provider with one SQLite Data table that every URI reads and
 * writes.
 */
package hosts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Data;

/**
 * Stand-in for the system contacts provider (a part of the host, which Robolectric lacks), under
 * the authority com.android.contacts: the Data rows that the app reads, in an SQLite table.
 * Runs and tests register it with Robolectric.setupContentProvider(SystemContactsProvider.class,
 * ContactsContract.AUTHORITY).
 */
public final class SystemContactsProvider extends ContentProvider {
    private static final String TABLE = "data";

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (" + Data._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + Data.RAW_CONTACT_ID + " INTEGER, " + Data.CONTACT_ID + " INTEGER, "
                        + Data.DISPLAY_NAME + " TEXT, " + Data.PHOTO_URI + " TEXT, " + Data.MIMETYPE + " TEXT, "
                        + Phone.NUMBER + " TEXT, " + Data.STARRED + " INTEGER DEFAULT 0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return helper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(Data.CONTENT_URI, helper.getWritableDatabase().insert(TABLE, null, values));
    }

    /**
     * Unlike the system provider, update and delete here change no rows and return 0.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return Data.CONTENT_TYPE;
    }
}
