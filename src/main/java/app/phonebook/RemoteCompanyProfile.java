package app.phonebook;

import org.json.JSONObject;
import org.fenberex.dialmyapp.company.CompanyProfileManager;

/** A profile as the server sent it, holding its full JSON until it is stored. */
public class RemoteCompanyProfile extends CompanyProfile {
    public final JSONObject data;

    public RemoteCompanyProfile(CompanyProfileManager manager, JSONObject data, long version) {
        super(manager, data.optString("profile"), data.optString("logo", null), data.optLong("version", version));
        this.data = data;
        setSearchTitle(data.optString("search-title", null));
    }

    @Override
    public JSONObject getData() {
        return data;
    }
}
