/*
 * Turns the fragment_tab_home layout into an object holding its title bar, banner, local icon,
 * list, refresh container, search text and root LinearLayout. Either inflate method inflates the
 * layout and passes the root to bind, which can also wrap an existing tree. bind looks up six ids
 * in a fixed order and stops at the first lookup that returns null, throwing with that id's
 * resource name; otherwise every field of the result is non-null.
 */
package com.player.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.player.control.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentTabHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout appTitle;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvSearch;

  private FragmentTabHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout appTitle,
      @NonNull Banner banner, @NonNull ImageView ivLocal, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.banner = banner;
    this.ivLocal = ivLocal;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the inflated root rather than parent, yet a
    // non-null parent still gives the root its layout params. The root is added afterwards, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_tab_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabHomeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each break leaves the labeled block with id still set to the lookup that failed, skipping
    // the constructor.
    missingId: {
      id = R.id.app_title;
      FrameLayout appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_local;
      ImageView ivLocal = rootView.findViewById(id);
      if (ivLocal == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootLayout is the root view itself, cast rather than looked up, so it and getRoot() return
      // the same object.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new FragmentTabHomeBinding((LinearLayout) rootView, appTitle, banner, ivLocal,
          recyclerView, refreshLayout, rootLayout, tvSearch);
    }
    // For example, if banner and everything before it exist but iv_local does not, id here is
    // R.id.iv_local.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
