/*
 * Initialises the HMS agent when the application is created, keeps the instance in a static field
 * returned by newInstance, and destroys the agent in onTerminate.
 */
package com.quarorex.yysc.huawei;

import android.app.Application;

import com.huawei.android.hms.agent.HMSAgent;

public class MyApplication extends Application {
    public static MyApplication instance = null;

    public static MyApplication newInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        HMSAgent.init(this);
        instance = this;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        HMSAgent.destroy();

    }
}
