/*
 * Binds a layout holding a WebView and a loading indicator view into typed fields. inflate creates
 * the tree and delegates to bind, which requires both ids and otherwise throws with the missing
 * resource's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoadingBlack;

public final class NeedHelpBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView needHelpBoxWebView;

  /**
   * The lookup in bind assigns the found view to this custom component type. If the view at that
   * id has a different class, the implicit generic cast throws ClassCastException rather than
   * reporting a missing id.
   */
  @NonNull
  public final MinhaNetLoadingBlack webViewLoading;

  public NeedHelpBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView needHelpBoxWebView, @NonNull MinhaNetLoadingBlack webViewLoading) {
    this.rootView = rootView;
    this.needHelpBoxWebView = needHelpBoxWebView;
    this.webViewLoading = webViewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedHelpBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that the parent only supplies layout params. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_need_help_claro_box_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedHelpBoxBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it naming the absent view. If only the
    // loading view is missing, the web view lookup succeeds and the message names
    // web_view_loading.
    int id;
    missingId: {
      id = R.id.need_help_claro_box_web_view;
      WebView needHelpBoxWebView = ViewBindings.findChildViewById(rootView, id);
      if (needHelpBoxWebView == null) {
        break missingId;
      }

      id = R.id.web_view_loading;
      MinhaNetLoadingBlack webViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (webViewLoading == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NeedHelpBoxBinding((ConstraintLayout) rootView, needHelpBoxWebView,
          webViewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
