/*
 * Binds one list item layout: a LinearLayout root with a thumbnail image, a rating bar, and name
 * and score texts. The three-argument inflate with attachToParent false returns a detached view
 * with layout params from the given parent. bind then checks iv_thumb, ratingbar, tv_name and
 * tv_score in that order and throws on the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.player.control.R;

public final class ClassViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  /**
   * Separate from tvScore; nothing in this class links the two values.
   */
  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  private ClassViewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumb,
      @NonNull RatingBar ratingbar, @NonNull TextView tvName, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.ratingbar = ratingbar;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the title bindings, no field refers to the root itself, so every field comes from a
      // lookup.
      id = R.id.iv_thumb;
      ImageView ivThumb = (ImageView) rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = (RatingBar) rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root of the wrong type therefore
      // fails after the child checks, not before them.
      return new ClassViewItemBinding((LinearLayout) rootView, ivThumb, ratingbar, tvName, tvScore);
    }
    // Example: if tv_name is absent but iv_thumb and ratingbar are found, id holds R.id.tv_name
    // here and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
