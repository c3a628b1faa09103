/*
 * Queries the Data table for phone rows, optionally only starred ones, ordered by display name. It
 * folds them into one SimpleContact per raw contact id, and each contact collects its numbers in
 * cursor order.
 */
package com.cydanix.contacts.pro.loaders;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shared.tools.commons.models.SimpleContact;

/**
 * Reads the phone rows of the system contacts and groups them into one contact per raw contact.
 */
public final class ContactLoader {
    /**
     * The column order fixes the indices 0 to 4 read in getContacts.
     */
    private static final String[] PROJECTION = {
            Data.RAW_CONTACT_ID, Data.CONTACT_ID, Data.DISPLAY_NAME, Data.PHOTO_URI, Phone.NUMBER
    };

    private final Context context;

    public ContactLoader(Context context) {
        this.context = context;
    }

    public List<SimpleContact> getContacts(boolean favoritesOnly) {
        String selection = Data.MIMETYPE + " = ?";
        String[] selectionArgs = {Phone.CONTENT_ITEM_TYPE};
        if (favoritesOnly) {
            selection += " AND " + Data.STARRED + " = ?";
            // The arguments array is replaced so it holds two values, one for each placeholder.
            selectionArgs = new String[]{Phone.CONTENT_ITEM_TYPE, "1"};
        }
        // Insertion order is kept, so contacts come out in the display-name order of their first
        // row.
        Map<Integer, SimpleContact> contacts = new LinkedHashMap<>();
        try (Cursor cursor = context.getContentResolver().query(Data.CONTENT_URI, PROJECTION, selection,
                selectionArgs, Data.DISPLAY_NAME)) {
            // A null cursor yields an empty list.
            while (cursor != null && cursor.moveToNext()) {
                int rawId = cursor.getInt(0);
                SimpleContact contact = contacts.get(rawId);
                if (contact == null) {
                    // Name and photo come from a raw contact's first row. Raw id 2 with rows
                    // 555-0102 and 555-0103 gives one contact holding both numbers.
                    contact = new SimpleContact(rawId, cursor.getInt(1), cursor.getString(2), cursor.getString(3),
                            new ArrayList<>());
                    contacts.put(rawId, contact);
                }
                contact.getPhoneNumbers().add(cursor.getString(4));
            }
        }
        return new ArrayList<>(contacts.values());
    }
}
