/*
 * Binds a search title layout: a RelativeLayout root holding a url input field, clear, close and
 * icon images, a search label and a plain view. bind looks up the six child ids in the order
 * et_web_url, iv_clear, iv_close, iv_icon, tv_search, view. It stops at the first missing one and
 * throws with its resource name. The holder is built by its own inflate, and also by the web
 * screen binding, which calls bind on the included view.
 */
package com.player.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.player.control.R;

public final class AppWebSearchTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Points at the same RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout appTitle;

  @NonNull
  public final EditText etWebUrl;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  private AppWebSearchTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appTitle, @NonNull EditText etWebUrl, @NonNull ImageView ivClear,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull TextView tvSearch,
      @NonNull View view) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.etWebUrl = etWebUrl;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvSearch = tvSearch;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWebSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWebSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_web_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWebSearchTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout appTitle = (RelativeLayout) rootView;

      id = R.id.et_web_url;
      // If the layout puts some other widget under this id, the cast to EditText throws
      // ClassCastException; it is not reported as a missing id.
      EditText etWebUrl = (EditText) rootView.findViewById(id);
      if (etWebUrl == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new AppWebSearchTitleBinding((RelativeLayout) rootView, appTitle, etWebUrl, ivClear,
          ivClose, ivIcon, tvSearch, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
