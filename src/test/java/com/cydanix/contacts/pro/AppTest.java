package com.cydanix.contacts.pro;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The app as the manifest creates it; the process lifecycle owner outlives it, so it is unhooked. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected App app;

    @Before
    public void createApp() {
        app = (App) RuntimeEnvironment.getApplication();
    }

    @After
    public void unhookApp() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(app);
    }

    protected static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
