/*
 * Keeps typed references to the views of the dialog_confirmation_cancel_data_consent layout, so
 * callers reach them without repeated lookups. inflate and inflateWithGroup build the view tree
 * from that layout and pass its root to bind. bind looks up six required children by id and builds
 * the instance. The root must be a ConstraintLayout, and that one object fills both rootView and
 * container. If a required child is absent, bind stops at the first one and throws a
 * NullPointerException that names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quaroro.netapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogConfirmationCancelDataConsentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton buttonBack;

  public final AppCompatButton buttonExit;

  /**
   * This is the same object as rootView, not a separate child: bind casts the root and passes it
   * for both parameters.
   */
  @NonNull
  public final ConstraintLayout container;

  public final ImageView imageViewExit;

  public final TextView textViewDescription;

  public final TextView textViewTitle;

  @NonNull
  public final View viewLine;

  public DialogConfirmationCancelDataConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonBack, @NonNull AppCompatButton buttonExit,
      @NonNull ConstraintLayout container, @NonNull ImageView imageViewExit,
      @NonNull TextView textViewDescription, @NonNull TextView textViewTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonExit = buttonExit;
    this.container = container;
    this.imageViewExit = imageViewExit;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationCancelDataConsentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays detached and gets no layout params derived
    // from a parent.
    return inflateWithGroup(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationCancelDataConsentBinding inflateWithGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand below. The inflater still
    // derives layout params from parent when one is given. attachToParent set to true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_confirmation_cancel_data_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationCancelDataConsentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to id before searching. A break therefore leaves id holding the
    // first view that was not found, and the code after this block reports exactly that one.
    missingId: {
      id = R.id.button_back;
      AppCompatButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_exit;
      AppCompatButton buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, and only once
      // button_back and button_exit have been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageView_exit;
      ImageView imageViewExit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExit == null) {
        break missingId;
      }

      id = R.id.textView_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogConfirmationCancelDataConsentBinding((ConstraintLayout) rootView, buttonBack,
          buttonExit, container, imageViewExit, textViewDescription, textViewTitle, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
