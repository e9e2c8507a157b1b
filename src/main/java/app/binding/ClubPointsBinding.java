package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Class to bind the layout with the views
 */
public final class ClubPointsBinding implements ViewBinding {
    /**
     * This class has no inflate method. Callers must pass a view already inflated from the layout,
     * with a ConstraintLayout as its root.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btnLoadRegisterTryAgain;
    @NonNull
    public final TextView clubeBalancePointsText;
    @NonNull
    public final TextView clubeCategory;
    @NonNull
    public final TextView clubeCategoryName;
    @NonNull
    public final TextView clubeImageLogo;
    @NonNull
    public final AppCompatImageView clubePointsToExpireDropdownImage;
    @NonNull
    public final TextView clubePointsToExpireEmptyListLabel;
    @NonNull
    public final ConstraintLayout clubePointsToExpireHeaderParent;
    @NonNull
    public final TextView clubePointsToExpireLabel;
    @NonNull
    public final RecyclerView clubePointsToExpireList;
    @NonNull
    public final ConstraintLayout clubePointsToExpireListParent;
    @NonNull
    public final LinearLayoutCompat clubeRegisterInfoError;
    @NonNull
    public final ConstraintLayout clubeRegisterInfoParent;
    @NonNull
    public final TextView clubeSold;
    @NonNull
    public final LottieAnimationView loading;
    @NonNull
    public final LinearLayoutCompat loadingParent;

    /**
     * This constructor stores each argument as given, with no checks. bind is the path that
     * guarantees all sixteen views are present.
     */
    public ClubPointsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnLoadRegisterTryAgain, @NonNull TextView clubeBalancePointsText,
            @NonNull TextView clubeCategory, @NonNull TextView clubeCategoryName,
            @NonNull TextView clubeImageLogo,
            @NonNull AppCompatImageView clubePointsToExpireDropdownImage,
            @NonNull TextView clubePointsToExpireEmptyListLabel,
            @NonNull ConstraintLayout clubePointsToExpireHeaderParent,
            @NonNull TextView clubePointsToExpireLabel,
            @NonNull RecyclerView clubePointsToExpireList,
            @NonNull ConstraintLayout clubePointsToExpireListParent,
            @NonNull LinearLayoutCompat clubeRegisterInfoError,
            @NonNull ConstraintLayout clubeRegisterInfoParent,
            @NonNull TextView clubeSold, @NonNull LottieAnimationView loading,
            @NonNull LinearLayoutCompat loadingParent) {
        this.rootView = rootView;
        this.btnLoadRegisterTryAgain = btnLoadRegisterTryAgain;
        this.clubeBalancePointsText = clubeBalancePointsText;
        this.clubeCategory = clubeCategory;
        this.clubeCategoryName = clubeCategoryName;
        this.clubeImageLogo = clubeImageLogo;
        this.clubePointsToExpireDropdownImage = clubePointsToExpireDropdownImage;
        this.clubePointsToExpireEmptyListLabel = clubePointsToExpireEmptyListLabel;
        this.clubePointsToExpireHeaderParent = clubePointsToExpireHeaderParent;
        this.clubePointsToExpireLabel = clubePointsToExpireLabel;
        this.clubePointsToExpireList = clubePointsToExpireList;
        this.clubePointsToExpireListParent = clubePointsToExpireListParent;
        this.clubeRegisterInfoError = clubeRegisterInfoError;
        this.clubeRegisterInfoParent = clubeRegisterInfoParent;
        this.clubeSold = clubeSold;
        this.loading = loading;
        this.loadingParent = loadingParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up sixteen required views under rootView in the order below and throws on the first
     * absent one. A root of another type throws ClassCastException at the cast in the return.
     */
    @NonNull
    public static ClubPointsBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the error path can name the id that failed.
        int id;
        missingId:
        {
            // Each lookup is generic. A view of a different type under the expected id throws
            // ClassCastException at the assignment, not the missing-id error.
            id = R.id.btn_load_register_try_again;
            Button btnLoadRegisterTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnLoadRegisterTryAgain == null) {
                break missingId;
            }

            // Most field names leave out the claro_ prefix of their ids. The ids, not the field
            // names, are what must match the layout.
            id = R.id.claro_clube_balance_points_text;
            TextView clubeBalancePointsText = ViewBindings.findChildViewById(rootView, id);
            if (clubeBalancePointsText == null) {
                break missingId;
            }

            id = R.id.claro_clube_category;
            TextView clubeCategory = ViewBindings.findChildViewById(rootView, id);
            if (clubeCategory == null) {
                break missingId;
            }

            id = R.id.claro_clube_category_name;
            TextView clubeCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (clubeCategoryName == null) {
                break missingId;
            }

            id = R.id.claro_clube_image_logo;
            TextView clubeImageLogo = ViewBindings.findChildViewById(rootView, id);
            if (clubeImageLogo == null) {
                break missingId;
            }

            id = R.id.claro_clube_points_to_expire_dropdown_image;
            AppCompatImageView clubePointsToExpireDropdownImage = ViewBindings.findChildViewById(rootView, id);
            if (clubePointsToExpireDropdownImage == null) {
                break missingId;
            }

            id = R.id.claro_clube_points_to_expire_empty_list_label;
            TextView clubePointsToExpireEmptyListLabel = ViewBindings.findChildViewById(rootView, id);
            if (clubePointsToExpireEmptyListLabel == null) {
                break missingId;
            }

            id = R.id.claro_clube_points_to_expire_header_parent;
            ConstraintLayout clubePointsToExpireHeaderParent = ViewBindings.findChildViewById(rootView, id);
            if (clubePointsToExpireHeaderParent == null) {
                break missingId;
            }

            id = R.id.claro_clube_points_to_expire_label;
            TextView clubePointsToExpireLabel = ViewBindings.findChildViewById(rootView, id);
            if (clubePointsToExpireLabel == null) {
                break missingId;
            }

            // bind leaves this RecyclerView as inflated. Any adapter or layout manager has to be
            // set by the caller.
            id = R.id.claro_clube_points_to_expire_list;
            RecyclerView clubePointsToExpireList = ViewBindings.findChildViewById(rootView, id);
            if (clubePointsToExpireList == null) {
                break missingId;
            }

            id = R.id.claro_clube_points_to_expire_list_parent;
            ConstraintLayout clubePointsToExpireListParent = ViewBindings.findChildViewById(rootView, id);
            if (clubePointsToExpireListParent == null) {
                break missingId;
            }

            id = R.id.claro_clube_register_info_error;
            LinearLayoutCompat clubeRegisterInfoError = ViewBindings.findChildViewById(rootView, id);
            if (clubeRegisterInfoError == null) {
                break missingId;
            }

            id = R.id.claro_clube_register_info_parent;
            ConstraintLayout clubeRegisterInfoParent = ViewBindings.findChildViewById(rootView, id);
            if (clubeRegisterInfoParent == null) {
                break missingId;
            }

            id = R.id.claro_clube_sold;
            TextView clubeSold = ViewBindings.findChildViewById(rootView, id);
            if (clubeSold == null) {
                break missingId;
            }

            // These two ids have no claro_clube prefix, but both are still required, and bind
            // fails without them.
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

            // Reached only when all sixteen lookups returned non-null views.
            return new ClubPointsBinding((ConstraintLayout) rootView, btnLoadRegisterTryAgain,
                    clubeBalancePointsText, clubeCategory, clubeCategoryName,
                    clubeImageLogo, clubePointsToExpireDropdownImage,
                    clubePointsToExpireEmptyListLabel, clubePointsToExpireHeaderParent,
                    clubePointsToExpireLabel, clubePointsToExpireList,
                    clubePointsToExpireListParent, clubeRegisterInfoError,
                    clubeRegisterInfoParent, clubeSold, loading, loadingParent);
        }
        // Only the first missing id is reported. Views later in the order are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
