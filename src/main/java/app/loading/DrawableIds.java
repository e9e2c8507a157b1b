/*
 * Holds int constants that name drawable resources by identifier, so other code can pass a named
 * value where a drawable id is expected. The class has only static fields and no behaviour, and
 * nothing here reads or changes them at run time. Each field is a compile-time constant, so javac
 * copies its value into every class that uses it. Changing a value here takes effect only after
 * those classes are recompiled too.
 */
package app.loading;

/**
 * Fields are listed in plain string order of their names, not by the number in the suffix, which
 * is why steps4_loading135 sits ahead of steps4_loading35 and steps5_loading25 sits between
 * steps5_loading235 and steps5_loading275.
 */
public final class DrawableIds {
    /**
     * Stands apart from the steps blocks: its value is not adjacent to theirs, and no other
     * constant shares its name prefix.
     */
    public static final int background_card_circled_new_ad = 2131230966;
    /**
     * From here to the end of the class the values rise by exactly one per field, from 2131231889
     * to 2131232002, with no gaps and no repeats. Together with the separate value above, every
     * constant in the class is distinct, so all of them can serve as case labels in one switch
     * statement.
     */
    public static final int steps4_loading = 2131231889;
    public static final int steps4_loading135 = 2131231890;
    public static final int steps4_loading145 = 2131231891;
    public static final int steps4_loading155 = 2131231892;
    public static final int steps4_loading165 = 2131231893;
    public static final int steps4_loading175 = 2131231894;
    public static final int steps4_loading225 = 2131231895;
    public static final int steps4_loading235 = 2131231896;
    public static final int steps4_loading245 = 2131231897;
    public static final int steps4_loading255 = 2131231898;
    public static final int steps4_loading265 = 2131231899;
    public static final int steps4_loading35 = 2131231900;
    public static final int steps4_loading45 = 2131231901;
    public static final int steps4_loading55 = 2131231902;
    public static final int steps4_loading65 = 2131231903;
    public static final int steps4_loading75 = 2131231904;
    public static final int steps4_loading85 = 2131231905;
    /**
     * Each steps block ends with _full and _half pairs for circle numbers starting at 2. The
     * steps4 block stops at 4, steps5 at 5 and steps6 at 6, so the highest circle number matches
     * the block's prefix; here that gives three pairs after 16 suffixed loading fields.
     */
    public static final int steps4_loading_circle_2_full = 2131231906;
    public static final int steps4_loading_circle_2_half = 2131231907;
    public static final int steps4_loading_circle_3_full = 2131231908;
    public static final int steps4_loading_circle_3_half = 2131231909;
    public static final int steps4_loading_circle_4_full = 2131231910;
    public static final int steps4_loading_circle_4_half = 2131231911;
    /**
     * Opens the steps5 block: the plain steps5_loading, then 37 suffixed loading fields, then four
     * circle pairs numbered 2 to 5.
     */
    public static final int steps5_loading = 2131231912;
    public static final int steps5_loading105 = 2131231913;
    public static final int steps5_loading115 = 2131231914;
    public static final int steps5_loading145 = 2131231915;
    public static final int steps5_loading155 = 2131231916;
    public static final int steps5_loading165 = 2131231917;
    public static final int steps5_loading175 = 2131231918;
    public static final int steps5_loading185 = 2131231919;
    public static final int steps5_loading195 = 2131231920;
    public static final int steps5_loading205 = 2131231921;
    public static final int steps5_loading215 = 2131231922;
    public static final int steps5_loading225 = 2131231923;
    public static final int steps5_loading235 = 2131231924;
    public static final int steps5_loading25 = 2131231925;
    public static final int steps5_loading275 = 2131231926;
    public static final int steps5_loading285 = 2131231927;
    public static final int steps5_loading295 = 2131231928;
    public static final int steps5_loading305 = 2131231929;
    public static final int steps5_loading315 = 2131231930;
    public static final int steps5_loading325 = 2131231931;
    public static final int steps5_loading335 = 2131231932;
    public static final int steps5_loading345 = 2131231933;
    public static final int steps5_loading35 = 2131231934;
    public static final int steps5_loading355 = 2131231935;
    public static final int steps5_loading395 = 2131231936;
    public static final int steps5_loading405 = 2131231937;
    public static final int steps5_loading415 = 2131231938;
    public static final int steps5_loading425 = 2131231939;
    public static final int steps5_loading435 = 2131231940;
    public static final int steps5_loading445 = 2131231941;
    public static final int steps5_loading45 = 2131231942;
    public static final int steps5_loading455 = 2131231943;
    public static final int steps5_loading465 = 2131231944;
    public static final int steps5_loading55 = 2131231945;
    public static final int steps5_loading65 = 2131231946;
    public static final int steps5_loading75 = 2131231947;
    public static final int steps5_loading85 = 2131231948;
    public static final int steps5_loading95 = 2131231949;
    public static final int steps5_loading_circle_2_full = 2131231950;
    public static final int steps5_loading_circle_2_half = 2131231951;
    public static final int steps5_loading_circle_3_full = 2131231952;
    public static final int steps5_loading_circle_3_half = 2131231953;
    public static final int steps5_loading_circle_4_full = 2131231954;
    public static final int steps5_loading_circle_4_half = 2131231955;
    public static final int steps5_loading_circle_5_full = 2131231956;
    public static final int steps5_loading_circle_5_half = 2131231957;
    /**
     * Opens the steps6 block: the plain steps6_loading, then 34 suffixed loading fields, then five
     * circle pairs numbered 2 to 6.
     */
    public static final int steps6_loading = 2131231958;
    public static final int steps6_loading115 = 2131231959;
    public static final int steps6_loading125 = 2131231960;
    public static final int steps6_loading135 = 2131231961;
    public static final int steps6_loading145 = 2131231962;
    public static final int steps6_loading155 = 2131231963;
    public static final int steps6_loading165 = 2131231964;
    public static final int steps6_loading175 = 2131231965;
    public static final int steps6_loading215 = 2131231966;
    public static final int steps6_loading225 = 2131231967;
    public static final int steps6_loading235 = 2131231968;
    public static final int steps6_loading245 = 2131231969;
    public static final int steps6_loading25 = 2131231970;
    public static final int steps6_loading255 = 2131231971;
    public static final int steps6_loading265 = 2131231972;
    public static final int steps6_loading305 = 2131231973;
    public static final int steps6_loading315 = 2131231974;
    public static final int steps6_loading325 = 2131231975;
    public static final int steps6_loading335 = 2131231976;
    public static final int steps6_loading345 = 2131231977;
    public static final int steps6_loading35 = 2131231978;
    public static final int steps6_loading355 = 2131231979;
    public static final int steps6_loading365 = 2131231980;
    public static final int steps6_loading395 = 2131231981;
    public static final int steps6_loading405 = 2131231982;
    public static final int steps6_loading415 = 2131231983;
    public static final int steps6_loading425 = 2131231984;
    public static final int steps6_loading435 = 2131231985;
    public static final int steps6_loading445 = 2131231986;
    public static final int steps6_loading45 = 2131231987;
    public static final int steps6_loading455 = 2131231988;
    public static final int steps6_loading55 = 2131231989;
    public static final int steps6_loading65 = 2131231990;
    public static final int steps6_loading75 = 2131231991;
    public static final int steps6_loading85 = 2131231992;
    public static final int steps6_loading_circle_2_full = 2131231993;
    public static final int steps6_loading_circle_2_half = 2131231994;
    public static final int steps6_loading_circle_3_full = 2131231995;
    public static final int steps6_loading_circle_3_half = 2131231996;
    public static final int steps6_loading_circle_4_full = 2131231997;
    public static final int steps6_loading_circle_4_half = 2131231998;
    public static final int steps6_loading_circle_5_full = 2131231999;
    public static final int steps6_loading_circle_5_half = 2131232000;
    public static final int steps6_loading_circle_6_full = 2131232001;
    /**
     * Last and highest value of the consecutive run that began at steps4_loading, 113 above its
     * start.
     */
    public static final int steps6_loading_circle_6_half = 2131232002;
}
