/*
 * Turns the Wi-Fi edit layout into a holder of typed references to its form, name and password
 * inputs, password-strength bars, rule rows, suggestion and continue buttons, loading view and
 * toolbar. inflate builds the layout and passes its root to bind. bind resolves the 28 required
 * children in a fixed order and either returns a holder with every field set or throws a
 * NullPointerException naming the first id it could not find. Unlike the other bindings here, the
 * root is a RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.view.components.CustomTextInputLayout;
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading;

public final class WifiEditBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout; getRoot returns it with that
   * type.
   */
  public final RelativeLayout rootView;

  public final RelativeLayout bottomComponents;

  /**
   * The three strength-bar images are bound as separate fields, not as an array; each is required
   * on its own.
   */
  public final ImageView editBar1;

  public final ImageView editBar2;

  public final ImageView editBar3;

  public final TextView editBarHint;

  public final ConstraintLayout editBarLayout;

  public final Button continueButton;

  public final ConstraintLayout formLayout;

  public final MinhaNetLoading loadingView;

  public final CustomTextInputLayout nameLayout;

  /**
   * Looked up from rootView directly, not through nameLayout, so it is found wherever it sits
   * below the root.
   */
  public final EditText nameText;

  public final CustomTextInputLayout passwordLayout;

  public final ConstraintLayout passwordStrengthLayout;

  public final EditText passwordText;

  public final ConstraintLayout ruleLayout;

  public final ImageView lowerCaseImage;

  public final TextView lowerCaseText;

  public final ImageView numberImage;

  public final TextView numberText;

  public final ImageView requestedSizeImage;

  public final TextView requestedSizeText;

  public final TextView ruleTitle;

  public final ImageView upperCaseImage;

  public final TextView upperCaseText;

  public final Button suggestPasswordButton;

  public final ConstraintLayout suggestPasswordLayout;

  public final TextView title;

  public final LinearLayout toolbar;

  /**
   * Stores references only. Many parameters share a type: seven ImageViews, seven TextViews, five
   * ConstraintLayouts, and two each of Button, EditText and CustomTextInputLayout. A swapped pair
   * of the same type still compiles but binds the wrong views, so argument order must match this
   * parameter order.
   */
  public WifiEditBinding(RelativeLayout rootView, RelativeLayout bottomComponents,
      ImageView editBar1, ImageView editBar2, ImageView editBar3, TextView editBarHint,
      ConstraintLayout editBarLayout, Button continueButton, ConstraintLayout formLayout,
      MinhaNetLoading loadingView, CustomTextInputLayout nameLayout, EditText nameText,
      CustomTextInputLayout passwordLayout, ConstraintLayout passwordStrengthLayout,
      EditText passwordText, ConstraintLayout ruleLayout, ImageView lowerCaseImage,
      TextView lowerCaseText, ImageView numberImage, TextView numberText,
      ImageView requestedSizeImage, TextView requestedSizeText, TextView ruleTitle,
      ImageView upperCaseImage, TextView upperCaseText, Button suggestPasswordButton,
      ConstraintLayout suggestPasswordLayout, TextView title, LinearLayout toolbar) {
    this.rootView = rootView;
    this.bottomComponents = bottomComponents;
    this.editBar1 = editBar1;
    this.editBar2 = editBar2;
    this.editBar3 = editBar3;
    this.editBarHint = editBarHint;
    this.editBarLayout = editBarLayout;
    this.continueButton = continueButton;
    this.formLayout = formLayout;
    this.loadingView = loadingView;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
    this.passwordLayout = passwordLayout;
    this.passwordStrengthLayout = passwordStrengthLayout;
    this.passwordText = passwordText;
    this.ruleLayout = ruleLayout;
    this.lowerCaseImage = lowerCaseImage;
    this.lowerCaseText = lowerCaseText;
    this.numberImage = numberImage;
    this.numberText = numberText;
    this.requestedSizeImage = requestedSizeImage;
    this.requestedSizeText = requestedSizeText;
    this.ruleTitle = ruleTitle;
    this.upperCaseImage = upperCaseImage;
    this.upperCaseText = upperCaseText;
    this.suggestPasswordButton = suggestPasswordButton;
    this.suggestPasswordLayout = suggestPasswordLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static WifiEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so a non-null parent only supplies
    // LayoutParams; addView attaches it when asked. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_wifi_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root: findChildViewById searches only its descendants, and the
   * final cast throws ClassCastException unless it is a RelativeLayout.
   */
  public static WifiEditBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labelled block: any break skips every later lookup and the constructor call, reaching the
    // error path with id unchanged.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the exception names
      // the earliest, starting with bottom_components.
      id = R.id.bottom_components;
      RelativeLayout bottomComponents = ViewBindings.findChildViewById(rootView, id);
      if (bottomComponents == null) {
        break missingId;
      }

      id = R.id.wifi_edit_bar_1;
      ImageView editBar1 = ViewBindings.findChildViewById(rootView, id);
      if (editBar1 == null) {
        break missingId;
      }

      id = R.id.wifi_edit_bar_2;
      ImageView editBar2 = ViewBindings.findChildViewById(rootView, id);
      if (editBar2 == null) {
        break missingId;
      }

      id = R.id.wifi_edit_bar_3;
      ImageView editBar3 = ViewBindings.findChildViewById(rootView, id);
      if (editBar3 == null) {
        break missingId;
      }

      id = R.id.wifi_edit_bar_hint;
      TextView editBarHint = ViewBindings.findChildViewById(rootView, id);
      if (editBarHint == null) {
        break missingId;
      }

      id = R.id.wifi_edit_bar_layout;
      ConstraintLayout editBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (editBarLayout == null) {
        break missingId;
      }

      id = R.id.wifi_edit_continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.wifi_edit_form_layout;
      ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.wifi_edit_loading;
      MinhaNetLoading loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.wifi_edit_name_layout;
      CustomTextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.wifi_edit_name_text;
      EditText nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.wifi_edit_password_layout;
      // The input layout and its EditText below are resolved separately from rootView; a missing
      // text field fails on its own id, not on the layout's.
      CustomTextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.wifi_edit_password_strength_layout;
      ConstraintLayout passwordStrengthLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthLayout == null) {
        break missingId;
      }

      id = R.id.wifi_edit_password_text;
      EditText passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.wifi_edit_rule_layout;
      ConstraintLayout ruleLayout = ViewBindings.findChildViewById(rootView, id);
      if (ruleLayout == null) {
        break missingId;
      }

      // Each password rule has an image and a text view; the two are looked up as separate
      // required views, so either one missing stops the binding.
      id = R.id.wifi_edit_rule_lower_case_image;
      ImageView lowerCaseImage = ViewBindings.findChildViewById(rootView, id);
      if (lowerCaseImage == null) {
        break missingId;
      }

      id = R.id.wifi_edit_rule_lower_case_text;
      TextView lowerCaseText = ViewBindings.findChildViewById(rootView, id);
      if (lowerCaseText == null) {
        break missingId;
      }

      id = R.id.wifi_edit_rule_number_image;
      ImageView numberImage = ViewBindings.findChildViewById(rootView, id);
      if (numberImage == null) {
        break missingId;
      }

      id = R.id.wifi_edit_rule_number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.wifi_edit_rule_requested_size_image;
      ImageView requestedSizeImage = ViewBindings.findChildViewById(rootView, id);
      if (requestedSizeImage == null) {
        break missingId;
      }

      id = R.id.wifi_edit_rule_requested_size_text;
      TextView requestedSizeText = ViewBindings.findChildViewById(rootView, id);
      if (requestedSizeText == null) {
        break missingId;
      }

      id = R.id.wifi_edit_rule_title;
      TextView ruleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleTitle == null) {
        break missingId;
      }

      id = R.id.wifi_edit_rule_upper_case_image;
      ImageView upperCaseImage = ViewBindings.findChildViewById(rootView, id);
      if (upperCaseImage == null) {
        break missingId;
      }

      id = R.id.wifi_edit_rule_upper_case_text;
      TextView upperCaseText = ViewBindings.findChildViewById(rootView, id);
      if (upperCaseText == null) {
        break missingId;
      }

      id = R.id.wifi_edit_suggest_password_button;
      Button suggestPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (suggestPasswordButton == null) {
        break missingId;
      }

      id = R.id.wifi_edit_suggest_password_layout;
      ConstraintLayout suggestPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestPasswordLayout == null) {
        break missingId;
      }

      id = R.id.wifi_edit_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wifi_edit_toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed, so no field of the returned holder is null.
      return new WifiEditBinding((RelativeLayout) rootView, bottomComponents, editBar1, editBar2,
          editBar3, editBarHint, editBarLayout, continueButton, formLayout, loadingView, nameLayout,
          nameText, passwordLayout, passwordStrengthLayout, passwordText, ruleLayout, lowerCaseImage,
          lowerCaseText, numberImage, numberText, requestedSizeImage, requestedSizeText, ruleTitle,
          upperCaseImage, upperCaseText, suggestPasswordButton, suggestPasswordLayout, title,
          toolbar);
    }
    // id holds the failed lookup. For example, if only the suggest-password button is missing, the
    // 24 lookups before it succeed and the message ends in id/wifi_edit_suggest_password_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
