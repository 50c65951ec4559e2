/*
 * Turns the fragment_tab_me layout into an object holding its title, name and version text, the
 * root LinearLayout, and four rows (account, cancellation, privacy, version), each with its
 * container and icon. The inflate methods inflate the layout and feed the root to bind, which can
 * also wrap a tree built elsewhere. bind makes eleven id lookups in a fixed order. The first
 * lookup that returns null ends the search and becomes the id named in the thrown exception, so
 * the private constructor runs only when all views are present.
 */
package com.player.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.player.control.R;

/**
 * The fields are references into one inflated tree; the binding never queries the tree again after
 * bind.
 */
public final class FragmentTabMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final ImageView ivAccountIcon;

  @NonNull
  public final ImageView ivCancellationIcon;

  @NonNull
  public final ImageView ivPrivacyIcon;

  @NonNull
  public final ImageView ivVersionIcon;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlCancellation;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  private FragmentTabMeBinding(@NonNull LinearLayout rootView, @NonNull TextView appTitle,
      @NonNull ImageView ivAccountIcon, @NonNull ImageView ivCancellationIcon,
      @NonNull ImageView ivPrivacyIcon, @NonNull ImageView ivVersionIcon,
      @NonNull RelativeLayout rlAccount, @NonNull RelativeLayout rlCancellation,
      @NonNull RelativeLayout rlPrivacy, @NonNull RelativeLayout rlVersion,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvName, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.ivAccountIcon = ivAccountIcon;
    this.ivCancellationIcon = ivCancellationIcon;
    this.ivPrivacyIcon = ivPrivacyIcon;
    this.ivVersionIcon = ivVersionIcon;
    this.rlAccount = rlAccount;
    this.rlCancellation = rlCancellation;
    this.rlPrivacy = rlPrivacy;
    this.rlVersion = rlVersion;
    this.rootLayout = rootLayout;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root, not parent, so bind receives the right view;
    // parent, when given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.fragment_tab_me, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding that lookup's id.
    missingId: {
      id = R.id.app_title;
      TextView appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.iv_account_icon;
      ImageView ivAccountIcon = rootView.findViewById(id);
      if (ivAccountIcon == null) {
        break missingId;
      }

      id = R.id.iv_cancellation_icon;
      ImageView ivCancellationIcon = rootView.findViewById(id);
      if (ivCancellationIcon == null) {
        break missingId;
      }

      id = R.id.iv_privacy_icon;
      ImageView ivPrivacyIcon = rootView.findViewById(id);
      if (ivPrivacyIcon == null) {
        break missingId;
      }

      id = R.id.iv_version_icon;
      ImageView ivVersionIcon = rootView.findViewById(id);
      if (ivVersionIcon == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout rlAccount = rootView.findViewById(id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_cancellation;
      RelativeLayout rlCancellation = rootView.findViewById(id);
      if (rlCancellation == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = rootView.findViewById(id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout rlVersion = rootView.findViewById(id);
      if (rlVersion == null) {
        break missingId;
      }

      // There is no search for rootLayout: it is the root cast to LinearLayout, the same cast the
      // constructor call repeats for rootView.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every argument is non-null.
      return new FragmentTabMeBinding((LinearLayout) rootView, appTitle, ivAccountIcon,
          ivCancellationIcon, ivPrivacyIcon, ivVersionIcon, rlAccount, rlCancellation, rlPrivacy,
          rlVersion, rootLayout, tvName, tvVersion);
    }
    // Example: a tree with all four icons but no rl_cancellation breaks at that lookup, so the
    // message ends with the resource name for rl_cancellation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
