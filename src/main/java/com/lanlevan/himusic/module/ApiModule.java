package com.lanlevan.himusic.module;

import com.lanlevan.himusic.api.Constant;

import dagger.Module;
import dagger.Provides;

/**
 * 网络接口; Dagger gives the component's builder a setter only for a module with an instance binding.
 */
@Module
public class ApiModule {

    @Provides
    String provideBaseUrl() {
        return Constant.Base_URL_Domain_Mini;
    }
}
