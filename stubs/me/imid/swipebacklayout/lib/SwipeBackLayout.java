// Stand-in for me.imid.swipebacklayout.lib.SwipeBackLayout (SwipeBackLayout library): here a small
// helper that watches an activity's touches for a swipe from the left edge.
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.view.MotionEvent;

/**
 * A drag that starts within 20dp of the left edge and ends more than a third of the width to the
 * right finishes the activity, unless the gesture is off.
 */
public class SwipeBackLayout {

    private final Activity mActivity;
    private boolean mEnable = true;
    private boolean mTracking;
    private float mDownX;

    public SwipeBackLayout(Activity activity) {
        mActivity = activity;
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    /** Called with every touch event the activity dispatches. */
    public void onTouchEvent(MotionEvent event) {
        if (!mEnable) {
            return;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mTracking = mDownX <= 20 * mActivity.getResources().getDisplayMetrics().density;
                break;
            case MotionEvent.ACTION_UP:
                int width = mActivity.getWindow().getDecorView().getWidth();
                if (mTracking && event.getX() - mDownX > width / 3f) {
                    mActivity.finish();
                }
                mTracking = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mTracking = false;
                break;
            default:
                break;
        }
    }
}
