/*
 * Binds a dialog layout whose LinearLayout root holds title, content, tv_cancel and tv_config
 * texts and a split view. inflate loads the layout and calls bind, which finds the five children
 * in the order tv_cancel, tv_config, tv_content, tv_title, view_split. At the first null lookup it
 * stops and throws with that id's resource name. Otherwise it returns a holder whose fields never
 * change.
 */
package com.player.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.player.control.R;

public final class DialogPrivacyOlicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfig;

  /**
   * This is the only field the exchange dialog binding lacks; the two share every other child id.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSplit;

  private DialogPrivacyOlicyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfig, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View viewSplit) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfig = tvConfig;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyOlicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyOlicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy_olicy, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyOlicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_config;
      TextView tvConfig = (TextView) rootView.findViewById(id);
      if (tvConfig == null) {
        break missingId;
      }

      // Checked after tv_config and before tv_title, so when both tv_content and tv_title are
      // absent the message names tv_content.
      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // All five lookups have succeeded; the root cast to LinearLayout is the last step that can
      // fail.
      return new DialogPrivacyOlicyBinding((LinearLayout) rootView, tvCancel, tvConfig, tvContent,
          tvTitle, viewSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
