/*
 * Runs once when the app process starts, before any screen opens. It prepares Realm, configures
 * the shared image loader's disk cache file naming, and stores the device's Android ID for other
 * classes to read.
 */
package com.zaldelor.resposmobile;

import android.app.Application;
import android.provider.Settings;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zaldelor.resposmobile.api.manager.SHA256FileNameGenerator;

import io.realm.Realm;

/**
 * The application: sets up Realm and the image loader, and keeps this device's id.
 */
public class FBDigitalApplication extends Application {

    /**
     * Null until onCreate runs; it is set once per process and read statically.
     */
    public static String deviceId;

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .diskCacheFileNameGenerator(new SHA256FileNameGenerator())
                .build();
        ImageLoader.getInstance().init(config);
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
