/*
 * Binds a tab screen layout whose LinearLayout root holds a title text, a pull-to-refresh layout
 * and a list. bind checks app_title, recyclerView and refreshLayout in that order, then stores the
 * root both as the holder root and as rootLayout. It uses the same recyclerView and refreshLayout
 * ids as the class details binding and adds app_title.
 */
package com.player.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.player.control.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTabChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed here as TextView, while the web screen binding treats the app_title id as a plain View.
   * The same id name can hold different widgets in different layouts.
   */
  @NonNull
  public final TextView appTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootLayout;

  private FragmentTabChannelBinding(@NonNull LinearLayout rootView, @NonNull TextView appTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_channel, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; addView adds the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_title;
      // If a view with this id is not a TextView, the cast throws ClassCastException instead of
      // reaching the missing-id message.
      TextView appTitle = (TextView) rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      // rootView and rootLayout are the same object.
      return new FragmentTabChannelBinding((LinearLayout) rootView, appTitle, recyclerView,
          refreshLayout, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name; for example, it ends in
    // id/refreshLayout when only that lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
