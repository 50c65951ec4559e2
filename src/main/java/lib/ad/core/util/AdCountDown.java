/*
 * Built by create and set up with chained setters before start; the listeners are read at each
 * run, so one set after start still takes effect at the next second.
 */
package lib.ad.core.util;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 秒级倒计时：在后台线程每秒回调剩余秒数（seconds ... 1），结束后回调 onFinish
 */
public class AdCountDown {
    private final int seconds;
    private Timer timer;
    private OnTickListener onTickListener;
    private OnFinishListener onFinishListener;

    private AdCountDown(int seconds) {
        this.seconds = seconds;
    }

    public static AdCountDown create(int seconds) {
        return new AdCountDown(seconds);
    }

    public AdCountDown setOnTickListener(OnTickListener listener) {
        onTickListener = listener;
        return this;
    }

    public AdCountDown setOnFinishListener(OnFinishListener listener) {
        onFinishListener = listener;
        return this;
    }

    public void start() {
        timer = new Timer();
        // First run at once, then every 1000 ms: create(3) reports 3 at 0 s, 2 at 1 s, 1 at 2 s
        // and finishes at 3 s; with 0 or less it finishes on the first run.
        timer.scheduleAtFixedRate(new TimerTask() {
            int left = seconds;

            @Override
            public void run() {
                if (left > 0) {
                    if (onTickListener != null) {
                        onTickListener.onTick(left);
                    }
                    left--;
                    return;
                }
                // Cancels this task, so onFinish fires only once.
                cancel();
                if (onFinishListener != null) {
                    onFinishListener.onFinish();
                }
            }
        }, 0, 1000);
    }

    public void cancel() {
        if (timer != null) {
            // Stops any further runs; setting null makes a repeated cancel do nothing.
            timer.cancel();
            timer = null;
        }
    }

    public interface OnTickListener {
        void onTick(int seconds);
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
