/*
 * Turns the layout_empty layout into an object holding its image, its text, an inner LinearLayout
 * and the root. The inflate methods inflate the layout and hand the root to bind, which finds
 * three required ids in order and throws on the first one missing.
 */
package com.player.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.player.control.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyImg;

  @NonNull
  public final LinearLayout llKong;

  @NonNull
  public final TextView tvEmptyDesc;

  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmptyImg,
      @NonNull LinearLayout llKong, @NonNull TextView tvEmptyDesc) {
    this.rootView = rootView;
    this.ivEmptyImg = ivEmptyImg;
    this.llKong = llKong;
    this.tvEmptyDesc = tvEmptyDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root for bind; attaching follows only
    // when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // A break from this block means the lookup for the current id returned null.
    missingId: {
      id = R.id.iv_empty_img;
      ImageView ivEmptyImg = rootView.findViewById(id);
      if (ivEmptyImg == null) {
        break missingId;
      }

      id = R.id.ll_kong;
      LinearLayout llKong = rootView.findViewById(id);
      if (llKong == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = rootView.findViewById(id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type fails only after all
      // three lookups have succeeded.
      return new LayoutEmptyBinding((LinearLayout) rootView, ivEmptyImg, llKong, tvEmptyDesc);
    }
    // For a tree lacking ll_kong, id is R.id.ll_kong and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
