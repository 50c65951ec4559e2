/*
 * Shows a centered, 300 dp wide message dialog with cancel and confirm buttons. Each button
 * dismisses the dialog and then notifies the listener set through onCheckOnClick, if one is set.
 * setCancelableEvent turns the dialog into a single-button prompt that only the confirm button can
 * close.
 */
package com.player.control.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.player.control.R;
import com.player.control.databinding.DialogExchangeBinding;
import com.player.control.utils.ViewUtils;

public class TipDialog extends Dialog {
    private DialogExchangeBinding binding;
    private final Context context;
    private CheckOnClick onClick;
    private String tipMsg;

    public TipDialog(Context context, String tip) {
        super(context, R.style.ClearMsgDialogStyle);
        this.context = context;
        this.tipMsg = tip;
        initView();
    }

    private void initView() {
        binding = DialogExchangeBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.tvTitle.setText(tipMsg);
        // Centers the message text horizontally within the title view.
        binding.tvTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        Window mWindow = getWindow();
        if (mWindow != null) {
            WindowManager.LayoutParams params = mWindow.getAttributes();
            params.width = ViewUtils.dp2px(300.0F);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mWindow.setGravity(Gravity.CENTER);
        }

        binding.tvCancel.setOnClickListener(v -> {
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
     * After this call, neither the back key nor an outside touch closes the dialog. Only the
     * confirm button is left, and the split line between the two buttons is hidden with the cancel
     * button.
     */
    public void setCancelableEvent() {
        setCancelable(false);
        binding.tvCancel.setVisibility(View.GONE);
        binding.viewSplit.setVisibility(View.GONE);
        setCanceledOnTouchOutside(false);
    }
}
