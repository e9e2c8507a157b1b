/*
 * Reports the stored push registration id to the server and routes incoming JSON messages to other
 * subsystems. When the configuration allows push, configure schedules a check after 10 seconds and
 * wantToSend offers the stored id. doSend POSTs that id to /phone.client and marks it reported on
 * success. reportLater clears stored data, then calls tryReport after a delay. Each message goes,
 * through execute, to the subsystem named by its service field.
 */
package org.fenberex.dialmyapp.messages;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.Subsystem;
import org.fenberex.dialmyapp.app.ValueReportingSubsystem;
import org.fenberex.dialmyapp.util.AppUtils;

import http.ResponseCallback;

import http.HttpMethod;
import http.HttpRequest;

public class GCMManager  extends ValueReportingSubsystem 
{
	/**
	 * Equals 82,800,000 ms and is returned by getReportInterval.
	 */
	public static final Long REPORT_INTERVAL_MILLIS =  TimeUnit.HOURS.toMillis(23); // 23 hours

	public GCMManager(Context application)
	{
		super(application, "GCMManager", "");
	}


	@Override
	public void configure()
	{
		if(!application.getConfiguration().canRegisterPush())
			return;
		application.executeDelayed(new Runnable() {
			@Override
			public void run()
			{
				AppUtils.isGooglePlayServicesAvailable(application);
			}
		}, 10, TimeUnit.SECONDS);


		return;

	}


	@Override
	public Object wantToSend()
	{
		if(!application.getConfiguration().canRegisterPush())
			return null;

		String registrationId = preferences.getString("REGISTRATION_ID");
		// A missing or empty id means nothing to send, so after forgetLastData this returns null.
		return registrationId == null || registrationId.isEmpty() ? null : registrationId;
	}


	@Override
	public boolean doSend(Object valToSend)
	{
		String storedVal=valToSend.toString();
		// Taken before the request, so the recorded report time is when sending began.
		long builtTime = System.currentTimeMillis();

		i("Trying send registration update KEY_DEVICE_ID=" + application.getDeviceId_2());
        final HttpRequest req = new HttpRequest(HttpMethod.POST,"/phone.client");
		req.setBody("");
		req.setAuthorized(Boolean.TRUE);
		req.addParam("action","register");
		req.addParam("registrationId",storedVal);
		req.addParam("deviceId",application.getDeviceId_2());
		req.setResponseHandler(new ResponseCallback());


		final String result = (String) netConnection.execute(req).getResult();

		// A null result is a failure: a debug broadcast goes out and nothing is marked reported.
		if (result == null)
		{
			application.debugBroadcast("errorSendGCMRegId", "message", "");
			return false;
		}

		markReported(storedVal, builtTime);


		return true;
	}


	@Override
	public void handleIntent(final Intent intent)
	{
		tryReport();
	}

	@Override
	public void forgetLastData() {
		super.forgetLastData();
		preferences.putString("REGISTRATION_ID", "");
	}


	@Override
	public Long getReportInterval() {
		return REPORT_INTERVAL_MILLIS;
	}

	public final void reportLater(int seconds)
	{
		i("forceReportLater");
		forgetLastData();
		i("forgetLastData executed");

		executeDelayed(new Runnable() {
			@Override
			public void run()
			{
				GCMManager.triggerReport(GCMManager.this);
			}
		}, seconds, TimeUnit.SECONDS);
	}

	public static void triggerReport(GCMManager balanceManager) {
		balanceManager.tryReport();
	}


	public void handleMessages(final JSONArray messages)
	{
		if(messages==null) return;

		// An empty array does nothing; entries that are not objects come back null and
		// dispatchMessage skips them.
		for(int i=0; i!=messages.length(); ++i)
			dispatchMessage(messages.optJSONObject(i));
	}

	public void dispatchMessage(final JSONObject message)
	{
		if(message==null)
			return;


		// Messages without a service field go to MessageManager; names with no registered
		// subsystem are dropped.
		String serviceName = message.optString("service", "MessageManager");

		final Subsystem subsystem = application.subsystemsByName.get(serviceName);

		if(subsystem!=null)
		{
			execute(new Runnable() {
				@Override
				public void run()
				{
					subsystem.onMessage(message);
				}
			});
		}
	}

}
