/*
 * Binds a screen made of a scroll container, a loading animation with its parent, and six included
 * sub-layouts, each wrapped in its own binding object. bind finds the root view of each included
 * layout by id and passes it straight to that binding's bind, so the result is a tree of bindings
 * that mirrors the layout's includes. An id missing at this level ends in a NullPointerException
 * that names it. A failure inside a nested bind surfaces from that call instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;

import com.airbnb.lottie.LottieAnimationView;

public final class NewClubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from an id whose name differs from this field name. To find the view in the layout,
   * search by the id used in bind, not by clubScroll.
   */
  @NonNull
  public final NestedScrollView clubScroll;

  /**
   * This field and the five that follow hold binding objects rather than Views. The included
   * layouts' children are reached through those objects' own fields.
   */
  @NonNull
  public final RsvpItemBinding layoutCardRsvp;

  @NonNull
  public final ClubPointsBinding layoutHeader;

  @NonNull
  public final ClubPartnerFaceliftBinding layoutPartnerFacelift;

  @NonNull
  public final ClubQuickAccessBinding layoutQuickAccess;

  @NonNull
  public final ForYouBinding layoutSelectedForYou;

  @NonNull
  public final ToolbarBinding layoutToolbar;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayoutCompat loadingParent;

  /**
   * Takes already-built nested bindings. Constructing one by hand means binding each included
   * layout first.
   */
  public NewClubBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView clubScroll, @NonNull RsvpItemBinding layoutCardRsvp,
      @NonNull ClubPointsBinding layoutHeader,
      @NonNull ClubPartnerFaceliftBinding layoutPartnerFacelift,
      @NonNull ClubQuickAccessBinding layoutQuickAccess,
      @NonNull ForYouBinding layoutSelectedForYou, @NonNull ToolbarBinding layoutToolbar,
      @NonNull LottieAnimationView loading, @NonNull LinearLayoutCompat loadingParent) {
    this.rootView = rootView;
    this.clubScroll = clubScroll;
    this.layoutCardRsvp = layoutCardRsvp;
    this.layoutHeader = layoutHeader;
    this.layoutPartnerFacelift = layoutPartnerFacelift;
    this.layoutQuickAccess = layoutQuickAccess;
    this.layoutSelectedForYou = layoutSelectedForYou;
    this.layoutToolbar = layoutToolbar;
    this.loading = loading;
    this.loadingParent = loadingParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_new_claro_clube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewClubBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it on the absent view.
    int id;
    missingId: {
      id = R.id.claro_clube_scroll;
      NestedScrollView clubScroll = ViewBindings.findChildViewById(rootView, id);
      if (clubScroll == null) {
        break missingId;
      }

      id = R.id.layout_card_rsvp;
      // Looked up as plain View because only the include's root is needed at this level. The
      // nested binding resolves the children of that root.
      View layoutCardRsvp = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardRsvp == null) {
        break missingId;
      }
      // Each nested bind runs right after its lookup, so a fault inside an earlier include is
      // raised before the later ids here are checked. An exception thrown from a nested bind
      // propagates directly and never reaches the missing-id branch below, so its message comes
      // from the nested binding.
      RsvpItemBinding binding_layoutCardRsvp = RsvpItemBinding.bind(layoutCardRsvp);

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      ClubPointsBinding binding_layoutHeader = ClubPointsBinding.bind(layoutHeader);

      id = R.id.layout_partner_facelift;
      View layoutPartnerFacelift = ViewBindings.findChildViewById(rootView, id);
      if (layoutPartnerFacelift == null) {
        break missingId;
      }
      ClubPartnerFaceliftBinding binding_layoutPartnerFacelift = ClubPartnerFaceliftBinding.bind(layoutPartnerFacelift);

      id = R.id.layout_quick_access;
      View layoutQuickAccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuickAccess == null) {
        break missingId;
      }
      ClubQuickAccessBinding binding_layoutQuickAccess = ClubQuickAccessBinding.bind(layoutQuickAccess);

      id = R.id.layout_selected_for_you;
      View layoutSelectedForYou = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedForYou == null) {
        break missingId;
      }
      ForYouBinding binding_layoutSelectedForYou = ForYouBinding.bind(layoutSelectedForYou);

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      // The animation and its parent are checked last, after all six nested bindings have already
      // been built.
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_parent;
      LinearLayoutCompat loadingParent = ViewBindings.findChildViewById(rootView, id);
      if (loadingParent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException once every
      // lookup and nested bind has succeeded.
      return new NewClubBinding((ConstraintLayout) rootView, clubScroll,
          binding_layoutCardRsvp, binding_layoutHeader, binding_layoutPartnerFacelift,
          binding_layoutQuickAccess, binding_layoutSelectedForYou, binding_layoutToolbar, loading,
          loadingParent);
    }
    // The failing id becomes its package:id/name form. A missing toolbar include, for example,
    // yields a message ending in ":id/layout_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
