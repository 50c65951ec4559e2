/*
 * Binds the activity_splash layout, giving typed access to two EditTexts, an ImageView, a nested
 * RelativeLayout and five TextViews found under a LinearLayout root. inflate builds the tree and
 * delegates to bind, which performs nine findViewById calls in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first absent id. Fields are final and
 * public, so callers read views directly; only the root stays private behind getRoot.
 */
package com.player.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.player.control.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivState;

  /**
   * A descendant RelativeLayout found by root_layout, which is a different object from rootView,
   * since bind casts rootView to LinearLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvFindAccount;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginTourist;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private so instances come only from bind, which has checked every argument for null first.
   */
  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etPwd, @NonNull ImageView ivState, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvFindAccount, @NonNull TextView tvLogin, @NonNull TextView tvLoginTourist,
      @NonNull TextView tvPrivacy, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.ivState = ivState;
    this.rootLayout = rootLayout;
    this.tvFindAccount = tvFindAccount;
    this.tvLogin = tvLogin;
    this.tvLoginTourist = tvLoginTourist;
    this.tvPrivacy = tvPrivacy;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root even though attachToRoot
    // is false.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share one id variable; the value left in it when a break fires is what the
    // error message reports, so a missing tv_privacy yields a name ending in id/tv_privacy.
    missingId: {
      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_state;
      // Typed as ImageView; a view of another class under iv_state fails here with
      // ClassCastException rather than at the null check.
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_find_account;
      TextView tvFindAccount = rootView.findViewById(id);
      if (tvFindAccount == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_tourist;
      TextView tvLoginTourist = rootView.findViewById(id);
      if (tvLoginTourist == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      return new ActivitySplashBinding((LinearLayout) rootView, etAccount, etPwd, ivState,
          rootLayout, tvFindAccount, tvLogin, tvLoginTourist, tvPrivacy, tvRegister);
    }
    // The exception names which required view the layout lacked, instead of leaving a null to be
    // dereferenced later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
