/*
 * Binds a title-bar layout whose RelativeLayout root holds a back icon, a back label and a title
 * text. inflate loads the layout and passes its root to bind. bind checks the three child ids in
 * order and builds the holder, or throws with the first missing id.
 */
package com.player.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.player.control.R;

public final class AppTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object that getRoot returns, because bind stores the root view in both
   * fields.
   */
  @NonNull
  public final RelativeLayout appTitle;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBack;

  private AppTitleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appTitle,
      @NonNull ImageView ivTitleBack, @NonNull TextView tvTitle, @NonNull TextView tvTitleBack) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.ivTitleBack = ivTitleBack;
    this.tvTitle = tvTitle;
    this.tvTitleBack = tvTitleBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws. With false, attaching
    // is left to the caller.
    View root = inflater.inflate(R.layout.app_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root of another type fails with
      // ClassCastException before the missing-id check can run.
      RelativeLayout appTitle = (RelativeLayout) rootView;

      id = R.id.iv_title_back;
      ImageView ivTitleBack = (ImageView) rootView.findViewById(id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_back;
      TextView tvTitleBack = (TextView) rootView.findViewById(id);
      if (tvTitleBack == null) {
        break missingId;
      }

      return new AppTitleBinding((RelativeLayout) rootView, appTitle, ivTitleBack, tvTitle,
          tvTitleBack);
    }
    // This line is reached only through a break, so id is the last id assigned: the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
