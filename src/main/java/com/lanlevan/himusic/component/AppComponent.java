/*
 * Dagger component that builds the singleton graph from AppModule and ApiModule and hands out the
 * Application.
 */
package com.lanlevan.himusic.component;

import android.app.Application;

import com.lanlevan.himusic.module.ApiModule;
import com.lanlevan.himusic.module.AppModule;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = {AppModule.class, ApiModule.class})
public interface AppComponent {

    Application getApplication();
}
