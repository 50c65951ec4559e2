/*
 * Binds the activity_sear_history layout: inflate builds the tree, bind resolves nine descendant
 * views by id, and the constructor stores them alongside the LinearLayout root. Unlike the
 * bindings here that wrap app_title in AppTitleBinding, this one exposes app_title as a plain
 * RelativeLayout, so no nested binding is made for it. Any missing view stops binding with a
 * NullPointerException naming the first absent id in lookup order.
 */
package com.player.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.player.control.R;

public final class ActivitySearHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain layout reference; no nested binding is built for it.
   */
  @NonNull
  public final RelativeLayout appTitle;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout frameLayoutSearch;

  @NonNull
  public final ImageView ivDeleted;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTip;

  private ActivitySearHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appTitle, @NonNull EditText etSearch,
      @NonNull FrameLayout frameLayoutSearch, @NonNull ImageView ivDeleted,
      @NonNull ImageView ivTitleBack, @NonNull LinearLayout linSearch,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSearch, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.etSearch = etSearch;
    this.frameLayoutSearch = frameLayoutSearch;
    this.ivDeleted = ivDeleted;
    this.ivTitleBack = ivTitleBack;
    this.linSearch = linSearch;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so attachment is decided by the flag; when it is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_sear_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed top to bottom and stop at the first null: if both et_search and tv_tip were
    // missing, the exception would name et_search, because tv_tip is checked last.
    missingId: {
      id = R.id.app_title;
      RelativeLayout appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.frame_layout_search;
      FrameLayout frameLayoutSearch = rootView.findViewById(id);
      if (frameLayoutSearch == null) {
        break missingId;
      }

      id = R.id.iv_deleted;
      ImageView ivDeleted = rootView.findViewById(id);
      if (ivDeleted == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView ivTitleBack = rootView.findViewById(id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.lin_search;
      LinearLayout linSearch = rootView.findViewById(id);
      if (linSearch == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants only, so a view with this id elsewhere
      // on screen is never picked up.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ActivitySearHistoryBinding((LinearLayout) rootView, appTitle, etSearch,
          frameLayoutSearch, ivDeleted, ivTitleBack, linSearch, recyclerView, tvSearch, tvTip);
    }
    // The resource name is resolved only on failure, keeping the success path free of string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
