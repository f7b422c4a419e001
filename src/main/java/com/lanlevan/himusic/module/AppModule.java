/*
 * Dagger module that supplies the Application passed to its constructor as one binding per
 * component, kept by @Singleton.
 */
package com.lanlevan.himusic.module;

import android.app.Application;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return mApplication;
    }
}
