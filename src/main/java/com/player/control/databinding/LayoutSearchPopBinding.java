/*
 * Turns the layout_search_pop layout into an object holding two LinearLayout entries, lin_local
 * and lin_url, plus the root. Inflating goes through bind, which can also wrap an existing tree
 * and throws naming the first of the two ids it cannot find.
 */
package com.player.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.player.control.R;

public final class LayoutSearchPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linLocal;

  @NonNull
  public final LinearLayout linUrl;

  private LayoutSearchPopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linLocal,
      @NonNull LinearLayout linUrl) {
    this.rootView = rootView;
    this.linLocal = linLocal;
    this.linUrl = linUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent; parent must be non-null if attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_search_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchPopBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.lin_local;
      LinearLayout linLocal = rootView.findViewById(id);
      if (linLocal == null) {
        break missingId;
      }

      id = R.id.lin_url;
      LinearLayout linUrl = rootView.findViewById(id);
      if (linUrl == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout for this cast.
      return new LayoutSearchPopBinding((LinearLayout) rootView, linLocal, linUrl);
    }
    // If lin_local is found and lin_url is not, id here is R.id.lin_url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
