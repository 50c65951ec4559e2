/*
 * Binds the activity_video_details layout: a nested title binding plus an ImageView, a RatingBar,
 * a RecyclerView and six TextViews, all under a LinearLayout root. inflate builds the tree, and
 * bind resolves these ten views by id in a fixed order, starting with app_title and ending with
 * tv_year. The first id whose lookup returns null stops binding, and its resource name goes into
 * the NullPointerException message; otherwise the private constructor stores every reference in
 * final fields.
 */
package com.player.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.player.control.R;

public final class ActivityVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBinding appTitle;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYear;

  /**
   * Argument order matches the field order and the order of lookups in bind; adding a view means
   * updating all three together.
   */
  private ActivityVideoDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBinding appTitle, @NonNull ImageView ivAlbum,
      @NonNull RatingBar ratingbar, @NonNull RecyclerView rvInfo,
      @NonNull TextView tvDescription, @NonNull TextView tvInto, @NonNull TextView tvName,
      @NonNull TextView tvScore, @NonNull TextView tvType, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.ivAlbum = ivAlbum;
    this.ratingbar = ratingbar;
    this.rvInfo = rvInfo;
    this.tvDescription = tvDescription;
    this.tvInto = tvInto;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvType = tvType;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the root itself; addView
    // below is the only attach.
    View root = inflater.inflate(R.layout.activity_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
    int id;
    // For instance, a layout lacking tv_score but holding every other view passes eight checks,
    // then breaks with id set to tv_score, and the message names that id; tv_type and tv_year are
    // never looked up.
    missingId: {
      id = R.id.app_title;
      View appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }
      // The nested binding is created from the found view before the remaining nine lookups run.
      AppTitleBinding binding_appTitle = AppTitleBinding.bind(appTitle);

      id = R.id.iv_album;
      ImageView ivAlbum = rootView.findViewById(id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_into;
      TextView tvInto = rootView.findViewById(id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The root cast to LinearLayout is the last check; a root of another type throws
      // ClassCastException here.
      return new ActivityVideoDetailsBinding((LinearLayout) rootView, binding_appTitle, ivAlbum,
          ratingbar, rvInfo, tvDescription, tvInto, tvName, tvScore, tvType, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
