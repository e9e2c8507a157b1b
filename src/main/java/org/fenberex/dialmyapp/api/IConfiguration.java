package org.fenberex.dialmyapp.api;

import android.content.Context;

/** What the host app decides about the SDK (ConfigurationDefault is the default). */
public interface IConfiguration {
    int getDefaultDrawableId(Context c);

    String getFilesDir(Context c);

    ILinkHandler getLinkHandler();

    String getPredefinedJsonContent(Context c);

    String getUserAgentStringPrefix(Context c);

    boolean shouldDiscoverTelcelPhoneNumberOverWebPage();

    boolean shouldFilterUserPhoneNumber();

    boolean allowContactPermission();

    boolean shouldShowHuaweiDialog();

    boolean canRegisterPush();

    boolean shouldCreateShortcut();

    boolean shouldPlayFirstSoundDuringInterception();

    boolean shouldPlaySecondSoundDuringInterception();

    String getPhonePermissionIntentAction();
}
