/*
 * Holds typed references to the children of the activity_auction layout that the auction screen
 * uses, so callers read fields instead of repeating id lookups. inflate builds the layout from
 * R.layout.activity_auction, optionally adds it to a parent, and hands the root to bind. bind
 * finds each child by id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. Two included sub-layouts are exposed as nested bindings rather than
 * raw views. Every field is final and set once in the constructor, so an instance stays tied to
 * the one view tree it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quaroro.netapp.R;
import br.com.quaroro.netapp.presentation.util.customview.ProgressBarHorizontalView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot returns the top ConstraintLayout. Because the fields never change, re-inflating the
 * layout gives new views that an existing instance does not refer to.
 */
public final class AuctionActivityBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the passed view to ConstraintLayout, so
   * the layout's top element must be that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionButtonsParent;

  /**
   * Bound from id tv_actual_offer. balanceText, medalText, offerText and realTimeMessageText
   * likewise come from tv_-prefixed ids, so search the layout for those ids, not for the field
   * names.
   */
  @NonNull
  public final TextView actualOfferText;

  @NonNull
  public final TextView auctionCountDown;

  @NonNull
  public final LinearLayoutCompat auctionInfoParent;

  @NonNull
  public final ProgressBarHorizontalView auctionProgressbarCountDown;

  @NonNull
  public final Toolbar auctionToolbar;

  @NonNull
  public final TextView auctionToolbarTitle;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final Button btnBid;

  @NonNull
  public final CardView btnKnowHowItWorks;

  @NonNull
  public final ImageButton btnMinus;

  @NonNull
  public final ImageButton btnPlus;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final LinearLayout genericErrorParent;

  @NonNull
  public final ImageView imageLogotype;

  /**
   * Not a view but a nested binding over the layout included under id include_btn_blocked. Its
   * views are reached through that object's fields.
   */
  @NonNull
  public final IconLabelCardBinding includeBtnBlocked;

  /**
   * Nested binding over the layout included under id include_loader, built the same way as
   * includeBtnBlocked.
   */
  @NonNull
  public final ShowLoadingBinding includeLoader;

  /**
   * Bound from an id whose name differs from this field's, so find the id in bind before renaming
   * either one.
   */
  @NonNull
  public final ConstraintLayout layoutClubVoucher;

  @NonNull
  public final LinearLayoutCompat layoutDetailPromotion;

  @NonNull
  public final LinearLayoutCompat llWinningMedal;

  @NonNull
  public final TextView medalText;

  @NonNull
  public final TextView offerText;

  @NonNull
  public final TextView realTimeMessageText;

  /**
   * The capitalised name matches no other field's style. It receives the local
   * img_frameLayout_promotion that bind reads from id img_frameLayout_promotion.
   */
  @NonNull
  public final FrameLayout ImgFrameLayoutPromotion;

  @NonNull
  public final TextView txtErrormessage;

  @NonNull
  public final TextView txtLabelHowToUse;

  @NonNull
  public final TextView txtLabelTitle;

  @NonNull
  public final TextView txtLabelTitleError;

  /**
   * The parameter order differs from the field declaration order, and many neighbouring parameters
   * share the type TextView or LinearLayoutCompat. A swapped argument in bind's call would still
   * compile and silently wire the wrong view, so match arguments by name, not by position, when
   * editing.
   */
  public AuctionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionButtonsParent, @NonNull TextView auctionCountDown,
      @NonNull LinearLayoutCompat auctionInfoParent,
      @NonNull ProgressBarHorizontalView auctionProgressbarCountDown,
      @NonNull Toolbar auctionToolbar, @NonNull TextView auctionToolbarTitle,
      @NonNull Button btnBid, @NonNull CardView btnKnowHowItWorks,
      @NonNull ImageButton btnMinus, @NonNull ImageButton btnPlus,
      @NonNull Button btnTryAgain, @NonNull LinearLayout genericErrorParent,
      @NonNull ImageView imageLogotype, @NonNull FrameLayout ImgFrameLayoutPromotion,
      @NonNull IconLabelCardBinding includeBtnBlocked,
      @NonNull ShowLoadingBinding includeLoader,
      @NonNull ConstraintLayout layoutClubVoucher,
      @NonNull LinearLayoutCompat layoutDetailPromotion,
      @NonNull LinearLayoutCompat llWinningMedal, @NonNull TextView actualOfferText,
      @NonNull TextView balanceText, @NonNull TextView medalText,
      @NonNull TextView offerText, @NonNull TextView realTimeMessageText,
      @NonNull TextView txtErrormessage, @NonNull TextView txtLabelHowToUse,
      @NonNull TextView txtLabelTitle, @NonNull TextView txtLabelTitleError) {
    // Plain assignments with no null checks. The @NonNull guarantee rests on callers, and bind
    // meets it by throwing before it ever reaches construction.
    this.rootView = rootView;
    this.actionButtonsParent = actionButtonsParent;
    this.actualOfferText = actualOfferText;
    this.auctionCountDown = auctionCountDown;
    this.auctionInfoParent = auctionInfoParent;
    this.auctionProgressbarCountDown = auctionProgressbarCountDown;
    this.auctionToolbar = auctionToolbar;
    this.auctionToolbarTitle = auctionToolbarTitle;
    this.balanceText = balanceText;
    this.btnBid = btnBid;
    this.btnKnowHowItWorks = btnKnowHowItWorks;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.btnTryAgain = btnTryAgain;
    this.genericErrorParent = genericErrorParent;
    this.imageLogotype = imageLogotype;
    this.includeBtnBlocked = includeBtnBlocked;
    this.includeLoader = includeLoader;
    this.layoutClubVoucher = layoutClubVoucher;
    this.layoutDetailPromotion = layoutDetailPromotion;
    this.llWinningMedal = llWinningMedal;
    this.medalText = medalText;
    this.offerText = offerText;
    this.realTimeMessageText = realTimeMessageText;
    this.ImgFrameLayoutPromotion = ImgFrameLayoutPromotion;
    this.txtErrormessage = txtErrormessage;
    this.txtLabelHowToUse = txtLabelHowToUse;
    this.txtLabelTitle = txtLabelTitle;
    this.txtLabelTitleError = txtLabelTitleError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller receives a detached tree and must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is the view bind expects. parent is still passed so the root's layout params are resolved
    // against it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_auction, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and leaving id set
    // to the lookup that failed. The code after the block turns that id into the error message;
    // the return is reached only when every lookup succeeded.
    missingId: {
      id = R.id.action_buttons_parent;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is absent. The result is cast to the local's declared type, so a view of
      // another class under this id throws ClassCastException instead of returning null.
      LinearLayout actionButtonsParent = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsParent == null) {
        break missingId;
      }

      id = R.id.auction_count_down;
      TextView auctionCountDown = ViewBindings.findChildViewById(rootView, id);
      if (auctionCountDown == null) {
        break missingId;
      }

      id = R.id.auction_info_parent;
      LinearLayoutCompat auctionInfoParent = ViewBindings.findChildViewById(rootView, id);
      if (auctionInfoParent == null) {
        break missingId;
      }

      id = R.id.auction_progressbar_count_down;
      ProgressBarHorizontalView auctionProgressbarCountDown = ViewBindings.findChildViewById(rootView, id);
      if (auctionProgressbarCountDown == null) {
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

      id = R.id.btn_bid;
      Button btnBid = ViewBindings.findChildViewById(rootView, id);
      if (btnBid == null) {
        break missingId;
      }

      id = R.id.btn_know_how_it_works;
      CardView btnKnowHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (btnKnowHowItWorks == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      ImageButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.generic_error_parent;
      LinearLayout genericErrorParent = ViewBindings.findChildViewById(rootView, id);
      if (genericErrorParent == null) {
        break missingId;
      }

      id = R.id.image_logotype;
      ImageView imageLogotype = ViewBindings.findChildViewById(rootView, id);
      if (imageLogotype == null) {
        break missingId;
      }

      id = R.id.img_frameLayout_promotion;
      FrameLayout img_frameLayout_promotion = ViewBindings.findChildViewById(rootView, id);
      if (img_frameLayout_promotion == null) {
        break missingId;
      }

      id = R.id.include_btn_blocked;
      View includeBtnBlocked = ViewBindings.findChildViewById(rootView, id);
      if (includeBtnBlocked == null) {
        break missingId;
      }
      // The included root is found as a plain View and only then wrapped. Any exception from
      // IconLabelCardBinding.bind leaves this method unchanged, since nothing here catches it, and
      // the lookups after it never run.
      IconLabelCardBinding binding_includeBtnBlocked = IconLabelCardBinding.bind(includeBtnBlocked);

      id = R.id.include_loader;
      View includeLoader = ViewBindings.findChildViewById(rootView, id);
      if (includeLoader == null) {
        break missingId;
      }
      ShowLoadingBinding binding_includeLoader = ShowLoadingBinding.bind(includeLoader);

      id = R.id.layout_claro_clube_voucher;
      ConstraintLayout layoutClubVoucher = ViewBindings.findChildViewById(rootView, id);
      if (layoutClubVoucher == null) {
        break missingId;
      }

      id = R.id.layout_detail_promotion;
      LinearLayoutCompat layoutDetailPromotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailPromotion == null) {
        break missingId;
      }

      id = R.id.ll_winning_medal;
      LinearLayoutCompat llWinningMedal = ViewBindings.findChildViewById(rootView, id);
      if (llWinningMedal == null) {
        break missingId;
      }

      id = R.id.tv_actual_offer;
      TextView actualOfferText = ViewBindings.findChildViewById(rootView, id);
      if (actualOfferText == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tv_medal;
      TextView medalText = ViewBindings.findChildViewById(rootView, id);
      if (medalText == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      TextView offerText = ViewBindings.findChildViewById(rootView, id);
      if (offerText == null) {
        break missingId;
      }

      id = R.id.tv_real_time_message;
      TextView realTimeMessageText = ViewBindings.findChildViewById(rootView, id);
      if (realTimeMessageText == null) {
        break missingId;
      }

      id = R.id.txt_errormessage;
      TextView txtErrormessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrormessage == null) {
        break missingId;
      }

      id = R.id.txt_label_how_to_use;
      TextView txtLabelHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelHowToUse == null) {
        break missingId;
      }

      id = R.id.txt_label_title;
      TextView txtLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelTitle == null) {
        break missingId;
      }

      id = R.id.txt_label_title_error;
      TextView txtLabelTitleError = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelTitleError == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so if a child is absent that is reported
      // first. With all children present, a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new AuctionActivityBinding((ConstraintLayout) rootView, actionButtonsParent,
          auctionCountDown, auctionInfoParent, auctionProgressbarCountDown, auctionToolbar,
          auctionToolbarTitle, btnBid, btnKnowHowItWorks, btnMinus, btnPlus, btnTryAgain,
          genericErrorParent, imageLogotype, img_frameLayout_promotion,
          binding_includeBtnBlocked, binding_includeLoader, layoutClubVoucher,
          layoutDetailPromotion, llWinningMedal, actualOfferText, balanceText, medalText,
          offerText, realTimeMessageText, txtErrormessage, txtLabelHowToUse, txtLabelTitle,
          txtLabelTitleError);
    }
    // getResourceName turns the numeric id back into its full name ending in id/<entry>. For
    // example, if btn_bid were absent, id would still hold R.id.btn_bid and the message would end
    // in id/btn_bid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
