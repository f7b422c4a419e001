/*
 * Boots the app under Robolectric and checks what startup left behind: the singleton, the
 * preferences file, the video bitmap, the NewPipe downloader, the Dagger component, the LoadSir
 * pages, the TT app id and AppCenter's modules. The second test starts and stops an activity and
 * reads the debug log to see MyApplicationObserver report foreground, then background once
 * ProcessLifecycleOwner's delay has passed. observerLogs is the shared reader of those log lines.
 */
package com.lanlevan.himusic.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.lanlevan.himusic.BuildConfig;
import com.lanlevan.himusic.utils.AppStyleUtils;
import com.lanlevan.himusic.utils.extract.DownloaderImpl;
import com.lanlevan.himusic.view.custom.LoadSirCallBack;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.schabi.newpipe.extractor.NewPipe;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app as its host starts it: Robolectric boots CrashApplication from the manifest before each test.
 * This is also the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Both strings embed the package name the observer prints, so a different application id makes
     * them fail.
     */
    private static final String FOREGROUND = "com.lanlevan.himusic.us came to the foreground";
    private static final String BACKGROUND = "com.lanlevan.himusic.us went to the background";

    @Before
    public void keepAppCenterOffTheNetwork() {
        // Stops AppCenter from sending anything during each test.
        AppCenter.setNetworkRequestsAllowed(false);
    }

    @Test
    public void appStartRunsEveryStep() throws Exception {
        CrashApplication app = (CrashApplication) RuntimeEnvironment.getApplication();
        // getsInstance must return the very object Robolectric created, so CrashApplication has to
        // set it during startup.
        assertSame(app, CrashApplication.getsInstance());

        // Writing through AppStyleUtils proves PrefsUtil was initialised; the raw read shows where
        // the value lives: key is_dark in the private file named APPLICATION_ID plus _preference.
        AppStyleUtils.getInstance().setIsDark(false);
        assertEquals(false, app.getSharedPreferences(BuildConfig.APPLICATION_ID + "_preference", Context.MODE_PRIVATE)
                .getAll().get("is_dark"));

        // Startup must already have made mVideoBitmap, at 64 by 36 pixels.
        assertEquals(64, CrashApplication.mVideoBitmap.getWidth());
        assertEquals(36, CrashApplication.mVideoBitmap.getHeight());
        // NewPipe must hold a DownloaderImpl, and the Dagger component must hand back the running
        // app.
        assertTrue(NewPipe.getDownloader() instanceof DownloaderImpl);
        assertSame(app, app.getAppComponent().getApplication());

        // Page classes are collected in registration order, so any missing, extra or reordered
        // page fails the list comparison.
        List<Class<?>> pages = new ArrayList<>();
        for (Callback callback : LoadSir.getDefault().getCallbacks()) {
            pages.add(callback.getClass());
        }
        assertEquals(Arrays.asList(LoadSirCallBack.ErrorCallback.class, LoadSirCallBack.EmptyCallback.class,
                LoadSirCallBack.LoadingCallback.class, LoadSirCallBack.TimeoutCallback.class,
                LoadSirCallBack.PermissionCallback.class, LoadSirCallBack.CustomCallback.class), pages);
        assertSame(LoadSirCallBack.LoadingCallback.class, LoadSir.getDefault().getDefaultCallback());

        // TTAdSdk.getAppId returns the id init received, which shows TtAdUtils.init ran with the
        // build's id.
        assertEquals(BuildConfig.TT_APP_ID, TTAdSdk.getAppId());
        // isEnabled returns a future, hence get(); both modules must be on after startup.
        assertTrue(AppCenter.isConfigured());
        assertTrue(Analytics.isEnabled().get());
        assertTrue(Crashes.isEnabled().get());
    }

    @Test
    public void observerIsToldOfForegroundAndBackground() {
        // The host installs the manifest's providers; Robolectric leaves that part out.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Clearing after the provider starts drops startup lines, so the checks see only what this
        // activity's start and stop produce.
        ShadowLog.clear();

        // setup drives the activity to resumed, which moves the process lifecycle to started and
        // fires ON_START.
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        // Every app started in this process added its observer to the one ProcessLifecycleOwner.
        List<String> logs = observerLogs();
        // Only the last line is checked, since several observers may each log the same foreground
        // message.
        assertEquals(FOREGROUND, logs.get(logs.size() - 1));
        assertFalse(logs.contains(BACKGROUND));

        // Stopping the only activity does not stop the process at once; ProcessLifecycleOwner
        // waits before ON_STOP, so the looper is idled 700 ms to pass that delay.
        activity.pause().stop();
        assertFalse(observerLogs().contains(BACKGROUND));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        logs = observerLogs();
        assertEquals(BACKGROUND, logs.get(logs.size() - 1));
    }

    /**
     * Debug messages logged under the observer's tag, oldest first; other log types under that tag
     * are skipped.
     */
    private static List<String> observerLogs() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MyApplicationObserver")) {
            if (item.type == Log.DEBUG) {
                messages.add(item.msg);
            }
        }
        return messages;
    }
}
