package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * Stand-in for Firebase Remote Config (not served). Its server is the properties file named by the
 * system property firebase.remoteconfig.file: a fetch reads and activates it, and fails, as with
 * no network, when the property is unset or the file can't be read. Missing keys read as
 * Firebase's defaults (false, 0, "").
 */
public final class FirebaseRemoteConfig {
    private static final String SERVER_FILE_PROPERTY = "firebase.remoteconfig.file";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private Properties activated = new Properties();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Every fetch reads the server file, whatever the settings. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        String file = System.getProperty(SERVER_FILE_PROPERTY);
        if (file == null || file.isEmpty()) {
            return Tasks.forException(new IOException("No remote config server: " + SERVER_FILE_PROPERTY + " is unset"));
        }
        Properties fetched = new Properties();
        try (Reader reader = Files.newBufferedReader(Path.of(file))) {
            fetched.load(reader);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        activated = fetched;
        return Tasks.forResult(Boolean.TRUE);
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(activated.getProperty(key, "false").trim());
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(activated.getProperty(key, "0").trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public String getString(String key) {
        return activated.getProperty(key, "");
    }
}
