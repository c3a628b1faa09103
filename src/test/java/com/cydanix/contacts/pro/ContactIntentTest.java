/*
 * Tests ContactIntentActivity's helpers through a subclass that wraps them. It checks the email
 * from a mailto intent, and the phone from the phone extra or the first data1 in the data list. It
 * checks that person drawables take the stored icon colour, and it checks the launcher icon list
 * and name.
 */
package com.cydanix.contacts.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.cydanix.contacts.pro.activities.ContactIntentActivity;
import com.cydanix.contacts.pro.settings.AppSettings;

import contacts.contact.mycontacts.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

public class ContactIntentTest extends AppTest {

    /** An activity built on the base, as the app's screens are. */
    public static class ContactScreen extends ContactIntentActivity {
        String email(Intent intent) {
            return getEmailFromIntent(intent);
        }

        String phone(Intent intent) {
            return getPhoneFromIntent(intent);
        }

        Drawable person(int type) {
            return getPersonDrawable(type);
        }
    }

    /**
     * Built with new rather than through Robolectric, because the intent helpers need no
     * lifecycle. The drawable test creates its own instance instead.
     */
    private final ContactScreen screen = new ContactScreen();

    private static Intent withData(ContentValues... values) {
        ArrayList<ContentValues> list = new ArrayList<>();
        java.util.Collections.addAll(list, values);
        // The data extra is an ArrayList of ContentValues, the form the phone helper reads.
        return new Intent().putExtra("data", list);
    }

    @Test
    public void readsEmailAndPhoneFromIntents() {
        // The mailto address is percent-decoded: %2B becomes + and %40 becomes @.
        assertEquals("ann.lee+work@example.com",
                screen.email(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:ann.lee%2Bwork%40example.com"))));
        assertEquals("555-0101", screen.phone(new Intent().putExtra("phone", "555-0101")));
        ContentValues first = new ContentValues();
        first.put("data1", "555-0102");
        ContentValues second = new ContentValues();
        second.put("data1", "555-0103");
        // Of several data entries, only the first one's data1 is used.
        assertEquals("555-0102", screen.phone(withData(first, second)));
    }

    @Test
    public void intentRules() {
        // A non-mailto URI gives no email.
        assertNull(screen.email(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:555"))));
        assertEquals("phone wins over data", "555-0101",
                screen.phone(withData(new ContentValues()).putExtra("phone", "555-0101")));
        // An empty list, an entry without data1, and an intent with no extras each give null.
        assertNull(screen.phone(withData()));
        assertNull(screen.phone(withData(new ContentValues())));
        assertNull(screen.phone(new Intent()));
    }

    @Test
    public void personIconsTintedAndLauncherEntries() {
        // commit writes synchronously, so the colour is stored before the activity is created.
        app.getSharedPreferences(AppSettings.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putInt(AppSettings.KEY_ICON_COLOR, 0xFF00FF00).commit();
        ContactScreen created = Robolectric.buildActivity(ContactScreen.class).create().get();
        for (int type = 0; type < 3; type++) {
            assertEquals(new PorterDuffColorFilter(0xFF00FF00, PorterDuff.Mode.SRC_IN), created.person(type).getColorFilter());
        }
        // 19 launcher icons are listed, with ic_launcher at index 14.
        assertEquals(19, created.getLauncherIcons().size());
        assertEquals(R.mipmap.ic_launcher, (int) created.getLauncherIcons().get(14));
        assertEquals("Contacts", created.getLauncherName());
    }
}
