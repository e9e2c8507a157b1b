/*
 * Shows a dialog telling the user that location access is needed, styled and worded from an
 * optional configuration Bundle passed in the arguments under ARG_BUNDLE_CONFIG. The host activity
 * must implement LocationDialogListener, because onAttach casts it and keeps it in listener.
 * onCreateDialog removes the title bar and onCreateView inflates the layout. onViewCreated then
 * reads the configuration, or falls back to built-in colors and sizes, and paints the title,
 * message, dividers and the two buttons. Either button cancels the dialog, and only the enable
 * button then calls onEnableClicked on the stored listener.
 */
package app.location;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dynatrace.android.callback.Callback;

import io.DialogLayoutIds;
import io.DialogViewIds;
import io.StringIds;

import org.fenberex.dialmyapp.util.StringsUtil;

public class LocationDialogFragment extends DialogFragment {
    /**
     * Set in onAttach and read only by the enable button's click handler; it stays null until the
     * fragment is attached.
     */
    public LocationDialogListener listener;

    /**
     * Static accessor that the anonymous enable-button listener uses to reach the outer fragment's
     * listener.
     */
    public static LocationDialogListener getListener(LocationDialogFragment fragment) {
        return fragment.listener;
    }

    /**
     * Callback the host activity implements; the enable button fires it after cancelling the
     * dialog.
     */
    public interface LocationDialogListener {
        void onEnableClicked();
    }

    /**
     * The cast throws ClassCastException when the host does not implement LocationDialogListener,
     * so a wrong host fails at attach time rather than on the first enable click.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.listener = (LocationDialogListener) activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // FEATURE_NO_TITLE has to be requested before any content is set, so it is called on the
        // freshly built dialog.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false and returned, leaving the dialog fragment
        // to place it in the dialog.
        return inflater.inflate(DialogLayoutIds.dma_fragment_dialog_no_location_access, container, false);
    }

    /**
     * All styling is first read into locals and applied afterwards, so both branches must assign
     * every local before any widget is touched.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String titleText;
        String locale;
        String verLineColor;
        String horLineColor;
        String textBackground;
        String mapProfile;
        int titleSize;
        String titleColor;
        String titleBackground;
        int cancelSize;
        String cancelColor;
        String cancelBackground;
        String cancelText;
        int enableSize;
        String enableColor;
        String enableBackground;
        String enableText;
        String needAccessText;
        int textSize;
        String textColor;
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, or no config bundle, built-in colors and 22dp sizes are used and
        // every text stays null, so the title, message and buttons get no text from this method.
        if (getArguments() == null || getArguments().getBundle("ARG_BUNDLE_CONFIG") == null) {
            mapProfile = null;
            verLineColor = "#F1B520";
            horLineColor = "#F1B520";
            titleBackground = "#EBEBEB";
            titleColor = "#2D80C2";
            titleSize = 22;
            textBackground = "#FFFFFF";
            textColor = "#E7E7E7";
            textSize = 22;
            cancelText = null;
            needAccessText = null;
            cancelBackground = "#FFFFFF";
            cancelColor = "#7F7F7F";
            cancelSize = 22;
            titleText = null;
            enableText = null;
            enableBackground = "#FFFFFF";
            enableColor = "#1F1F1F";
            enableSize = 22;
            locale = null;
        } else {
            Bundle config = getArguments().getBundle("ARG_BUNDLE_CONFIG");
            locale = config.getString("locale");
            mapProfile = config.getString("map-profile");
            titleBackground = config.getString("map-popup-title-background");
            titleColor = config.getString("map-popup-title-color");
            // Bundle.getInt returns 0 for a missing key, so a config that leaves out a size gives
            // text drawn at 0dp rather than the 22dp default.
            titleSize = config.getInt("map-popup-title-size");
            String textBackground2 = config.getString("map-popup-text-background");
            String textColor2 = config.getString("map-popup-text-color");
            textSize = config.getInt("map-popup-text-size");
            horLineColor = config.getString("map-popup-hor-line-color");
            verLineColor = config.getString("map-popup-ver-line-color");
            cancelText = config.getString("map-popup-button-cancel-text");
            // A missing text falls back to the localized string resource for the given locale;
            // when both the text and the locale are absent it stays null. The enable text, message
            // text and title follow the same rule below.
            if (cancelText == null && locale != null) {
                cancelText = StringsUtil.getStringByLocale(getActivity(), StringIds.fragment_dialog_no_location_access_cancel, locale);
            }
            cancelBackground = config.getString("map-popup-button-cancel-background");
            cancelColor = config.getString("map-popup-button-cancel-color");
            cancelSize = config.getInt("map-popup-button-cancel-size");
            enableText = config.getString("map-popup-button-enable-text");
            if (enableText == null && locale != null) {
                enableText = StringsUtil.getStringByLocale(getActivity(), StringIds.fragment_dialog_no_location_access_enable, locale);
            }
            enableBackground = config.getString("map-popup-button-enable-background");
            enableColor = config.getString("map-popup-button-enable-color");
            enableSize = config.getInt("map-popup-button-enable-size");
            String needAccessText2 = config.getString("map-popup-need-access-to-loc-text");
            if (needAccessText2 == null && locale != null) {
                needAccessText2 = StringsUtil.getStringByLocale(getActivity(), StringIds.fragment_dialog_no_location_access_text, locale);
            }
            needAccessText = needAccessText2;
            titleText = config.getString("map-popup-loc-access-disabled-text");
            if (titleText == null && locale != null) {
                titleText = StringsUtil.getStringByLocale(getActivity(), StringIds.fragment_dialog_no_location_access_title, locale);
            }
            textBackground = textBackground2;
            textColor = textColor2;
        }
        if (mapProfile == null) {
            getString(StringIds.app_name);
        }
        // Color.parseColor throws IllegalArgumentException for a string it does not recognise, so
        // every color value in the config must be a form it accepts, such as the #RRGGBB strings
        // used as defaults.
        LinearLayout titleWrapper = (LinearLayout) view.findViewById(DialogViewIds.fragment_dialog_no_location_access_title_wrapper);
        titleWrapper.setBackgroundColor(Color.parseColor(titleBackground));
        TextView title = (TextView) view.findViewById(DialogViewIds.fragment_dialog_no_location_access_title);
        // Sizes are in density-independent pixels: the default 22 gives 22dp text, scaled by the
        // screen density.
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleSize);
        title.setTextColor(Color.parseColor(titleColor));
        title.setText(titleText);
        LinearLayout textWrapper = (LinearLayout) view.findViewById(DialogViewIds.fragment_dialog_no_location_access_text_wrapper);
        textWrapper.setBackgroundColor(Color.parseColor(textBackground));
        TextView text = (TextView) view.findViewById(DialogViewIds.fragment_dialog_no_location_access_text);
        text.setText(needAccessText);
        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        text.setTextColor(Color.parseColor(textColor));
        LinearLayout divider = (LinearLayout) view.findViewById(DialogViewIds.fragment_dialog_no_location_horizontal_line);
        divider.setBackgroundColor(Color.parseColor(horLineColor));
        LinearLayout divider2 = (LinearLayout) view.findViewById(DialogViewIds.fragment_dialog_no_location_vertical_line);
        divider2.setBackgroundColor(Color.parseColor(verLineColor));
        Button cancelButton = (Button) view.findViewById(DialogViewIds.fragment_dialog_no_location_access_cancel);
        // The pressed state must be added before the wildcard, because a StateListDrawable uses
        // the first entry whose states match and WILD_CARD matches every state. Added the other
        // way round, the pressed gray #AAAAAA would never show.
        StateListDrawable drawable = new StateListDrawable();
        // 16842919 is android.R.attr.state_pressed
        drawable.addState(new int[]{16842919}, new ColorDrawable(Color.parseColor("#AAAAAA")));
        drawable.addState(StateSet.WILD_CARD, new ColorDrawable(Color.parseColor(cancelBackground)));
        cancelButton.setBackgroundDrawable(drawable);
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, cancelSize);
        cancelButton.setTextColor(Color.parseColor(cancelColor));
        cancelButton.setText(cancelText);
        // Callback.onClick_ENTER and onClick_EXIT bracket the handler, with EXIT in finally so it
        // still runs if cancelling throws.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_ENTER(view);
                try {
                    // requireDialog throws IllegalStateException when the fragment has no dialog;
                    // otherwise cancel closes the dialog through its cancel path.
                    LocationDialogFragment.this.requireDialog().cancel();
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
        // Styled the same way as the cancel button, with its own background under the shared
        // pressed gray.
        Button enableButton = (Button) view.findViewById(DialogViewIds.fragment_dialog_no_location_access_enable);
        StateListDrawable enableDrawable = new StateListDrawable();
        enableDrawable.addState(new int[]{16842919}, new ColorDrawable(Color.parseColor("#AAAAAA")));
        enableDrawable.addState(StateSet.WILD_CARD, new ColorDrawable(Color.parseColor(enableBackground)));
        enableButton.setBackgroundDrawable(enableDrawable);
        enableButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, enableSize);
        enableButton.setTextColor(Color.parseColor(enableColor));
        enableButton.setText(enableText);
        enableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_ENTER(view);
                try {
                    // The dialog is cancelled first and the listener is called afterwards, so
                    // onEnableClicked runs with the dialog already closing; if the fragment was
                    // never attached, listener is null and this call throws after the cancel.
                    LocationDialogFragment.this.requireDialog().cancel();
                    LocationDialogFragment.getListener(LocationDialogFragment.this).onEnableClicked();
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
    }
}
