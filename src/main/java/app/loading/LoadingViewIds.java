/*
 * Int identifiers for views: three step-count layouts, six numbered loading text views and a
 * rocket image.
 */
package app.loading;

public final class LoadingViewIds {
    public static final int five_steps_layout = 2131363100;
    public static final int four_steps_layout = 2131363124;
    /**
     * The six text view ids run consecutively, from 2131363795 to 2131363800.
     */
    public static final int loading_textview_1 = 2131363795;
    public static final int loading_textview_2 = 2131363796;
    public static final int loading_textview_3 = 2131363797;
    public static final int loading_textview_4 = 2131363798;
    public static final int loading_textview_5 = 2131363799;
    public static final int loading_textview_6 = 2131363800;
    public static final int rocket_image = 2131364716;
    public static final int six_steps_layout = 2131365102;
}
