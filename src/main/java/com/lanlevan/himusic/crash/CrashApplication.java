/*
 * Sets up the process once at start: it stores a static handle to itself, initialises preferences,
 * local media, the stream extractor and the download and utility libraries, builds the Dagger
 * component, registers LoadSir state pages, then starts the ad SDK, AppCenter analytics and crash
 * reporting, and the analytics helper. Other code reaches the instance through getsInstance and
 * the dependency graph through getAppComponent. Both return null until onCreate has reached the
 * steps that set them.
 */
package com.lanlevan.himusic.crash;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.arialyy.aria.core.Aria;
import com.blankj.utilcode.util.Utils;
import com.lanlevan.himusic.R;
import com.lanlevan.himusic.api.Constant;
import com.lanlevan.himusic.component.AppComponent;
import com.lanlevan.himusic.component.DaggerAppComponent;
import com.lanlevan.himusic.module.ApiModule;
import com.lanlevan.himusic.module.AppModule;
import com.lanlevan.himusic.utils.AnalyticsUtils;
import com.lanlevan.himusic.utils.AppUtils;
import com.lanlevan.himusic.utils.ImageLoaderUtils;
import com.lanlevan.himusic.utils.LocalUtils;
import com.lanlevan.himusic.utils.LogUtils;
import com.lanlevan.himusic.utils.PrefsUtil;
import com.lanlevan.himusic.utils.ad.tt.TtAdUtils;
import com.lanlevan.himusic.utils.extract.DownloaderImpl;
import com.lanlevan.himusic.view.custom.LoadSirCallBack.CustomCallback;
import com.lanlevan.himusic.view.custom.LoadSirCallBack.EmptyCallback;
import com.lanlevan.himusic.view.custom.LoadSirCallBack.ErrorCallback;
import com.lanlevan.himusic.view.custom.LoadSirCallBack.LoadingCallback;
import com.lanlevan.himusic.view.custom.LoadSirCallBack.PermissionCallback;
import com.lanlevan.himusic.view.custom.LoadSirCallBack.TimeoutCallback;
import com.kingja.loadsir.core.LoadSir;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import org.schabi.newpipe.extractor.NewPipe;

public class CrashApplication extends Application {

    /**
     * Assigned near the top of onCreate, before any helper is initialised, so code run during
     * startup can already read it.
     */
    private static CrashApplication sInstance;
    private AppComponent appComponent;

    public static CrashApplication getsInstance() {
        return sInstance;
    }

    /**
     * Default video background, decoded once from the holder_img drawable during onCreate and
     * shared statically from then on.
     */
    public static Bitmap mVideoBitmap;

    public Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.d("SplashTAG", "application create");
        //保存全局上下文
        sInstance = this;
        mContext = this;

        // 初始化 SharedPreferences
        PrefsUtil.getInstance().init(getApplicationContext(), getPackageName() + "_preference", Context.MODE_MULTI_PROCESS);

        //获取当前软件包本地信息
        AppUtils.init(CrashApplication.this);
        //初始化本地音乐媒体库
        LocalUtils.getInstance().initConfig();
        //加载默认视频背景
        mVideoBitmap = ImageLoaderUtils.drawableToBitmap(getResources().getDrawable(R.drawable.holder_img));
        //启动onForegroundBackGroundListener
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new MyApplicationObserver(this));
        //初始化extractor
        NewPipe.init(DownloaderImpl.init(null));

        //工具类Aria初始化
        Aria.init(this);
        //初始化应用工具类
        Utils.init(this);

        // The Dagger component is built after the helper libraries above are ready and before the
        // ad and analytics SDKs start.
        initComponent();
        initLoadSir();
        //广告
        TtAdUtils.getInstance().init(this);
        //AppCenter with data anylatics
        AppCenter.start(this, Constant.APP_CENTER_KEY,
                Analytics.class, Crashes.class);

        //analytics
        AnalyticsUtils.getInstance().init(this);
    }

    /**
     * Builds the graph from a new ApiModule and an AppModule wrapping this Application;
     * getAppComponent returns null until this has run.
     */
    private void initComponent() {
        appComponent = DaggerAppComponent.builder()
                .apiModule(new ApiModule())
                .appModule(new AppModule(this))
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * 初始化LoadSir加载布局
     */
    private void initLoadSir() {
        // Registers every state page once for the whole app; LoadingCallback is the page LoadSir
        // shows first when a screen registers, until the caller switches state.
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())//添加各种状态页
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new TimeoutCallback())
                .addCallback(new PermissionCallback())
                .addCallback(new CustomCallback())
                .setDefaultCallback(LoadingCallback.class)//设置默认状态页
                .commit();
    }
}
