/*
 * Binds the fake-door help screen to typed fields: a title, a RecyclerView of items, a continue
 * button, and a loading block that holds a Lottie animation. inflate builds the tree and delegates
 * to bind. bind resolves the five children in order and throws on the first missing one. The
 * instance keeps those references for the life of the view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quaroro.netapp.R;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNeedHelpFakeDoorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button needHelpFakeDoorContinue;

  /**
   * Only the view is bound; setting its adapter and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView needHelpFakeDoorItemsRecyclerview;

  @NonNull
  public final LinearLayout needHelpFakeDoorLoading;

  @NonNull
  public final TextView needHelpFakeDoorTitlePage;

  /**
   * A Lottie animation view looked up by show_loading_dot. It is found anywhere under this root,
   * whether or not it sits inside needHelpFakeDoorLoading.
   */
  @NonNull
  public final LottieAnimationView showLoadingDot;

  public FragmentNeedHelpFakeDoorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button needHelpFakeDoorContinue,
      @NonNull RecyclerView needHelpFakeDoorItemsRecyclerview,
      @NonNull LinearLayout needHelpFakeDoorLoading,
      @NonNull TextView needHelpFakeDoorTitlePage,
      @NonNull LottieAnimationView showLoadingDot) {
    this.rootView = rootView;
    this.needHelpFakeDoorContinue = needHelpFakeDoorContinue;
    this.needHelpFakeDoorItemsRecyclerview = needHelpFakeDoorItemsRecyclerview;
    this.needHelpFakeDoorLoading = needHelpFakeDoorLoading;
    this.needHelpFakeDoorTitlePage = needHelpFakeDoorTitlePage;
    this.showLoadingDot = showLoadingDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNeedHelpFakeDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root stays separate from parent unless attachToParent is
    // true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_need_help_fake_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNeedHelpFakeDoorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup records its ID in id before searching. A null result breaks out of the block,
    // and the code after it reports that exact ID.
    missingId: {
      id = R.id.need_help_fake_door_continue;
      Button needHelpFakeDoorContinue = ViewBindings.findChildViewById(rootView, id);
      if (needHelpFakeDoorContinue == null) {
        break missingId;
      }

      id = R.id.need_help_fake_door_items_recyclerview;
      RecyclerView needHelpFakeDoorItemsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (needHelpFakeDoorItemsRecyclerview == null) {
        break missingId;
      }

      id = R.id.need_help_fake_door_loading;
      LinearLayout needHelpFakeDoorLoading = ViewBindings.findChildViewById(rootView, id);
      if (needHelpFakeDoorLoading == null) {
        break missingId;
      }

      id = R.id.need_help_fake_door_title_page;
      TextView needHelpFakeDoorTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (needHelpFakeDoorTitlePage == null) {
        break missingId;
      }

      id = R.id.show_loading_dot;
      LottieAnimationView showLoadingDot = ViewBindings.findChildViewById(rootView, id);
      if (showLoadingDot == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentNeedHelpFakeDoorBinding((ConstraintLayout) rootView, needHelpFakeDoorContinue,
          needHelpFakeDoorItemsRecyclerview, needHelpFakeDoorLoading, needHelpFakeDoorTitlePage,
          showLoadingDot);
    }
    // Converts the recorded ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
