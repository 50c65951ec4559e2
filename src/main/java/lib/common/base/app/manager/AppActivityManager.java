/*
 * Keeps one reference to the activity last created or resumed, updated from lifecycle callbacks;
 * callbacks with nothing to record are empty because the interface requires them.
 */
package lib.common.base.app.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 记录前台 Activity（由 Application 注册生命周期回调）
 */
public class AppActivityManager implements Application.ActivityLifecycleCallbacks {
    private static final AppActivityManager INSTANCE = new AppActivityManager();
    /**
     * Null before any activity is created and after the tracked one is destroyed.
     */
    private Activity currentActivity;

    public static AppActivityManager getInstance() {
        return INSTANCE;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only when the destroyed activity is the tracked one, so a background activity
        // finishing leaves the current screen recorded.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
