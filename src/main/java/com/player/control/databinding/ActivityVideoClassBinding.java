/*
 * Binds the activity_video_class layout, pairing a title binding with a RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root. inflate builds the view tree and passes its root
 * to bind, which resolves app_title, recyclerView and refreshLayout in that order and either
 * constructs the binding or throws a NullPointerException naming the first one absent.
 */
package com.player.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.player.control.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVideoClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBinding appTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed to the SmartRefreshLayout library class; a view of another type under refreshLayout
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityVideoClassBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBinding appTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only for the root's layout params here; attaching is left to the
    // flag below.
    View root = inflater.inflate(R.layout.activity_video_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_title;
      View appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }
      AppTitleBinding binding_appTitle = AppTitleBinding.bind(appTitle);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // If refreshLayout is the only missing view, the two earlier lookups and the nested title
      // binding have already run and are discarded.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityVideoClassBinding((LinearLayout) rootView, binding_appTitle, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
