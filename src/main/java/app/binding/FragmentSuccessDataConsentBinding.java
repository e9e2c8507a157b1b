/*
 * Binds the fragment_success_data_consent layout to typed views: a finish Button, a check
 * ImageView, title and description TextViews, and a nested binding for an included toolbar.
 * inflate builds the tree and calls bind. bind casts the root to ConstraintLayout for container
 * and looks up the children in order. It hands the include's root to ToolbarWithTitleBinding.bind
 * to fill toolbarTransparent. A missing child makes bind throw a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quaroro.netapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSuccessDataConsentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button buttonFinish;

  @NonNull
  public final ConstraintLayout container;

  public final ImageView imageViewChecked;

  @NonNull
  public final ToolbarWithTitleBinding toolbarTransparent;

  public final TextView textViewDescription;

  public final TextView textViewTitle;

  public FragmentSuccessDataConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonFinish, @NonNull ConstraintLayout container,
      @NonNull ImageView imageViewChecked, @NonNull ToolbarWithTitleBinding toolbarTransparent,
      @NonNull TextView textViewDescription, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonFinish = buttonFinish;
    this.container = container;
    this.imageViewChecked = imageViewChecked;
    this.toolbarTransparent = toolbarTransparent;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessDataConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params unless attachToParent is true, in which case it must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_success_data_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessDataConsentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_finish;
      Button buttonFinish = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinish == null) {
        break missingId;
      }

      // The cast runs after button_finish is found. A non-ConstraintLayout root with that button
      // present throws a ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageView_checked;
      ImageView imageViewChecked = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChecked == null) {
        break missingId;
      }

      id = R.id.include_toolbar_transparent;
      // The included layout is found by its include id. ToolbarWithTitleBinding.bind then binds that
      // layout's children within this view.
      View includeToolbarTransparent = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarTransparent == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught, so it leaves this method directly
      // and skips the missing-id message below.
      ToolbarWithTitleBinding toolbarTransparent = ToolbarWithTitleBinding.bind(includeToolbarTransparent);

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

      return new FragmentSuccessDataConsentBinding((ConstraintLayout) rootView, buttonFinish,
          container, imageViewChecked, toolbarTransparent, textViewDescription, textViewTitle);
    }
    // If the include itself is absent, id still holds include_toolbar_transparent, so the message
    // names the include and not a view inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
