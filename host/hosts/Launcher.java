/*
 * Runs an app's start path under Robolectric and prints it. First it registers every content
 * provider the package declares, plus SystemContactsProvider under the contacts authority. Then it
 * resolves the launcher class and builds it to the resumed state. After that it loops: it prints
 * the current screen's view tree, then asks startNext for the next started activity. The loop
 * stops when startNext sees no start within a minute of app time.
 */
package hosts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The host's part of a start under Robolectric, not a test: it creates the manifest's content
 * providers as Android would, launches the manifest's enabled launcher entry as the home screen
 * would, lets the main looper run, starts each activity that the app asks for, and prints each
 * screen, with the app's log. Run: mvn test -Dtest=Launcher [-Dfirebase.remoteconfig.file=FILE]
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Providers are registered before any activity exists, so queries made during the first
        // onCreate resolve.
        startProviders(app);
        Robolectric.setupContentProvider(SystemContactsProvider.class, ContactsContract.AUTHORITY);
        Class<Activity> launcher = launcherActivity(app);
        // The log is redirected before the first activity is built, so messages logged while it is
        // created are printed too.
        ShadowLog.stream = System.out;
        // setup() drives create, start, resume and visible. A null intent means the activity is
        // started with no extras.
        Activity activity = Robolectric.buildActivity(launcher, null).setup().get();
        while (activity != null) {
            System.out.println("Screen: " + activity.getClass().getName());
            // android.R.id.content is the frame that holds the setContentView layout, so window
            // decoration is left out of the tree.
            print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
            activity = startNext(app);
        }
    }

    @SuppressWarnings("unchecked")
    public static void startProviders(Application app) throws Exception {
        PackageManager packageManager = app.getPackageManager();
        // Each declared provider is loaded by its class name and attached under its declared
        // authority.
        for (ProviderInfo provider : packageManager.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name), provider.authority);
        }
    }

    @SuppressWarnings("unchecked")
    public static Class<Activity> launcherActivity(Application app) throws ClassNotFoundException {
        // Mirrors the home screen's query: ACTION_MAIN with CATEGORY_LAUNCHER, limited to this
        // package.
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ActivityInfo entry = app.getPackageManager().queryIntentActivities(home, 0).get(0).activityInfo;
        System.out.println("Launcher entry: " + entry.name);
        // For an activity-alias, name is the alias and targetActivity the real class, which is the
        // one Class.forName can load.
        return (Class<Activity>) Class.forName(entry.targetActivity != null ? entry.targetActivity : entry.name);
    }

    /** Runs the main looper, up to a minute of app time, until the app starts another activity. */
    @SuppressWarnings("unchecked")
    public static Activity startNext(Application app) throws ClassNotFoundException {
        // Idles one second of app time per pass, for up to 60 passes. A start posted 2.5 s ahead
        // is seen after the third pass.
        for (int second = 0; second < 60; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // getNextStartedActivity removes the intent from the recorded queue, so each start is
            // handled once.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                Class<Activity> type = (Class<Activity>) Class.forName(next.getComponent().getClassName());
                // The started intent is passed through, so the new activity reads the same extras
                // its starter put in.
                return Robolectric.buildActivity(type, next).setup().get();
            }
        }
        return null;
    }

    static void print(View view, String indent) {
        // A view without an id prints its class name only.
        String id = view.getId() == View.NO_ID ? "" : " @id/" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        // Groups recurse depth-first, and each level adds two spaces of indent.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                print(group.getChildAt(index), indent + "  ");
            }
        }
    }
}
