/*
 * Tests the app's remote-config fetch, which reads key=value lines from the file named by the
 * firebase.remoteconfig.file property. Fetched values are written into AppPrefs. When the file
 * cannot be read, stored values stay and the loaded listener still runs once.
 */
package com.cydanix.contacts.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydanix.contacts.pro.prefs.AppPrefs;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

public class RemoteConfigTest extends AppTest {
    private static final String SERVER = "firebase.remoteconfig.file";

    private final AtomicInteger loaded = new AtomicInteger();

    @After
    public void stopServer() {
        // Cleared after each test, so a later test does not read a leftover file.
        System.clearProperty(SERVER);
    }

    private void fetch() {
        app.setConfigLoadedListener(loaded::incrementAndGet);
        app.fetchRemoteConfig();
        // Idling runs the completion work that the fetch posted.
        idle(0);
    }

    @Test
    public void fetchedValuesLandInPrefs() throws Exception {
        File file = File.createTempFile("remote-config", ".properties");
        file.deleteOnExit();
        // Each line is one key; the interstital line lands under KEY_INTERSTITIAL.
        Files.writeString(file.toPath(), "showRating=true\napp_open_enable=false\n"
                + "interstitial_main_list_position=7\napp_open=open-id\nbanner=banner-id\n"
                + "native=native-id\ninterstital=interstitial-id\n");
        System.setProperty(SERVER, file.getPath());
        fetch();
        assertEquals(1, loaded.get());
        assertTrue(AppPrefs.getBoolean2(app, AppPrefs.KEY_SHOW_RATING));
        // With a default of true, reading false shows the fetched value was stored.
        assertFalse(AppPrefs.getBooleanWithDefault(app, AppPrefs.KEY_APP_OPEN_ENABLE, true));
        assertEquals(7, AppPrefs.getInt2(app, AppPrefs.KEY_INTERSTITIAL_MAIN_LIST_POSITION));
        assertEquals("open-id", AppPrefs.getString2(app, AppPrefs.KEY_APP_OPEN, null));
        assertEquals("banner-id", AppPrefs.getString2(app, AppPrefs.KEY_BANNER, null));
        assertEquals("native-id", AppPrefs.getString2(app, AppPrefs.KEY_NATIVE, null));
        assertEquals("interstitial-id", AppPrefs.getString2(app, AppPrefs.KEY_INTERSTITIAL, null));
    }

    @Test
    public void failedFetchKeepsStoredValuesAndStillNotifies() {
        AppPrefs.putString2(app, AppPrefs.KEY_APP_OPEN, "stored-id");
        AppPrefs.putInt2(app, AppPrefs.KEY_INTERSTITIAL_MAIN_LIST_POSITION, 4);
        // A path that does not exist makes the fetch fail.
        System.setProperty(SERVER, "/nonexistent/remote-config.properties");
        fetch();
        assertEquals(1, loaded.get());
        assertEquals("stored-id", AppPrefs.getString2(app, AppPrefs.KEY_APP_OPEN, null));
        assertEquals(4, AppPrefs.getInt2(app, AppPrefs.KEY_INTERSTITIAL_MAIN_LIST_POSITION));
    }
}
