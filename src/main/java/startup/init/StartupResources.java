/*
 * Holds the string resource id that StartupManager reads as its meta-data marker.
 */
package startup.init;

public final class StartupResources {
    public static final int androidx_startup = 2131886148;
}
