/*
 * Gives typed access to the views of the club categories info activity layout, including a nested
 * binding for an included toolbar. inflate and inflateAttached create the view tree and pass it to
 * bind. bind resolves 33 views by id in a fixed order, wraps the last one with ToolbarBinding.bind
 * and hands everything to the constructor. Fields are final and set once, so a binding stays tied
 * to the tree it was made from. If any lookup finds nothing, bind stops with an exception that
 * names the first absent id instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import br.com.quaroro.netapp.R;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for the club categories info activity layout.
 */
public final class ClubCategoriesInfoBinding implements ViewBinding {
    /**
     * Top-level view of the layout, taken from the view passed to bind and cast to
     * ConstraintLayout. getRoot returns it, and it is the object a caller places on screen.
     */
    public final ConstraintLayout root;

    /**
     * The layout id bound to this field does not follow the field's name (see the first lookup in
     * bind). The field name is therefore not a guide to which id fills it.
     */
    public final TextView categoriesClubTitle;
    /**
     * Every field from here to layoutToolbar is found below root. When built through bind, none is
     * ever null, because a failed lookup throws before construction.
     */
    public final ConstraintLayout categoriesInfoContainerBottom;
    public final ConstraintLayout categoriesInfoContainerTop;
    public final TextView categoriesInfoDescription;
    public final Button categoriesInfoDescriptionButton;
    public final TextView categoriesInfoDetail;
    public final ConstraintLayout categoriesInfoPanel;
    /**
     * The four box containers cover celphone, internet, telephone and tv, in that order. Each box
     * has a matching group of four views below.
     */
    public final ConstraintLayout categoriesInfoPanelBoxCelphone;
    public final ConstraintLayout categoriesInfoPanelBoxInternet;
    public final ConstraintLayout categoriesInfoPanelBoxTelephone;
    public final ConstraintLayout categoriesInfoPanelBoxTv;
    /**
     * First of four parallel groups, each in the order icon, Check, Label, Locker. bind looks them
     * up in the same order, group by group. Adding a fifth category means a new box field, four
     * new group fields, constructor parameters and lookups, all kept in this order.
     */
    public final AppCompatImageView categoriesInfoPanelCelphone;
    public final AppCompatImageView categoriesInfoPanelCelphoneCheck;
    public final TextView categoriesInfoPanelCelphoneLabel;
    public final AppCompatImageView categoriesInfoPanelCelphoneLocker;
    public final AppCompatImageView categoriesInfoPanelInternet;
    public final AppCompatImageView categoriesInfoPanelInternetCheck;
    public final TextView categoriesInfoPanelInternetLabel;
    public final AppCompatImageView categoriesInfoPanelInternetLocker;
    public final AppCompatImageView categoriesInfoPanelTelephone;
    public final AppCompatImageView categoriesInfoPanelTelephoneCheck;
    public final TextView categoriesInfoPanelTelephoneLabel;
    public final AppCompatImageView categoriesInfoPanelTelephoneLocker;
    public final AppCompatImageView categoriesInfoPanelTv;
    public final AppCompatImageView categoriesInfoPanelTvCheck;
    public final TextView categoriesInfoPanelTvLabel;
    public final AppCompatImageView categoriesInfoPanelTvLocker;
    /**
     * The tab strip and categoriesInfoViewpager are separate views resolved by their own ids. This
     * binding only exposes them; it does not connect them to each other.
     */
    public final TabLayout categoriesInfoTablayout;
    /**
     * Typed as plain View, so bind does no cast for this id, and the layout may use any view class
     * there without breaking binding.
     */
    public final View categoriesInfoTablayoutLine;
    public final TextView categoriesInfoTitle;
    public final TextView categoriesInfoTitleName;
    public final ViewPager2 categoriesInfoViewpager;
    /**
     * This is a nested binding for the included toolbar layout, not a view. Its inner views are
     * reached through this object, and their names are set by ToolbarBinding.
     */
    public final ToolbarBinding layoutToolbar;

    /**
     * Stores all 33 arguments plus root exactly as given, with no null checks; only bind
     * guarantees they are present. Many parameters share a type, especially the AppCompatImageView
     * and ConstraintLayout runs, so swapped arguments compile but bind the wrong views.
     */
    public ClubCategoriesInfoBinding(
            ConstraintLayout root,
            TextView categoriesClubTitle,
            ConstraintLayout categoriesInfoContainerBottom,
            ConstraintLayout categoriesInfoContainerTop,
            TextView categoriesInfoDescription,
            Button categoriesInfoDescriptionButton,
            TextView categoriesInfoDetail,
            ConstraintLayout categoriesInfoPanel,
            ConstraintLayout categoriesInfoPanelBoxCelphone,
            ConstraintLayout categoriesInfoPanelBoxInternet,
            ConstraintLayout categoriesInfoPanelBoxTelephone,
            ConstraintLayout categoriesInfoPanelBoxTv,
            AppCompatImageView categoriesInfoPanelCelphone,
            AppCompatImageView categoriesInfoPanelCelphoneCheck,
            TextView categoriesInfoPanelCelphoneLabel,
            AppCompatImageView categoriesInfoPanelCelphoneLocker,
            AppCompatImageView categoriesInfoPanelInternet,
            AppCompatImageView categoriesInfoPanelInternetCheck,
            TextView categoriesInfoPanelInternetLabel,
            AppCompatImageView categoriesInfoPanelInternetLocker,
            AppCompatImageView categoriesInfoPanelTelephone,
            AppCompatImageView categoriesInfoPanelTelephoneCheck,
            TextView categoriesInfoPanelTelephoneLabel,
            AppCompatImageView categoriesInfoPanelTelephoneLocker,
            AppCompatImageView categoriesInfoPanelTv,
            AppCompatImageView categoriesInfoPanelTvCheck,
            TextView categoriesInfoPanelTvLabel,
            AppCompatImageView categoriesInfoPanelTvLocker,
            TabLayout categoriesInfoTablayout,
            View categoriesInfoTablayoutLine,
            TextView categoriesInfoTitle,
            TextView categoriesInfoTitleName,
            ViewPager2 categoriesInfoViewpager,
            ToolbarBinding layoutToolbar
    ) {
        this.root = root;
        this.categoriesClubTitle = categoriesClubTitle;
        this.categoriesInfoContainerBottom = categoriesInfoContainerBottom;
        this.categoriesInfoContainerTop = categoriesInfoContainerTop;
        this.categoriesInfoDescription = categoriesInfoDescription;
        this.categoriesInfoDescriptionButton = categoriesInfoDescriptionButton;
        this.categoriesInfoDetail = categoriesInfoDetail;
        this.categoriesInfoPanel = categoriesInfoPanel;
        this.categoriesInfoPanelBoxCelphone = categoriesInfoPanelBoxCelphone;
        this.categoriesInfoPanelBoxInternet = categoriesInfoPanelBoxInternet;
        this.categoriesInfoPanelBoxTelephone = categoriesInfoPanelBoxTelephone;
        this.categoriesInfoPanelBoxTv = categoriesInfoPanelBoxTv;
        this.categoriesInfoPanelCelphone = categoriesInfoPanelCelphone;
        this.categoriesInfoPanelCelphoneCheck = categoriesInfoPanelCelphoneCheck;
        this.categoriesInfoPanelCelphoneLabel = categoriesInfoPanelCelphoneLabel;
        this.categoriesInfoPanelCelphoneLocker = categoriesInfoPanelCelphoneLocker;
        this.categoriesInfoPanelInternet = categoriesInfoPanelInternet;
        this.categoriesInfoPanelInternetCheck = categoriesInfoPanelInternetCheck;
        this.categoriesInfoPanelInternetLabel = categoriesInfoPanelInternetLabel;
        this.categoriesInfoPanelInternetLocker = categoriesInfoPanelInternetLocker;
        this.categoriesInfoPanelTelephone = categoriesInfoPanelTelephone;
        this.categoriesInfoPanelTelephoneCheck = categoriesInfoPanelTelephoneCheck;
        this.categoriesInfoPanelTelephoneLabel = categoriesInfoPanelTelephoneLabel;
        this.categoriesInfoPanelTelephoneLocker = categoriesInfoPanelTelephoneLocker;
        this.categoriesInfoPanelTv = categoriesInfoPanelTv;
        this.categoriesInfoPanelTvCheck = categoriesInfoPanelTvCheck;
        this.categoriesInfoPanelTvLabel = categoriesInfoPanelTvLabel;
        this.categoriesInfoPanelTvLocker = categoriesInfoPanelTvLocker;
        this.categoriesInfoTablayout = categoriesInfoTablayout;
        this.categoriesInfoTablayoutLine = categoriesInfoTablayoutLine;
        this.categoriesInfoTitle = categoriesInfoTitle;
        this.categoriesInfoTitleName = categoriesInfoTitleName;
        this.categoriesInfoViewpager = categoriesInfoViewpager;
        this.layoutToolbar = layoutToolbar;
    }

    /**
     * Meets the ViewBinding contract with the narrower ConstraintLayout return type, so callers
     * get layout-specific methods without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Shortcut for inflateAttached with no parent and no attachment, the usual form when the root
     * is later handed to an activity. With a null parent the inflater has no ViewGroup to build
     * the root's layout params from, so the root's layout_ attributes are not turned into params
     * at this point.
     */
    public static ClubCategoriesInfoBinding inflate(LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and then attaches by hand. This way the returned
     * binding always wraps the inflated root, while a non-null parent still supplies layout
     * params. If attachToParent is true with a null parent, parent.addView throws
     * NullPointerException.
     */
    public static ClubCategoriesInfoBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_claro_clube_categories_info, parent, false);
        if (attachToParent) {
            // Appends root after the parent's existing children. Because this happens before bind,
            // a failure inside bind leaves root already attached.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks every required view with ViewBindings.findChildViewById, which searches below
     * rootView, and nests each check inside the previous success. The first null drops through
     * every closing brace to the throw at the end. A view of the wrong class at an id raises
     * ClassCastException from the cast rather than the missing-view message. rootView itself must
     * be a ConstraintLayout for the final constructor call.
     */
    public static ClubCategoriesInfoBinding bind(View rootView) {
        // Set before every lookup, so it always holds the id just searched. That is what lets the
        // throw name the failing view without tracking which branch was left.
        int id;
        // This id's name does not match the field categoriesClubTitle. The pairing is fixed only
        // here, so renaming the id in the layout requires changing this line as well.
        id = R.id.categories_claro_clube_title;
        TextView categoriesClubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (categoriesClubTitle != null) {
            id = R.id.categories_info_container_bottom;
            ConstraintLayout categoriesInfoContainerBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (categoriesInfoContainerBottom != null) {
                id = R.id.categories_info_container_top;
                ConstraintLayout categoriesInfoContainerTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (categoriesInfoContainerTop != null) {
                    id = R.id.categories_info_description;
                    TextView categoriesInfoDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (categoriesInfoDescription != null) {
                        id = R.id.categories_info_description_button;
                        Button categoriesInfoDescriptionButton = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (categoriesInfoDescriptionButton != null) {
                            id = R.id.categories_info_detail;
                            TextView categoriesInfoDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (categoriesInfoDetail != null) {
                                // The panel container is looked up before its four boxes, and the
                                // boxes before their contents. A layout lacking a whole box is
                                // therefore reported by the box id, even if the views inside it
                                // are also gone.
                                id = R.id.categories_info_panel;
                                ConstraintLayout categoriesInfoPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (categoriesInfoPanel != null) {
                                    id = R.id.categories_info_panel_box_celphone;
                                    ConstraintLayout categoriesInfoPanelBoxCelphone = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (categoriesInfoPanelBoxCelphone != null) {
                                        id = R.id.categories_info_panel_box_internet;
                                        ConstraintLayout categoriesInfoPanelBoxInternet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (categoriesInfoPanelBoxInternet != null) {
                                            id = R.id.categories_info_panel_box_telephone;
                                            ConstraintLayout categoriesInfoPanelBoxTelephone = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (categoriesInfoPanelBoxTelephone != null) {
                                                id = R.id.categories_info_panel_box_tv;
                                                ConstraintLayout categoriesInfoPanelBoxTv = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (categoriesInfoPanelBoxTv != null) {
                                                    // The groups run celphone, internet, telephone, tv,
                                                    // and inside each group the order is icon, check,
                                                    // label, locker. Example: if only
                                                    // categories_info_panel_internet_label is absent,
                                                    // the first 17 lookups succeed (seven top-level
                                                    // views, four boxes, four celphone views, then
                                                    // internet icon and check), and the exception names
                                                    // that label id.
                                                    id = R.id.categories_info_panel_celphone;
                                                    AppCompatImageView categoriesInfoPanelCelphone = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (categoriesInfoPanelCelphone != null) {
                                                        id = R.id.categories_info_panel_celphone_check;
                                                        AppCompatImageView categoriesInfoPanelCelphoneCheck = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (categoriesInfoPanelCelphoneCheck != null) {
                                                            id = R.id.categories_info_panel_celphone_label;
                                                            TextView categoriesInfoPanelCelphoneLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (categoriesInfoPanelCelphoneLabel != null) {
                                                                id = R.id.categories_info_panel_celphone_locker;
                                                                AppCompatImageView categoriesInfoPanelCelphoneLocker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (categoriesInfoPanelCelphoneLocker != null) {
                                                                    id = R.id.categories_info_panel_internet;
                                                                    AppCompatImageView categoriesInfoPanelInternet = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (categoriesInfoPanelInternet != null) {
                                                                        id = R.id.categories_info_panel_internet_check;
                                                                        AppCompatImageView categoriesInfoPanelInternetCheck = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (categoriesInfoPanelInternetCheck != null) {
                                                                            id = R.id.categories_info_panel_internet_label;
                                                                            TextView categoriesInfoPanelInternetLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (categoriesInfoPanelInternetLabel != null) {
                                                                                id = R.id.categories_info_panel_internet_locker;
                                                                                AppCompatImageView categoriesInfoPanelInternetLocker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (categoriesInfoPanelInternetLocker != null) {
                                                                                    // Third group, for telephone, following the same
                                                                                    // four-step order. A failure here means both earlier
                                                                                    // groups were found in full.
                                                                                    id = R.id.categories_info_panel_telephone;
                                                                                    AppCompatImageView categoriesInfoPanelTelephone = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (categoriesInfoPanelTelephone != null) {
                                                                                        id = R.id.categories_info_panel_telephone_check;
                                                                                        AppCompatImageView categoriesInfoPanelTelephoneCheck = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (categoriesInfoPanelTelephoneCheck != null) {
                                                                                            id = R.id.categories_info_panel_telephone_label;
                                                                                            TextView categoriesInfoPanelTelephoneLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (categoriesInfoPanelTelephoneLabel != null) {
                                                                                                id = R.id.categories_info_panel_telephone_locker;
                                                                                                AppCompatImageView categoriesInfoPanelTelephoneLocker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (categoriesInfoPanelTelephoneLocker != null) {
                                                                                                    // Last panel group, for tv. After its locker lookup
                                                                                                    // succeeds, all four boxes and all sixteen group
                                                                                                    // views are known to be present.
                                                                                                    id = R.id.categories_info_panel_tv;
                                                                                                    AppCompatImageView categoriesInfoPanelTv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (categoriesInfoPanelTv != null) {
                                                                                                        id = R.id.categories_info_panel_tv_check;
                                                                                                        AppCompatImageView categoriesInfoPanelTvCheck = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (categoriesInfoPanelTvCheck != null) {
                                                                                                            id = R.id.categories_info_panel_tv_label;
                                                                                                            TextView categoriesInfoPanelTvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (categoriesInfoPanelTvLabel != null) {
                                                                                                                id = R.id.categories_info_panel_tv_locker;
                                                                                                                AppCompatImageView categoriesInfoPanelTvLocker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (categoriesInfoPanelTvLocker != null) {
                                                                                                                    id = R.id.categories_info_tablayout;
                                                                                                                    TabLayout categoriesInfoTablayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (categoriesInfoTablayout != null) {
                                                                                                                        // Unlike its neighbours, this result is kept as a
                                                                                                                        // plain View with no cast, matching the field's
                                                                                                                        // declared type.
                                                                                                                        id = R.id.categories_info_tablayout_line;
                                                                                                                        View categoriesInfoTablayoutLine = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (categoriesInfoTablayoutLine != null) {
                                                                                                                            id = R.id.categories_info_title;
                                                                                                                            TextView categoriesInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (categoriesInfoTitle != null) {
                                                                                                                                id = R.id.categories_info_title_name;
                                                                                                                                TextView categoriesInfoTitleName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (categoriesInfoTitleName != null) {
                                                                                                                                    id = R.id.categories_info_viewpager;
                                                                                                                                    ViewPager2 categoriesInfoViewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (categoriesInfoViewpager != null) {
                                                                                                                                        // The included toolbar is found by the id given to
                                                                                                                                        // it in this layout. Only its presence is checked
                                                                                                                                        // here; its contents are left to ToolbarBinding.
                                                                                                                                        id = R.id.layout_toolbar;
                                                                                                                                        View layoutToolbarView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (layoutToolbarView != null) {
                                                                                                                                            // Delegates the toolbar's own lookups to
                                                                                                                                            // ToolbarBinding.bind. Any exception thrown there
                                                                                                                                            // propagates as it is, instead of producing this
                                                                                                                                            // method's missing-view message, because that
                                                                                                                                            // message is built only after a null in this chain.
                                                                                                                                            ToolbarBinding layoutToolbar = ToolbarBinding.bind(layoutToolbarView);
                                                                                                                                            // Sole successful return, reached only when all 33
                                                                                                                                            // lookups returned non-null, the toolbar's included
                                                                                                                                            // view among them.
                                                                                                                                            return new ClubCategoriesInfoBinding((ConstraintLayout) rootView, categoriesClubTitle, categoriesInfoContainerBottom, categoriesInfoContainerTop, categoriesInfoDescription, categoriesInfoDescriptionButton, categoriesInfoDetail, categoriesInfoPanel, categoriesInfoPanelBoxCelphone, categoriesInfoPanelBoxInternet, categoriesInfoPanelBoxTelephone, categoriesInfoPanelBoxTv, categoriesInfoPanelCelphone, categoriesInfoPanelCelphoneCheck, categoriesInfoPanelCelphoneLabel, categoriesInfoPanelCelphoneLocker, categoriesInfoPanelInternet, categoriesInfoPanelInternetCheck, categoriesInfoPanelInternetLabel, categoriesInfoPanelInternetLocker, categoriesInfoPanelTelephone, categoriesInfoPanelTelephoneCheck, categoriesInfoPanelTelephoneLabel, categoriesInfoPanelTelephoneLocker, categoriesInfoPanelTv, categoriesInfoPanelTvCheck, categoriesInfoPanelTvLabel, categoriesInfoPanelTvLocker, categoriesInfoTablayout, categoriesInfoTablayoutLine, categoriesInfoTitle, categoriesInfoTitleName, categoriesInfoViewpager, layoutToolbar);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup, with id still pointing at the absent view.
        // getResourceName turns it into a name of the form package:id/entry. For example, a
        // missing tab strip yields one ending in id/categories_info_tablayout.
        String label = rootView.getResources().getResourceName(id);
        // Throws NullPointerException rather than returning null, so no caller ever receives a
        // binding with an absent view. The message is the fixed prefix followed by that resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(label));
    }
}
