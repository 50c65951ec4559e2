/*
 * Turns the video_channel_item layout into an object holding an image, a name and two channel text
 * views under a RelativeLayout root. The inflate methods pass the inflated root to bind, which
 * looks up four ids in order and throws naming the first absent one.
 */
package com.player.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.player.control.R;

public final class VideoChannelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tvAlbum;

  @NonNull
  public final TextView tvChannel1;

  @NonNull
  public final TextView tvChannel2;

  @NonNull
  public final TextView tvName;

  private VideoChannelItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tvAlbum,
      @NonNull TextView tvChannel1, @NonNull TextView tvChannel2, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvAlbum = tvAlbum;
    this.tvChannel1 = tvChannel1;
    this.tvChannel2 = tvChannel2;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the item root itself. A non-null parent only gives it layout
    // params, and attachToParent true requires that parent.
    View root = inflater.inflate(R.layout.video_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChannelItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.tv_album;
      // The view with id tv_album is held as an ImageView, so it must be one or this assignment
      // throws ClassCastException.
      ImageView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_channel_1;
      TextView tvChannel1 = rootView.findViewById(id);
      if (tvChannel1 == null) {
        break missingId;
      }

      id = R.id.tv_channel_2;
      TextView tvChannel2 = rootView.findViewById(id);
      if (tvChannel2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root must be a RelativeLayout for
      // this cast.
      return new VideoChannelItemBinding((RelativeLayout) rootView, tvAlbum, tvChannel1, tvChannel2,
          tvName);
    }
    // For a tree with tv_album and tv_channel_1 but no tv_channel_2, id is R.id.tv_channel_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
