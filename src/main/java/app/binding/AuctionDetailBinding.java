/*
 * Holds typed references to the views of the auction detail layout, so callers reach them without
 * repeated id lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind resolves seventeen ids in a fixed order under the root and wraps the five included sections
 * in their own binding objects. It builds the instance only when every lookup succeeds, and the
 * first missing id ends it with an exception that names that id.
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

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.util.customview.ProgressBarHorizontalView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AuctionDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind fills it by casting the view it is
   * given, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionButtonsParent;

  @NonNull
  public final TextView auctionDetailCountDown;

  @NonNull
  public final ProgressBarHorizontalView auctionDetailProgressbarCountDown;

  @NonNull
  public final Toolbar auctionToolbar;

  @NonNull
  public final TextView auctionToolbarTitle;

  @NonNull
  public final Button btnAuctionRedeemPoints;

  @NonNull
  public final Button btnParticipate;

  @NonNull
  public final ImageView imageLogotype;

  @NonNull
  public final FrameLayout imgFrameLayoutPromotion;

  /**
   * Holds a binding rather than a view: bind finds the include's root and delegates to
   * HowToUseBinding.bind for the views inside it. The other four include fields below are filled
   * the same way with their own binding types.
   */
  @NonNull
  public final HowToUseBinding includeAvailableAuction;

  @NonNull
  public final IconLabelCardBinding includeBtnBlocked;

  @NonNull
  public final LinearRootBinding includeCheckingAuction;

  @NonNull
  public final WinnerDetailsBinding includeFinishedAuction;

  @NonNull
  public final ShowLoadingBinding includeLoader;

  @NonNull
  public final ConstraintLayout layoutVoucher;

  @NonNull
  public final LinearLayoutCompat layoutDetailPromotion;

  @NonNull
  public final TextView txtLabelTitle;

  /**
   * Stores the views exactly as given and checks nothing. bind is the path that guarantees each
   * argument was actually found, so code calling this directly must supply real views itself.
   */
  public AuctionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionButtonsParent, @NonNull TextView auctionDetailCountDown,
      @NonNull ProgressBarHorizontalView auctionDetailProgressbarCountDown,
      @NonNull Toolbar auctionToolbar, @NonNull TextView auctionToolbarTitle,
      @NonNull Button btnAuctionRedeemPoints, @NonNull Button btnParticipate,
      @NonNull ImageView imageLogotype, @NonNull FrameLayout imgFrameLayoutPromotion,
      @NonNull HowToUseBinding includeAvailableAuction,
      @NonNull IconLabelCardBinding includeBtnBlocked,
      @NonNull LinearRootBinding includeCheckingAuction,
      @NonNull WinnerDetailsBinding includeFinishedAuction, @NonNull ShowLoadingBinding includeLoader,
      @NonNull ConstraintLayout layoutVoucher,
      @NonNull LinearLayoutCompat layoutDetailPromotion, @NonNull TextView txtLabelTitle) {
    this.rootView = rootView;
    this.actionButtonsParent = actionButtonsParent;
    this.auctionDetailCountDown = auctionDetailCountDown;
    this.auctionDetailProgressbarCountDown = auctionDetailProgressbarCountDown;
    this.auctionToolbar = auctionToolbar;
    this.auctionToolbarTitle = auctionToolbarTitle;
    this.btnAuctionRedeemPoints = btnAuctionRedeemPoints;
    this.btnParticipate = btnParticipate;
    this.imageLogotype = imageLogotype;
    this.imgFrameLayoutPromotion = imgFrameLayoutPromotion;
    this.includeAvailableAuction = includeAvailableAuction;
    this.includeBtnBlocked = includeBtnBlocked;
    this.includeCheckingAuction = includeCheckingAuction;
    this.includeFinishedAuction = includeFinishedAuction;
    this.includeLoader = includeLoader;
    this.layoutVoucher = layoutVoucher;
    this.layoutDetailPromotion = layoutDetailPromotion;
    this.txtLabelTitle = txtLabelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build the root's layout parameters for.
   * The root is left detached for the caller to add.
   */
  @NonNull
  public static AuctionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching is requested, so this call returns the layout's own root
    // rather than the parent. The parent is still passed so the root's layout parameters are built
    // for that container.
    View root = inflater.inflate(R.layout.activity_auction_detail, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true and a null parent, this
    // line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static AuctionDetailBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // Ids are checked in the order below. When several views are absent, the exception names the
    // earliest one in this sequence.
    missingId: {
      id = R.id.action_buttons_parent;
      // findChildViewById searches the subtrees of the root's direct children, not the root
      // itself, and returns the first match. If two children contain the same id, the view under
      // the earlier child wins.
      LinearLayout actionButtonsParent = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsParent == null) {
        break missingId;
      }

      id = R.id.auction_detail_count_down;
      TextView auctionDetailCountDown = ViewBindings.findChildViewById(rootView, id);
      if (auctionDetailCountDown == null) {
        break missingId;
      }

      id = R.id.auction_detail_progressbar_count_down;
      ProgressBarHorizontalView auctionDetailProgressbarCountDown = ViewBindings.findChildViewById(rootView, id);
      if (auctionDetailProgressbarCountDown == null) {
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

      id = R.id.btn_auction_redeem_points;
      Button btnAuctionRedeemPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnAuctionRedeemPoints == null) {
        break missingId;
      }

      id = R.id.btn_participate;
      Button btnParticipate = ViewBindings.findChildViewById(rootView, id);
      if (btnParticipate == null) {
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

      id = R.id.include_available_auction;
      View includeAvailableAuction = ViewBindings.findChildViewById(rootView, id);
      if (includeAvailableAuction == null) {
        break missingId;
      }
      // Only the include's root is checked at this point. Resolving the views inside it is left to
      // HowToUseBinding.bind, which runs before any of the remaining ids below are looked up.
      HowToUseBinding binding_includeAvailableAuction = HowToUseBinding.bind(includeAvailableAuction);

      id = R.id.include_btn_blocked;
      View includeBtnBlocked = ViewBindings.findChildViewById(rootView, id);
      if (includeBtnBlocked == null) {
        break missingId;
      }
      IconLabelCardBinding binding_includeBtnBlocked = IconLabelCardBinding.bind(includeBtnBlocked);

      id = R.id.include_checking_auction;
      View includeCheckingAuction = ViewBindings.findChildViewById(rootView, id);
      if (includeCheckingAuction == null) {
        break missingId;
      }
      LinearRootBinding binding_includeCheckingAuction = LinearRootBinding.bind(includeCheckingAuction);

      id = R.id.include_finished_auction;
      View includeFinishedAuction = ViewBindings.findChildViewById(rootView, id);
      if (includeFinishedAuction == null) {
        break missingId;
      }
      WinnerDetailsBinding binding_includeFinishedAuction = WinnerDetailsBinding.bind(includeFinishedAuction);

      id = R.id.include_loader;
      View includeLoader = ViewBindings.findChildViewById(rootView, id);
      if (includeLoader == null) {
        break missingId;
      }
      ShowLoadingBinding binding_includeLoader = ShowLoadingBinding.bind(includeLoader);

      // The field name does not follow this id. Only the id in the layout has to match for the
      // lookup to succeed, so renaming the field is harmless but changing the layout id is not.
      id = R.id.layout_claro_clube_voucher;
      ConstraintLayout layoutVoucher = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoucher == null) {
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

      // The cast to ConstraintLayout happens only here, after every lookup has passed. A root of
      // the wrong type therefore fails with ClassCastException, not with the missing-view
      // exception.
      return new AuctionDetailBinding((ConstraintLayout) rootView, actionButtonsParent,
          auctionDetailCountDown, auctionDetailProgressbarCountDown, auctionToolbar,
          auctionToolbarTitle, btnAuctionRedeemPoints, btnParticipate, imageLogotype,
          imgFrameLayoutPromotion, binding_includeAvailableAuction, binding_includeBtnBlocked,
          binding_includeCheckingAuction, binding_includeFinishedAuction, binding_includeLoader,
          layoutVoucher, layoutDetailPromotion, txtLabelTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns it into a readable name; for example, a missing countdown text gives a name ending in
    // id/auction_detail_count_down.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means every instance that bind returns has all its
    // fields filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
