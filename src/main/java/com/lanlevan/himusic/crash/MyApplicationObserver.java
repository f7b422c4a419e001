/*
 * Logs one debug line, tagged MyApplicationObserver and naming the app's package, each time the
 * observed lifecycle reaches ON_START or ON_STOP.
 */
package com.lanlevan.himusic.crash;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.lanlevan.himusic.utils.LogUtils;

/**
 * 应用前后台切换监听, 由 ProcessLifecycleOwner 通知
 */
public class MyApplicationObserver implements LifecycleObserver {
    private static final String TAG = "MyApplicationObserver";
    private final Application mApplication;

    public MyApplicationObserver(Application application) {
        mApplication = application;
    }

    /**
     * AppStartTest matches these two messages word for word, so changing their wording breaks that
     * test.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        LogUtils.d(TAG, mApplication.getPackageName() + " came to the foreground");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        LogUtils.d(TAG, mApplication.getPackageName() + " went to the background");
    }
}
