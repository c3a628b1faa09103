/*
 * Tests MyContactsContentProvider against system contact rows inserted through
 * SystemContactsProvider. The provider returns one row per raw contact, with raw_id, contact_id,
 * name, photo_uri and phone_numbers as a JSON array. The selection favorites_only keeps starred
 * contacts, a disabled provider setting gives a null cursor, and with no inserted rows no rows
 * come back.
 */
package com.cydanix.contacts.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Data;

import com.cydanix.contacts.pro.contentproviders.MyContactsContentProvider;
import com.cydanix.contacts.pro.settings.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import hosts.SystemContactsProvider;

public class ContactsProviderTest extends AppTest {
    private static final Uri PROVIDER = Uri.parse("content://contacts.contact.mycontacts.provider/contacts");

    @Before
    public void startProvider() {
        // The provider is registered before each test under the same authority the queries use.
        Robolectric.setupContentProvider(MyContactsContentProvider.class, PROVIDER.getAuthority());
    }

    private void insertContacts() {
        // The system provider is registered only here, so noSystemContactsGiveNoRows queries
        // without it.
        Robolectric.setupContentProvider(SystemContactsProvider.class, ContactsContract.AUTHORITY);
        // Ann is starred with one phone, Bob has two phone rows under raw id 2, and Cid has only
        // an email.
        insert(1, 11, "Ann", 1, Phone.CONTENT_ITEM_TYPE, "555-0101");
        insert(2, 12, "Bob", 0, Phone.CONTENT_ITEM_TYPE, "555-0102");
        insert(2, 12, "Bob", 0, Phone.CONTENT_ITEM_TYPE, "555-0103");
        insert(3, 13, "Cid", 1, Email.CONTENT_ITEM_TYPE, "cid@example.com");
    }

    private void insert(int rawId, int contactId, String name, int starred, String mimeType, String data1) {
        ContentValues values = new ContentValues();
        values.put(Data.RAW_CONTACT_ID, rawId);
        values.put(Data.CONTACT_ID, contactId);
        values.put(Data.DISPLAY_NAME, name);
        values.put(Data.PHOTO_URI, "content://photos/" + rawId);
        values.put(Data.STARRED, starred);
        values.put(Data.MIMETYPE, mimeType);
        values.put(Data.DATA1, data1);
        app.getContentResolver().insert(Data.CONTENT_URI, values);
    }

    private String rows(String selection) {
        StringBuilder rows = new StringBuilder();
        try (Cursor cursor = app.getContentResolver().query(PROVIDER, null, selection, null, null)) {
            while (cursor.moveToNext()) {
                // Columns are looked up by name, so a missing column fails the test instead of
                // shifting values.
                for (String column : new String[]{"raw_id", "contact_id", "name", "photo_uri", "phone_numbers"}) {
                    // Each value is followed by a space and each row by a newline, so two rows
                    // give two lines that each end in a space.
                    rows.append(cursor.getString(cursor.getColumnIndexOrThrow(column))).append(' ');
                }
                rows.append('\n');
            }
        }
        return rows.toString();
    }

    @Test
    public void oneRowPerContactWithItsNumbers() {
        insertContacts();
        assertEquals("1 11 Ann content://photos/1 [\"555-0101\"] \n"
                + "2 12 Bob content://photos/2 [\"555-0102\",\"555-0103\"] \n", rows(null));
    }

    @Test
    public void favoritesOnlyKeepsStarredContacts() {
        insertContacts();
        // Only Ann remains: Cid is starred but has no phone row.
        assertEquals("1 11 Ann content://photos/1 [\"555-0101\"] \n", rows("favorites_only"));
    }

    @Test
    public void disabledProviderAnswersNull() {
        insertContacts();
        // Committed synchronously, so the disabled setting is stored before the query.
        app.getSharedPreferences(AppSettings.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(AppSettings.KEY_PROVIDER_ENABLED, false).commit();
        assertNull(app.getContentResolver().query(PROVIDER, null, null, null, null));
    }

    @Test
    public void noSystemContactsGiveNoRows() {
        assertEquals("", rows(null));
    }
}
