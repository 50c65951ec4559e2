/*
 * Wraps the inflated web-page screen in one object that holds a typed reference to each required
 * child, so callers reach the web view, progress bar, search row and both title bars without
 * repeated lookups. Both inflate overloads load the layout and pass its root to bind. bind looks
 * up each id in a fixed order, wraps the two included title bars in their own bindings, and throws
 * on the first id it cannot find. Every field is final and is set once in the constructor.
 */
package com.player.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.islamdidarmd.adblockerwebview.AdBlockerWebView;
import com.player.control.R;

public final class ActivityWebXViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View appTitle;

  /**
   * A nested binding over the included search title; its own fields reach the url field and the
   * icons inside it.
   */
  @NonNull
  public final AppWebSearchTitleBinding appWebSearchTitle;

  @NonNull
  public final AppWebTitleBinding appWebTitle;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final View searchView;

  @NonNull
  public final AdBlockerWebView webView;

  private ActivityWebXViewBinding(@NonNull LinearLayout rootView, @NonNull View appTitle,
      @NonNull AppWebSearchTitleBinding appWebSearchTitle,
      @NonNull AppWebTitleBinding appWebTitle, @NonNull LinearLayout linSearch,
      @NonNull ProgressBar progressbar, @NonNull View searchView,
      @NonNull AdBlockerWebView webView) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.appWebSearchTitle = appWebSearchTitle;
    this.appWebTitle = appWebTitle;
    this.linSearch = linSearch;
    this.progressbar = progressbar;
    this.searchView = searchView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebXViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebXViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes layout params from the parent without attaching. Attaching
    // is done separately below, so bind always gets the layout's own root. With attachToParent
    // true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_web_x_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebXViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that was not found.
    // The code after the block turns that id into the error message.
    missingId: {
      id = R.id.app_title;
      View appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.app_web_search_title;
      View appWebSearchTitle = rootView.findViewById(id);
      if (appWebSearchTitle == null) {
        break missingId;
      }
      // The included view is bound at once. A missing id inside the included layout therefore
      // throws from the nested bind with that inner id, not with an id from this layout.
      AppWebSearchTitleBinding binding_appWebSearchTitle =
          AppWebSearchTitleBinding.bind(appWebSearchTitle);

      id = R.id.app_web_title;
      View appWebTitle = rootView.findViewById(id);
      if (appWebTitle == null) {
        break missingId;
      }
      AppWebTitleBinding binding_appWebTitle = AppWebTitleBinding.bind(appWebTitle);

      id = R.id.lin_search;
      LinearLayout linSearch = (LinearLayout) rootView.findViewById(id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.search_view;
      View searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.webView;
      AdBlockerWebView webView = (AdBlockerWebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup succeeds. A root of another
      // type fails with ClassCastException.
      return new ActivityWebXViewBinding((LinearLayout) rootView, appTitle, binding_appWebSearchTitle,
          binding_appWebTitle, linSearch, progressbar, searchView, webView);
    }
    // getResourceName returns the full package:type/entry name. For example, when only the
    // progressbar lookup failed, the entry part is progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
