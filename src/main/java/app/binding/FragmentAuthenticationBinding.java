/*
 * Gives the authentication screen typed access to the views of the fragment_authentication layout.
 * inflate builds the tree and passes its root to bind. bind looks up thirteen child views by id,
 * takes the root itself as a RelativeLayout, looks up one more child, and then calls the
 * constructor. The root reaches the constructor twice, as rootView and as relativeRoot, so both
 * fields name the same object. Any missing id ends bind with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomTextField;
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoadingClaro;

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentAuthenticationBinding implements ViewBinding {
  /**
   * Same object as relativeRoot when built through bind; getRoot returns this field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTextField authenticationDocumentEditLayout;

  @NonNull
  public final TextInputEditText authenticationEditTextDocument;

  @NonNull
  public final Button authenticationEnterButton;

  @NonNull
  public final TextView authenticationForgetPasswordText;

  @NonNull
  public final TextView authenticationHelloText;

  @NonNull
  public final TextView authenticationInformDocument;

  @NonNull
  public final ImageView authenticationLogo;

  @NonNull
  public final CustomTextField authenticationPasswordEditLayout;

  @NonNull
  public final TextView authenticationPasswordErrorText;

  @NonNull
  public final TextInputEditText authenticationPasswordText;

  /**
   * Found by id like the rest; bind checks only that this MinhaNetLoadingClaro view is present,
   * not its state.
   */
  @NonNull
  public final MinhaNetLoadingClaro authenticationResultLoading;

  @NonNull
  public final LinearLayout authenticationToolbar;

  @NonNull
  public final TextView authenticationUserErrorText;

  /**
   * Set from the cast root in bind, so it repeats rootView rather than naming a child view.
   */
  @NonNull
  public final RelativeLayout relativeRoot;

  /**
   * The one child looked up after the root cast, so a wrong root type is reported before a missing
   * layout_content.
   */
  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Takes the root twice, first as rootView and again as relativeRoot. bind passes the same object
   * to both, while a direct caller could pass two different views.
   */
  public FragmentAuthenticationBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextField authenticationDocumentEditLayout,
      @NonNull TextInputEditText authenticationEditTextDocument,
      @NonNull Button authenticationEnterButton,
      @NonNull TextView authenticationForgetPasswordText, @NonNull TextView authenticationHelloText,
      @NonNull TextView authenticationInformDocument, @NonNull ImageView authenticationLogo,
      @NonNull CustomTextField authenticationPasswordEditLayout,
      @NonNull TextView authenticationPasswordErrorText,
      @NonNull TextInputEditText authenticationPasswordText,
      @NonNull MinhaNetLoadingClaro authenticationResultLoading,
      @NonNull LinearLayout authenticationToolbar, @NonNull TextView authenticationUserErrorText,
      @NonNull RelativeLayout relativeRoot, @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.authenticationDocumentEditLayout = authenticationDocumentEditLayout;
    this.authenticationEditTextDocument = authenticationEditTextDocument;
    this.authenticationEnterButton = authenticationEnterButton;
    this.authenticationForgetPasswordText = authenticationForgetPasswordText;
    this.authenticationHelloText = authenticationHelloText;
    this.authenticationInformDocument = authenticationInformDocument;
    this.authenticationLogo = authenticationLogo;
    this.authenticationPasswordEditLayout = authenticationPasswordEditLayout;
    this.authenticationPasswordErrorText = authenticationPasswordErrorText;
    this.authenticationPasswordText = authenticationPasswordText;
    this.authenticationResultLoading = authenticationResultLoading;
    this.authenticationToolbar = authenticationToolbar;
    this.authenticationUserErrorText = authenticationUserErrorText;
    this.relativeRoot = relativeRoot;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument inflate exists here, so a caller without a container passes null and
   * false.
   */
  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than parent, which is what bind
    // must receive; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_authentication, parent, false);
    // A true flag with a null parent fails at addView, because parent is used here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return. The code after the block therefore runs
    // only when a lookup came back null, and id is left at that failed lookup.
    missingId: {
      id = R.id.authentication_document_edit_layout_;
      CustomTextField authenticationDocumentEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (authenticationDocumentEditLayout == null) {
        break missingId;
      }

      id = R.id.authentication_edit_text_document;
      TextInputEditText authenticationEditTextDocument = ViewBindings.findChildViewById(rootView, id);
      if (authenticationEditTextDocument == null) {
        break missingId;
      }

      id = R.id.authentication_enter_button;
      Button authenticationEnterButton = ViewBindings.findChildViewById(rootView, id);
      if (authenticationEnterButton == null) {
        break missingId;
      }

      id = R.id.authentication_forget_password_text;
      TextView authenticationForgetPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (authenticationForgetPasswordText == null) {
        break missingId;
      }

      id = R.id.authentication_hello_text;
      TextView authenticationHelloText = ViewBindings.findChildViewById(rootView, id);
      if (authenticationHelloText == null) {
        break missingId;
      }

      id = R.id.authentication_inform_document;
      TextView authenticationInformDocument = ViewBindings.findChildViewById(rootView, id);
      if (authenticationInformDocument == null) {
        break missingId;
      }

      id = R.id.authentication_logo;
      ImageView authenticationLogo = ViewBindings.findChildViewById(rootView, id);
      if (authenticationLogo == null) {
        break missingId;
      }

      id = R.id.authentication_password_edit_layout;
      CustomTextField authenticationPasswordEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (authenticationPasswordEditLayout == null) {
        break missingId;
      }

      id = R.id.authentication_password_error_text;
      TextView authenticationPasswordErrorText = ViewBindings.findChildViewById(rootView, id);
      if (authenticationPasswordErrorText == null) {
        break missingId;
      }

      id = R.id.authentication_password_text;
      TextInputEditText authenticationPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (authenticationPasswordText == null) {
        break missingId;
      }

      id = R.id.authentication_result_loading;
      MinhaNetLoadingClaro authenticationResultLoading = ViewBindings.findChildViewById(rootView, id);
      if (authenticationResultLoading == null) {
        break missingId;
      }

      id = R.id.authentication_toolbar;
      LinearLayout authenticationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (authenticationToolbar == null) {
        break missingId;
      }

      id = R.id.authentication_user_error_text;
      TextView authenticationUserErrorText = ViewBindings.findChildViewById(rootView, id);
      if (authenticationUserErrorText == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a RelativeLayout throws
      // ClassCastException here after the thirteen earlier lookups have run, even if
      // layout_content would also be missing.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // relativeRoot fills both the rootView and relativeRoot parameters, so the two fields hold
      // one view.
      return new FragmentAuthenticationBinding(relativeRoot,
          authenticationDocumentEditLayout, authenticationEditTextDocument,
          authenticationEnterButton, authenticationForgetPasswordText, authenticationHelloText,
          authenticationInformDocument, authenticationLogo, authenticationPasswordEditLayout,
          authenticationPasswordErrorText, authenticationPasswordText, authenticationResultLoading,
          authenticationToolbar, authenticationUserErrorText, relativeRoot, layoutContent);
    }
    // Example: with authentication_password_text missing, the nine lookups before it succeed and
    // id stays at that id. The message then names its resource entry,
    // package:id/authentication_password_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
