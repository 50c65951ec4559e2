/*
 * Binds the activity_url_play layout: the app_title view is wrapped in AppTitleBinding, and et_url
 * and tv_play are held as typed fields alongside the LinearLayout root. inflate and bind together
 * build the tree, check each required id in order, and either construct the binding or throw
 * naming the first missing id.
 */
package com.player.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.player.control.R;

public final class ActivityUrlPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding created in bind from the view carrying app_title.
   */
  @NonNull
  public final AppTitleBinding appTitle;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final TextView tvPlay;

  private ActivityUrlPlayBinding(@NonNull LinearLayout rootView, @NonNull AppTitleBinding appTitle,
      @NonNull EditText etUrl, @NonNull TextView tvPlay) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.etUrl = etUrl;
    this.tvPlay = tvPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrlPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrlPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; if attachToParent is true the root is added manually, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_url_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrlPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_title;
      View appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }
      // The nested binding is built before et_url is checked, so AppTitleBinding.bind runs even if
      // a later lookup fails.
      AppTitleBinding binding_appTitle = AppTitleBinding.bind(appTitle);

      id = R.id.et_url;
      EditText etUrl = rootView.findViewById(id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = rootView.findViewById(id);
      if (tvPlay == null) {
        break missingId;
      }

      return new ActivityUrlPlayBinding((LinearLayout) rootView, binding_appTitle, etUrl, tvPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
