// Stand-in for the OneSignal push SDK: no push service; it logs what it is given at the logcat
// level that it was given.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
    public enum LOG_LEVEL {
        NONE(0), VERBOSE(Log.VERBOSE);

        final int priority;

        LOG_LEVEL(int priority) {
            this.priority = priority;
        }
    }

    private static LOG_LEVEL logLevel = LOG_LEVEL.NONE;

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {
        OneSignal.logLevel = logLevel;
        log("log level " + logLevel + ", on-screen alert level " + visualLevel);
    }

    public static void initWithContext(Context context) {
        log("initialized with context " + context);
    }

    public static void setAppId(String appId) {
        log("app id " + appId);
    }

    private static void log(String message) {
        if (logLevel != LOG_LEVEL.NONE) Log.println(logLevel.priority, "OneSignal", message);
    }
}
