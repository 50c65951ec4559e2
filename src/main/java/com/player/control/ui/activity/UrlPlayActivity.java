/*
 * Lets the user type a video link and plays it through PictureSelectorUtils' video preview, with a
 * back arrow in the title bar.
 */
package com.player.control.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.player.control.base.BaseActivity;
import com.player.control.databinding.ActivityUrlPlayBinding;
import com.player.control.utils.PictureSelectorUtils;
import com.player.control.utils.ToastUtils;

public class UrlPlayActivity extends BaseActivity<ActivityUrlPlayBinding> {
    public static void getInstance(Context context){
        context.startActivity(new Intent(context, UrlPlayActivity.class));
    }

    @Override
    protected void initListener() {
        binding.appTitle.ivTitleBack.setOnClickListener(view -> finish());
        binding.tvPlay.setOnClickListener(view -> {
            String url = binding.etUrl.getText().toString();
            // Only an empty field is rejected; the text is not trimmed, so a link of spaces is
            // passed on unchanged.
            if (TextUtils.isEmpty(url)){
                ToastUtils.showShort("请输入视频链接");
            }else{
                PictureSelectorUtils.pictureSelectorPreviewVideo(getContext(),url);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.appTitle.tvTitle.setText("播放视频链接");
    }

    @Override
    protected ViewModel initViewModel() {
        return null;
    }

    @Override
    protected boolean isKeyboardEnable() {
        // Overrides BaseActivity's keyboard flag with false for this screen.
        return false;
    }
}
