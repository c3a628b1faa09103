package lib.commons.core.extensions;

import android.app.Activity;
import android.content.Intent;

import com.cydanix.contacts.pro.activities.MainActivity;

/**
 * Stand-in for the maker's commons library (not served): its launch-ad helpers. No launch ad can
 * be had here, so a launch is never taken over and a handed-on launch goes straight to the main
 * screen.
 */
public final class AdsUtils {

    private AdsUtils() {
    }

    public static boolean tryHandleLaunch(Activity activity) {
        return false;
    }

    public static void handleLaunch(Activity activity) {
        activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
        activity.finish();
    }
}
