/*
 * Holds typed references to the views of the activity_auction_checking layout, so callers skip
 * repeated id lookups. inflate builds the view tree from that layout and hands its root to bind.
 * bind finds each required child by id, binds the two included sub-layouts through their own
 * binding classes, and only then builds the instance. A missing view ends bind with a
 * NullPointerException that names the resource id. The fields are final and set once in the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;

public final class ActivityAuctionCheckingBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout, and getRoot
   * returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionButtonsParent;

  @NonNull
  public final TextView auctionCountDown;

  @NonNull
  public final Toolbar auctionToolbar;

  @NonNull
  public final TextView auctionToolbarTitle;

  @NonNull
  public final Button btnBackToRedeem;

  @NonNull
  public final ImageView imageLogotype;

  @NonNull
  public final FrameLayout imgFrameLayoutPromotion;

  /**
   * Holds a nested binding for the included blocked-button layout rather than the include's View
   * itself, so its inner views are reached through this object.
   */
  @NonNull
  public final BlockedButtonBinding includeBtnBlocked;

  /**
   * Nested binding for the included loader layout, built from the include's root view during bind.
   */
  @NonNull
  public final ShowLoadingBinding includeLoader;

  @NonNull
  public final ConstraintLayout layoutClaroClubeVoucher;

  @NonNull
  public final LinearLayoutCompat layoutDetailPromotion;

  @NonNull
  public final TextView txtLabelTitle;

  /**
   * Stores each argument as it is, with no checks. bind is where every argument is checked for
   * null, so calling this directly skips those lookups.
   */
  public ActivityAuctionCheckingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionButtonsParent, @NonNull TextView auctionCountDown,
      @NonNull Toolbar auctionToolbar, @NonNull TextView auctionToolbarTitle,
      @NonNull Button btnBackToRedeem, @NonNull ImageView imageLogotype,
      @NonNull FrameLayout imgFrameLayoutPromotion, @NonNull BlockedButtonBinding includeBtnBlocked,
      @NonNull ShowLoadingBinding includeLoader, @NonNull ConstraintLayout layoutClaroClubeVoucher,
      @NonNull LinearLayoutCompat layoutDetailPromotion, @NonNull TextView txtLabelTitle) {
    this.rootView = rootView;
    this.actionButtonsParent = actionButtonsParent;
    this.auctionCountDown = auctionCountDown;
    this.auctionToolbar = auctionToolbar;
    this.auctionToolbarTitle = auctionToolbarTitle;
    this.btnBackToRedeem = btnBackToRedeem;
    this.imageLogotype = imageLogotype;
    this.imgFrameLayoutPromotion = imgFrameLayoutPromotion;
    this.includeBtnBlocked = includeBtnBlocked;
    this.includeLoader = includeLoader;
    this.layoutClaroClubeVoucher = layoutClaroClubeVoucher;
    this.layoutDetailPromotion = layoutDetailPromotion;
    this.txtLabelTitle = txtLabelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityAuctionCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than parent, which is the view bind
    // needs; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_auction_checking, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionCheckingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call. Control
    // then falls to the code after the block, with id still holding the id that was not found.
    // Lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.action_buttons_parent;
      LinearLayout actionButtonsParent = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsParent == null) {
        break missingId;
      }

      id = R.id.auction_count_down;
      TextView auctionCountDown = ViewBindings.findChildViewById(rootView, id);
      if (auctionCountDown == null) {
        break missingId;
      }

      id = R.id.auction_toolbar;
      Toolbar auctionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (auctionToolbar == null) {
        break missingId;
      }

      id = R.id.auction_toolbar_title;
      TextView auctionToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (auctionToolbarTitle == null) {
        break missingId;
      }

      id = R.id.btn_back_to_redeem;
      Button btnBackToRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToRedeem == null) {
        break missingId;
      }

      id = R.id.image_logotype;
      ImageView imageLogotype = ViewBindings.findChildViewById(rootView, id);
      if (imageLogotype == null) {
        break missingId;
      }

      id = R.id.img_frameLayout_promotion;
      FrameLayout imgFrameLayoutPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imgFrameLayoutPromotion == null) {
        break missingId;
      }

      id = R.id.include_btn_blocked;
      View includeBtnBlocked = ViewBindings.findChildViewById(rootView, id);
      if (includeBtnBlocked == null) {
        break missingId;
      }
      // An exception from BlockedButtonBinding.bind leaves this method at once, before the loader
      // and the remaining views are looked up.
      BlockedButtonBinding binding_includeBtnBlocked = BlockedButtonBinding.bind(includeBtnBlocked);

      id = R.id.include_loader;
      View includeLoader = ViewBindings.findChildViewById(rootView, id);
      if (includeLoader == null) {
        break missingId;
      }
      // The loader include follows the same rule. Its inner views are checked by ShowLoadingBinding,
      // after the blocked-button include has already bound.
      ShowLoadingBinding binding_includeLoader = ShowLoadingBinding.bind(includeLoader);

      id = R.id.layout_claro_clube_voucher;
      ConstraintLayout layoutClaroClubeVoucher = ViewBindings.findChildViewById(rootView, id);
      if (layoutClaroClubeVoucher == null) {
        break missingId;
      }

      id = R.id.layout_detail_promotion;
      LinearLayoutCompat layoutDetailPromotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailPromotion == null) {
        break missingId;
      }

      id = R.id.txt_label_title;
      TextView txtLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup has succeeded. A root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new ActivityAuctionCheckingBinding((ConstraintLayout) rootView, actionButtonsParent,
          auctionCountDown, auctionToolbar, auctionToolbarTitle, btnBackToRedeem, imageLogotype,
          imgFrameLayoutPromotion, binding_includeBtnBlocked, binding_includeLoader,
          layoutClaroClubeVoucher, layoutDetailPromotion, txtLabelTitle);
    }
    // Example: if auction_toolbar is absent, id still equals R.id.auction_toolbar, getResourceName
    // gives its package:id/auction_toolbar form, and the thrown message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
