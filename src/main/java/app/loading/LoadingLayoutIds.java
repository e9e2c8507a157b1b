/*
 * Names three layout resources by int identifier, one each for the four, five and six step loading
 * fragments.
 */
package app.loading;

public final class LoadingLayoutIds {
    public static final int fragment_five_steps_loading = 2131558666;
    public static final int fragment_four_steps_loading = 2131558667;
    public static final int fragment_six_steps_loading = 2131558778;
}
