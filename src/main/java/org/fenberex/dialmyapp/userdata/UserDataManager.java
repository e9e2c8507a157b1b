package org.fenberex.dialmyapp.userdata;

import android.content.Context;

import app.devicedata.UserDataCollector;
import http.HttpMethod;
import http.HttpRequest;
import org.fenberex.dialmyapp.app.ValueReportingSubsystem;

/** Sends the device and user data (UserDataCollector) to /phone.client when it changes, at most daily otherwise. */
public class UserDataManager extends ValueReportingSubsystem {
    public UserDataManager(Context context) {
        super(context, "UserDataManager", "/phone.client");
    }

    public void refreshUserData(boolean force) {
        if (force) forgetLastData();
        tryReport();
    }

    @Override
    public Long getReportInterval() {
        return 24L * 60 * 60 * 1000;
    }

    @Override
    public Object wantToSend() {
        if (!checkNetConnection()) return null;
        return new UserDataCollector(application).toJson(true, true).toString();
    }

    @Override
    public boolean doSend(Object value) {
        HttpRequest request = new HttpRequest(HttpMethod.POST, "/phone.client?action=userdata");
        request.setBody(value.toString());
        request.setAuthorized(true);
        int code = netConnection.execute(request).getStatusCode();
        if (code >= 200 && code < 300) {
            markReported(value.toString(), System.currentTimeMillis());
            return true;
        }
        return false;
    }
}
