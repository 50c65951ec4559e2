// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk: a loaded feed (express) ad
// holding its placeholder view with a close mark; a tap on the view reports click, on × dismiss.
package com.bytedance.sdk.openadsdk;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TTNativeExpressAd {
    private final FrameLayout view;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(FrameLayout view) {
        this.view = view;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Adds the close mark and the events to the view, then hands it over as rendered.
     */
    public void render() {
        TextView close = new TextView(view.getContext());
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setOnClickListener(v -> listener.onAdDismiss());
        view.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        view.setOnClickListener(v -> listener.onAdClicked(v));
        listener.onRenderSuccess(view);
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view);

        void onAdDismiss();

        void onRenderSuccess(View view);
    }
}
