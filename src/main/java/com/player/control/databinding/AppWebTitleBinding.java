/*
 * Binds a small web title layout: a LinearLayout root with one text view for the page address.
 * bind casts the root and looks up tv_web_url, throwing a NullPointerException that names that id
 * when it is absent.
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

public final class AppWebTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout appTitle;

  @NonNull
  public final TextView tvWebUrl;

  private AppWebTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appTitle,
      @NonNull TextView tvWebUrl) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.tvWebUrl = tvWebUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWebTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWebTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is attached only in the
    // branch below.
    View root = inflater.inflate(R.layout.app_web_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWebTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout appTitle = (LinearLayout) rootView;

      id = R.id.tv_web_url;
      TextView tvWebUrl = (TextView) rootView.findViewById(id);
      if (tvWebUrl == null) {
        break missingId;
      }

      // The root is passed twice, once as the holder root and once as appTitle.
      return new AppWebTitleBinding((LinearLayout) rootView, appTitle, tvWebUrl);
    }
    // id here is always tv_web_url, because that is the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
