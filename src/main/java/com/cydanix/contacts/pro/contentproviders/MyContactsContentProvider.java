/*
 * Serves the app's contacts to other apps as a read-only cursor with five columns, rebuilt from
 * ContactLoader on every query. Nothing is returned unless a context exists and the app config
 * enables the provider. A selection of exactly "favorites_only" passes true to the loader. The
 * other overrides return fixed values and touch no data.
 */
package com.cydanix.contacts.pro.contentproviders;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.cydanix.contacts.pro.settings.AppSettings;
import com.cydanix.contacts.pro.loaders.ContactLoader;
import com.google.gson.Gson;

import java.util.List;

import shared.tools.commons.models.SimpleContact;

public final class MyContactsContentProvider extends ContentProvider {

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Both the settings and the loader need a context, so without one the caller gets null.
        if (getContext() == null) {
            return null;
        }
        Context context = this.getContext();
        // A disabled provider yields null, not an empty cursor.
        if (!AppSettings.getConfig(context).isProviderEnabled()) {
            return null;
        }
        String[] columns = {"raw_id", "contact_id", "name", "photo_uri", "phone_numbers"};
        MatrixCursor cursor = new MatrixCursor(columns);
        // equals is called on the literal, so a null selection gives false instead of throwing.
        List<SimpleContact> contacts = new ContactLoader(context).getContacts("favorites_only".equals(selection));
        for (SimpleContact contact : contacts) {
            // Phone numbers are exported as a JSON string
            String phoneNumbers = new Gson().toJson(contact.getPhoneNumbers());
            // Values are set by column name, so each row lines up with the columns array whatever
            // order the adds take.
            cursor.newRow().add("raw_id", contact.getRawId()).add("contact_id", contact.getContactId()).add("name", contact.getName()).add("photo_uri", contact.getPhotoUri()).add("phone_numbers", phoneNumbers);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        // Reports one changed row although nothing is written.
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "";
    }

    @Override
    public boolean onCreate() {
        return true;
    }
}
