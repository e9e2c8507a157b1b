package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The root view doubles as the container, so two fields hold the same object. Only bind is
 * offered: the caller inflates the layout and passes its root in.
 */
public final class ClubPartnerFaceliftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clubePartnerFaceliftContainer;

  @NonNull
  public final ConstraintLayout clubePartnerFaceliftContent;

  @NonNull
  public final AppCompatTextView clubePartnerFaceliftDescription;

  @NonNull
  public final ConstraintLayout clubePartnerFaceliftError;

  @NonNull
  public final RecyclerView clubePartnerFaceliftRecyclerViewBottom;

  @NonNull
  public final RecyclerView clubePartnerFaceliftRecyclerViewCategory;

  @NonNull
  public final RecyclerView clubePartnerFaceliftRecyclerViewTop;

  @NonNull
  public final AppCompatTextView clubePartnerFaceliftTitle;

  @NonNull
  public final LinearLayoutCompat clubePartnersFaceliftErrors;

  @NonNull
  public final Button clubePartnersFaceliftTryAgainButton;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayoutCompat loadingParent;

  public ClubPartnerFaceliftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clubePartnerFaceliftContainer,
      @NonNull ConstraintLayout clubePartnerFaceliftContent,
      @NonNull AppCompatTextView clubePartnerFaceliftDescription,
      @NonNull ConstraintLayout clubePartnerFaceliftError,
      @NonNull RecyclerView clubePartnerFaceliftRecyclerViewBottom,
      @NonNull RecyclerView clubePartnerFaceliftRecyclerViewCategory,
      @NonNull RecyclerView clubePartnerFaceliftRecyclerViewTop,
      @NonNull AppCompatTextView clubePartnerFaceliftTitle,
      @NonNull LinearLayoutCompat clubePartnersFaceliftErrors,
      @NonNull Button clubePartnersFaceliftTryAgainButton, @NonNull LottieAnimationView loading,
      @NonNull LinearLayoutCompat loadingParent) {
    this.rootView = rootView;
    this.clubePartnerFaceliftContainer = clubePartnerFaceliftContainer;
    this.clubePartnerFaceliftContent = clubePartnerFaceliftContent;
    this.clubePartnerFaceliftDescription = clubePartnerFaceliftDescription;
    this.clubePartnerFaceliftError = clubePartnerFaceliftError;
    this.clubePartnerFaceliftRecyclerViewBottom = clubePartnerFaceliftRecyclerViewBottom;
    this.clubePartnerFaceliftRecyclerViewCategory = clubePartnerFaceliftRecyclerViewCategory;
    this.clubePartnerFaceliftRecyclerViewTop = clubePartnerFaceliftRecyclerViewTop;
    this.clubePartnerFaceliftTitle = clubePartnerFaceliftTitle;
    this.clubePartnersFaceliftErrors = clubePartnersFaceliftErrors;
    this.clubePartnersFaceliftTryAgainButton = clubePartnersFaceliftTryAgainButton;
    this.loading = loading;
    this.loadingParent = loadingParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast before any lookup. A root that is not a ConstraintLayout therefore throws
   * ClassCastException even when children are also missing.
   */
  @NonNull
  public static ClubPartnerFaceliftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container is the root itself. findChildViewById searches only descendants, so it could
      // never return the root, and the view is taken by casting instead.
      ConstraintLayout clubePartnerFaceliftContainer = (ConstraintLayout) rootView;

      // Field names drop the claro_ part of the ids. Each lookup and its failure branch must name
      // the same id, or the message would point at the wrong view.
      ConstraintLayout clubePartnerFaceliftContent = ViewBindings.findChildViewById(rootView, R.id.claro_clube_partner_facelift_content);
      if (clubePartnerFaceliftContent == null) {
        id = R.id.claro_clube_partner_facelift_content;
        break missingId;
      }

      AppCompatTextView clubePartnerFaceliftDescription = ViewBindings.findChildViewById(rootView, R.id.claro_clube_partner_facelift_description);
      if (clubePartnerFaceliftDescription == null) {
        id = R.id.claro_clube_partner_facelift_description;
        break missingId;
      }

      ConstraintLayout clubePartnerFaceliftError = ViewBindings.findChildViewById(rootView, R.id.claro_clube_partner_facelift_error);
      if (clubePartnerFaceliftError == null) {
        id = R.id.claro_clube_partner_facelift_error;
        break missingId;
      }

      // The three lists are checked bottom, category, top. When several are absent, the message
      // names the bottom one.
      RecyclerView clubePartnerFaceliftRecyclerViewBottom = ViewBindings.findChildViewById(rootView, R.id.claro_clube_partner_facelift_recyclerView_bottom);
      if (clubePartnerFaceliftRecyclerViewBottom == null) {
        id = R.id.claro_clube_partner_facelift_recyclerView_bottom;
        break missingId;
      }

      RecyclerView clubePartnerFaceliftRecyclerViewCategory = ViewBindings.findChildViewById(rootView, R.id.claro_clube_partner_facelift_recyclerView_category);
      if (clubePartnerFaceliftRecyclerViewCategory == null) {
        id = R.id.claro_clube_partner_facelift_recyclerView_category;
        break missingId;
      }

      RecyclerView clubePartnerFaceliftRecyclerViewTop = ViewBindings.findChildViewById(rootView, R.id.claro_clube_partner_facelift_recyclerView_top);
      if (clubePartnerFaceliftRecyclerViewTop == null) {
        id = R.id.claro_clube_partner_facelift_recyclerView_top;
        break missingId;
      }

      AppCompatTextView clubePartnerFaceliftTitle = ViewBindings.findChildViewById(rootView, R.id.claro_clube_partner_facelift_title);
      if (clubePartnerFaceliftTitle == null) {
        id = R.id.claro_clube_partner_facelift_title;
        break missingId;
      }

      LinearLayoutCompat clubePartnersFaceliftErrors = ViewBindings.findChildViewById(rootView, R.id.claro_clube_partners_facelift_errors);
      if (clubePartnersFaceliftErrors == null) {
        id = R.id.claro_clube_partners_facelift_errors;
        break missingId;
      }

      // Only this button is a platform Button. An AppCompat subclass still matches, but any other
      // view class with this id fails the cast.
      Button clubePartnersFaceliftTryAgainButton = ViewBindings.findChildViewById(rootView, R.id.claro_clube_partners_facelift_try_again_button);
      if (clubePartnersFaceliftTryAgainButton == null) {
        id = R.id.claro_clube_partners_facelift_try_again_button;
        break missingId;
      }

      // loading and loadingParent are checked last. A layout missing the title and the loading
      // views reports the title.
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, R.id.loading);
      if (loading == null) {
        id = R.id.loading;
        break missingId;
      }

      LinearLayoutCompat loadingParent = ViewBindings.findChildViewById(rootView, R.id.loading_parent);
      if (loadingParent == null) {
        id = R.id.loading_parent;
        break missingId;
      }

      // The first and second arguments are the same root object. Changing one changes the other.
      return new ClubPartnerFaceliftBinding((ConstraintLayout) rootView,
          clubePartnerFaceliftContainer, clubePartnerFaceliftContent,
          clubePartnerFaceliftDescription, clubePartnerFaceliftError,
          clubePartnerFaceliftRecyclerViewBottom, clubePartnerFaceliftRecyclerViewCategory,
          clubePartnerFaceliftRecyclerViewTop, clubePartnerFaceliftTitle,
          clubePartnersFaceliftErrors, clubePartnersFaceliftTryAgainButton, loading,
          loadingParent);
    }
    // The message names the first missing id only, for example
    // "br.com.quaroro.netapp:id/claro_clube_partner_facelift_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
