/*
 * Binds the activity_main layout: inflate builds the tree, bind resolves six descendants by id,
 * and the constructor stores them with the RelativeLayout root. Lookups run in a fixed order, so
 * when several views are absent, only the first in that order (fl_main before rb_tab_channel, and
 * so on) is named in the thrown exception. Instances hold only final references and keep no other
 * state.
 */
package com.player.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.player.control.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final RadioButton rbTabChannel;

  @NonNull
  public final RadioButton rbTabHome;

  @NonNull
  public final RadioButton rbTabMe;

  @NonNull
  public final RadioGroup rgMain;

  /**
   * Declared as a NavigationView; bind assigns whatever view carries rl_bottom to this type, so a
   * view of another class there fails with ClassCastException.
   */
  @NonNull
  public final NavigationView rlBottom;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flMain,
      @NonNull RadioButton rbTabChannel, @NonNull RadioButton rbTabHome,
      @NonNull RadioButton rbTabMe, @NonNull RadioGroup rgMain, @NonNull NavigationView rlBottom) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.rbTabChannel = rbTabChannel;
    this.rbTabHome = rbTabHome;
    this.rbTabMe = rbTabMe;
    this.rgMain = rgMain;
    this.rlBottom = rlBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no layout params for the root view, and the
    // container the caller adds it to supplies them instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code below, skipping
    // the constructor.
    missingId: {
      id = R.id.fl_main;
      FrameLayout flMain = rootView.findViewById(id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.rb_tab_channel;
      RadioButton rbTabChannel = rootView.findViewById(id);
      if (rbTabChannel == null) {
        break missingId;
      }

      id = R.id.rb_tab_home;
      RadioButton rbTabHome = rootView.findViewById(id);
      if (rbTabHome == null) {
        break missingId;
      }

      id = R.id.rb_tab_me;
      RadioButton rbTabMe = rootView.findViewById(id);
      if (rbTabMe == null) {
        break missingId;
      }

      id = R.id.rg_main;
      RadioGroup rgMain = rootView.findViewById(id);
      if (rgMain == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      NavigationView rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, flMain, rbTabChannel, rbTabHome,
          rbTabMe, rgMain, rlBottom);
    }
    // getResourceName turns the numeric id left in id into its readable package-qualified name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
