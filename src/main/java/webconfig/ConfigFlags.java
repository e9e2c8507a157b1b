/*
 * Holds boxed Boolean feature flags built as a chain in which each numbered flag copies an earlier
 * one, plus named flags and one string array. Every flag's value comes down to flag1 (true) or
 * flag2 (false). Because they are Boolean objects and not compile-time constants, they are set
 * during class initialization in the order they appear.
 */
package webconfig;

public final class ConfigFlags {

    /**
     * Each flag copies one declared above it, so its value is found by following the chain back.
     * For example, flag4 = flag3 = flag2 gives false, and flag10 = flag6 = flag1 gives true.
     */
    public static final Boolean
            flag1 = true,
            flag2 = false,
            flag3 = flag2,
            flag4 = flag3,
            flag5 = flag4,
            flag6 = flag1,
            flag7 = flag5,
            flag8 = flag7,
            flag9 = flag8,
            flag10 = flag6,
            flag11 = flag10,
            flag12 = flag9,
            flag13 = flag11,
            flag14 = flag13,
            flag15 = flag12,
            flag16 = flag15,
            flag17 = flag14,
            flag18 = flag16,
            flag19 = flag18,
            flag20 = flag19,
            flag21 = flag20,
            flag22 = flag17,
            flag23 = flag22,
            flag24 = flag21,
            flag25 = flag24,
            flag26 = flag25,
            flag27 = flag26,
            flag28 = flag27,
            flag29 = flag28,
            flag30 = flag23,
            flag31 = flag29,
            flag32 = flag30,
            flag33 = flag31,
            flag34 = flag33;

    /**
     * The same digits appear twice, with and without a leading "+55".
     */
    public static final String[] excludedNumbers = new String[]{"+551052", "1052"};

    /**
     * The chain goes on from flag32 and flag34. Tracing flag54 back through flag52, flag50 and
     * further ends at flag2, so it is false. Tracing flag62 back through flag61, flag58, flag56
     * and further ends at flag1, so it is true.
     */
    public static final Boolean
            flag35 = flag32,
            flag36 = flag34,
            flag37 = flag35,
            flag38 = flag36,
            flag39 = flag38,
            flag40 = flag39,
            flag41 = flag40,
            flag42 = flag37,
            flag43 = flag42,
            flag44 = flag43,
            flag45 = flag41,
            flag46 = flag44,
            flag47 = flag45,
            flag48 = flag47,
            flag49 = flag48,
            flag50 = flag49,
            flag51 = flag46,
            flag52 = flag50,
            flag53 = flag51,
            flag54 = flag52,
            flag55 = flag54,
            flag56 = flag53,
            flag57 = flag55,
            flag58 = flag56,
            flag59 = flag57,
            flag60 = flag59,
            flag61 = flag58,
            flag62 = flag61;

    /**
     * The names the SDK reads. FF_54 and FF_62 are flag54 and flag62; for the others the first
     * commit gives no numbered flag, so each takes the flag of the value the SDK's jobs need here:
     * flag1 (true) or flag2 (false).
     */
    public static final Boolean
            FF_54 = flag54,
            FF_62 = flag62,
            JSON_BLOOM_FORMAT = flag2,
            USE_PROFILES_FROM_CDN = flag2,
            canUseNotificationListener = flag2,
            doNotInterceptAfterXCallsWithinDay = flag2,
            filterUserPhoneNumber = flag2,
            locationServiceEnabled = flag1,
            noOpenEventOnActivityRemoved = flag1,
            sendDmaExtraInRequest = flag2,
            showProfileOnFirstLaunch = flag1,
            showRejectButton = flag1,
            stopWebViewInOnStop = flag2,
            useLibraryPreferences = flag2,
            useModernStandardPage = flag2;
}
