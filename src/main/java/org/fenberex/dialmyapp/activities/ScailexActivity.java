/*
 * Picks the page this web-view activity opens for a fixed company id: the profile's own URL when
 * the manager has one, else an http asset page on the API host. It puts that URL, and the profile
 * icon when a profile exists, onto the launching intent.
 */
package org.fenberex.dialmyapp.activities;

import android.content.Intent;

import app.phonebook.CompanyProfile;

import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.company.CompanyProfileManager;

public class ScailexActivity extends LucyAwareActivity {

    public CompanyProfileManager profileManager;

    @Override
    public void beforeWebViewCreated() {
        String url;
        final String companyId = "SUNY";
        // profileManager is used unguarded, so it must be assigned before this runs.
        CompanyProfile profile = profileManager.findProfile(companyId);
        String profileName = profile != null ? profile.getUrl() : null;
        if (profileName != null) {
            url = profileName;
        } else {
            url = "http://" + RestClientConfiguration.getAPIServerHost(getApplicationContext()) + "/assets/wellknown/scailex/main.html";
        }
        Intent intent = getIntent();
        if (profile != null) {
            intent.putExtra("icon", profile.getIcon());
        }
        intent.putExtra("url", url);
        // Super runs last, after the url and icon extras are already on the intent.
        super.beforeWebViewCreated();
    }
}
