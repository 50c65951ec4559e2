// Stand-in for androidx.viewbinding.ViewBinding (the ViewBinding library's interface every
// generated binding class implements).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A binding of a layout: gives its root view.
 */
public interface ViewBinding {

    @NonNull
    View getRoot();
}
