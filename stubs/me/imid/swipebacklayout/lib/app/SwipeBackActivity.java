// Stand-in for me.imid.swipebacklayout.lib.app.SwipeBackActivity (SwipeBackLayout library): an
// activity that a swipe from the left edge closes.
package me.imid.swipebacklayout.lib.app;

import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public class SwipeBackActivity extends AppCompatActivity {

    private final SwipeBackLayout mSwipeBackLayout = new SwipeBackLayout(this);

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }

    /**
     * The library's layout catches touches itself.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mSwipeBackLayout.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
