/*
 * Shows a dialog that asks the user to accept the user agreement and the privacy policy. The
 * constructor builds everything at once: it inflates the binding, makes the two titles in the body
 * text clickable links to local pages, sizes the window and wires the two buttons. Each button
 * dismisses the dialog and then calls the listener set through onCheckOnClick. The listener is
 * read when a button is clicked, so it can be set after construction.
 */
package com.player.control.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.player.control.R;
import com.player.control.databinding.DialogPrivacyOlicyBinding;
import com.player.control.ui.activity.WebViewActivity;
import com.player.control.utils.TextViewUtil;
import com.player.control.utils.ViewUtils;

public class PrivacyPolicyDialog extends Dialog {
    private DialogPrivacyOlicyBinding binding;
    private final Context context;
    private CheckOnClick onClick;

    public PrivacyPolicyDialog(Context context) {
        super(context, R.style.ClearMsgDialogStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        binding = DialogPrivacyOlicyBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        initContentLinks();
        Window mWindow = getWindow();
        if (mWindow != null) {
            WindowManager.LayoutParams params = mWindow.getAttributes();
            // 300 dp is converted to pixels for the width, and the height wraps the content.
            params.width = ViewUtils.dp2px(300.0F);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mWindow.setGravity(Gravity.CENTER);
        }

        binding.tvCancel.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs; with no listener set, a click only
            // dismisses.
            dismiss();
            if (onClick != null)onClick.onCancel();
        });

        binding.tvConfig.setOnClickListener(v -> {
            dismiss();
            if (onClick != null) onClick.onConfig();
        });

    }

    public interface CheckOnClick {
        void onCancel();
        void onConfig();
    }

    public void onCheckOnClick(CheckOnClick clickItem) {
        this.onClick = clickItem;
    }


    /**
     * Reads binding, so it only works after initView has inflated it.
     */
    public void initContentLinks() {
        final String[] linkTitles = new String[]{"《用户协议》", "《隐私政策》"};
        // Each occurrence of a title in the dialog_privacy_policy string is colored and made
        // clickable, and the callback gets the matched title. The case labels must equal the
        // entries in linkTitles exactly, or a click opens nothing.
        TextViewUtil.matcherMoreSearchSetColorClick(Color.parseColor("#8B8888"), getContext().getString(R.string.dialog_privacy_policy), linkTitles, binding.tvContent, s -> {
            switch (s) {
                case "《用户协议》":
                    WebViewActivity.getInstance(getContext(), "用户协议", "file:///android_asset/user_agreement.html");
                    break;
                case "《隐私政策》":
                    WebViewActivity.getInstance(getContext(), "隐私政策", "file:///android_asset/local_privacy.html");
                    break;
            }
        });
    }
}
