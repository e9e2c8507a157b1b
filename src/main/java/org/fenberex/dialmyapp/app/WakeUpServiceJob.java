/*
 * Turns app actions into WorkManager jobs of three kinds: one-time jobs run by DialMyAppWorker,
 * one-time jobs carrying an intent run by DialMyAppIntentWorker, and unique periodic jobs. Bundle
 * or Intent payloads are flattened by toWorkData into the job's input Data, together with the
 * action name and a force flag. Both kinds of one-time job share the tag "one_time_start_" plus
 * the action. hasActiveWork queries that tag to skip duplicates, and cancelOneTimeStart uses it to
 * cancel them. Periodic jobs use the bare action as both tag and unique name. The post* entry
 * points move enqueueing onto the main thread, where the duplicate check waits at most 200 ms.
 */
package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.Data;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

public class WakeUpServiceJob
{
	public CountDownLatch latch = new CountDownLatch(0);
	public String name = null;

	/**
	 * Copies only String, Boolean, Double, Integer, Long and String[] values. Values of any other
	 * type, and null values, are dropped without notice, so a Float or a nested Bundle never
	 * reaches the worker. A null bundle yields Data holding just the two entries added after the
	 * loop.
	 */
	public static Data toWorkData(Bundle data, String action)
	{
		Data.Builder builder = new Data.Builder();
		if (data != null)
		{
			for(String key: data.keySet())
			{
				Object objVal = data.get(key);
				if(objVal instanceof String)
				{
					String value = (String) objVal;
					builder.putString(key, value);
				}
				if(objVal instanceof Boolean)
				{
					Boolean value = (Boolean) objVal;
					builder.putBoolean(key, value);
				}
				if(objVal instanceof Double)
				{
					Double value = (Double) objVal;
					builder.putDouble(key, value);
				}
				if(objVal instanceof Integer)
				{
					Integer value = (Integer) objVal;
					builder.putInt(key, value);
				}
				if(objVal instanceof Long)
				{
					Long value = (Long) objVal;
					builder.putLong(key, value);
				}
				if(objVal instanceof String[])
				{
					String[] value = (String[]) objVal;
					builder.putStringArray(key, value);
				}
			}
		}
		// These two entries are written after the loop, so they win over bundle keys of the same
		// name: a bundle whose "action" is "x" still produces Data whose "action" is the method's
		// action argument.
		builder.putBoolean("force", true);
		builder.putString("action", action);
		return builder.build();
	}

	/**
	 * Returns null only when both attempts fail, so callers must check the result.
	 */
	public static WorkManager getWorkManager(Context ctx)
	{
		WorkManager workManager = null;
		try
		{
			// getInstance throws when WorkManager was never initialised, which is why the failure
			// is caught here instead of propagated.
			workManager = WorkManager.getInstance(ctx);
		} catch (Throwable ignore) {}
		if(workManager == null) {
			try {
				// As a fallback, this initialises WorkManager with a default Configuration and
				// asks again. If initialize itself throws, the retry in the same try block is
				// skipped and null is returned.
				WorkManager.initialize(ctx, new Configuration.Builder().build());
				workManager = WorkManager.getInstance(ctx);
			} catch (Throwable ignore) {}
			BaseApplication.i("WorkManager getInstance() returned null, now: " + workManager);
		}
		return workManager;
	}

    public static void scheduleOneTimeWork(String action, long delay, long maxDelay, Bundle extras, Context context)
    {
        enqueueOneTimeWork(action, delay, maxDelay, extras, context);
    }

	/**
	 * This four-argument form goes through postUniqueWork with durable false, so it runs on the
	 * main thread and uses the KEEP policy. The five-argument form below enqueues on the calling
	 * thread and passes durable on as force_restart.
	 */
	public static void scheduleUniqueWork(String action, long period, Bundle extras, Context context)
	{
		postUniqueWork(action, period, extras, false, context);
	}

	public static void scheduleUniqueWork(String action, long period, Bundle extras, boolean durable, Context context)
	{
		enqueueUniqueWork(action, period, extras, durable, context);
	}

	/**
	 * Cancels every one-time job for this action, from both enqueueOneTimeWork and
	 * enqueueIntentWork, since both use this tag. Failures, including a null WorkManager, are only
	 * logged.
	 */
	public static void cancelOneTimeStart(String action, Context ctx) {
		try {
			WorkManager wm = getWorkManager(ctx);
			wm.cancelAllWorkByTag("one_time_start_" + action);
		} catch (Throwable t) {
			BaseApplication.i("WakeUpServiceJob exception: " + t);
		}
	}

	public static void scheduleIntentWork(String action, Intent intent, Context context, boolean run_once)
    {
        enqueueIntentWork(action, intent, context, run_once);
    }

    /**
     * Schedules an immediate one-time job with zero delay, routed through the main thread.
     */
    public static void startWork(final String action, final Bundle extras, final Context context)
    {
        postOneTimeWork(action, 0, 0, extras, context);
    }

	/**
	 * On the main thread the work is enqueued at once. On any other thread, including one without
	 * a Looper where myLooper() is null, the work is posted to the main Looper and runs later, so
	 * the call returns before the job exists.
	 */
	public static void postOneTimeWork(final String action, final long delay, final long maxDelay, final Bundle extras, final Context context)
	{
		Handler handler = new Handler(Looper.getMainLooper());
		if(Looper.myLooper() != null && Looper.myLooper().equals(Looper.getMainLooper()))
		{
			enqueueOneTimeWork(action, delay, maxDelay, extras, context);
		}
		else
		{
			handler.post(new Runnable() {
				@Override
				public void run()
				{
                    enqueueOneTimeWork(action, delay, maxDelay, extras, context);
				}
			});
		}
	}

	public static void postUniqueWork(final String action, final long delay, final Bundle extras, final boolean durable, final Context context)
	{
		Handler handler = new Handler(Looper.getMainLooper());
		if(Looper.myLooper() != null && Looper.myLooper().equals(Looper.getMainLooper()))
		{
			enqueueUniqueWork(action, delay, extras, durable, context);
		}
		else
		{
			handler.post(new Runnable() {
				@Override
				public void run()
				{
                    enqueueUniqueWork(action, delay, extras, durable, context);
				}
			});
		}
	}

	/**
	 * Checks for duplicates only when run_once is true; otherwise each call enqueues another job
	 * under the shared tag.
	 */
	public static void enqueueIntentWork(final String action, final Intent intent, final Context context, boolean run_once)
	{
		try
		{
			WorkManager wm = getWorkManager(context);
			if(wm == null)
			{
				throw new IllegalStateException("WorkManager is null");
			}
			if(run_once && hasActiveWork("one_time_start_" + action, context)) {
				BaseApplication.i("WorkManager job already exists action=one_time_start_" + action);
				return;
			}
			BaseApplication.i("WakeUpServiceJob workmanager create action=one_time_start_" + action);
			// Merges the intent's fields into its extras as strings so the worker can read them
			// back. A null type or package is later dropped by toWorkData, so the worker finds no
			// "intent_type" key at all rather than a null one.
			Bundle data = intent.getExtras();
			if(data == null)
				data = new Bundle();
			data.putString("intent_action", intent.getAction());
			if(intent.getData() != null)
				data.putString("intent_data", intent.getData().toString());
			data.putString("intent_type", intent.getType());
			data.putString("intent_package", intent.getPackage());
			Data work_data = toWorkData(data, action);
			OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DialMyAppIntentWorker.class)
					.addTag("one_time_start_" + action)
					.setInitialDelay(10, TimeUnit.MILLISECONDS)
					.setInputData(work_data)
					.build();
			wm.enqueue(request);
		} catch (Throwable t) {
			BaseApplication.i("WakeUpServiceJob exception: " + t);
		}
	}

	/**
	 * Whether work with the given tag is running or enqueued.
	 * On the main thread the lookup waits at most 200 ms.
	 */
	public static boolean hasActiveWork(String tag, Context ctx)
	{
		WorkManager wm = getWorkManager(ctx);
		if(wm == null)
		{
			// no WorkManager: treat the work as already active
			return true;
		}
		Future<List<WorkInfo>> future = wm.getWorkInfosByTag(tag);
		try {
			List<WorkInfo> workInfoList;
			// Off the main thread, get() blocks until WorkManager answers, with no time limit.
			if(Looper.myLooper() == Looper.getMainLooper()) {
				workInfoList = future.get(200L, TimeUnit.MILLISECONDS);
			} else {
				workInfoList = future.get();
			}
			// Only RUNNING and ENQUEUED count as active. An empty list, or one holding only
			// finished, cancelled or blocked jobs, gives false. Example: for states SUCCEEDED then
			// ENQUEUED, the method returns true at the second entry.
			for(WorkInfo work : workInfoList) {
				WorkInfo.State status = work.getState();
				if((status == WorkInfo.State.RUNNING) || (status == WorkInfo.State.ENQUEUED)) {
					return true;
				}
			}
		} catch (ExecutionException e) {
			// A failed or interrupted lookup counts as active, so the caller skips enqueueing.
			e.printStackTrace();
			return true;
		} catch (InterruptedException e) {
			e.printStackTrace();
			return true;
		} catch (TimeoutException e) {
			// A timeout counts as not active, so the caller goes ahead and enqueues. This branch
			// is reached only on the main thread, where the 200 ms limit applies.
			BaseApplication.i("TimeoutException in get statuses tag=" + tag);
			e.printStackTrace();
			return false;
		}
		return false;
	}

	/**
	 * delay is in milliseconds and becomes the job's initial delay. The method skips enqueueing
	 * whenever a job with the tag is running or enqueued, and every failure is only logged.
	 */
	public static void enqueueOneTimeWork(final String action, final long delay, final long maxDelay, final Bundle extras, final Context ctx)
	{
		try
		{
			WorkManager wm = getWorkManager(ctx);
			if(wm == null)
			{
				throw new IllegalStateException("WorkManager is null");
			}
			if(hasActiveWork("one_time_start_" + action, ctx))
			{
				BaseApplication.i("WorkManager job already exists action=one_time_start_" + action);
				return;
			}
			BaseApplication.i("WakeUpServiceJob workmanager create action=one_time_start_" + action);
			Data work_data = toWorkData(extras, action);
			OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DialMyAppWorker.class)
					                 .setInitialDelay(delay, TimeUnit.MILLISECONDS)
					                 .addTag("one_time_start_" + action)
					                 .setInputData(work_data)
					                 .build();
			wm.enqueue(request);
		} catch (Throwable t) {
			BaseApplication.i("WakeUpServiceJob exception: " + t);
		}
	}

	/**
	 * With force_restart false, an active job under this name ends the call early, and KEEP would
	 * also keep any existing job. With force_restart true, REPLACE cancels the existing periodic
	 * job and installs this one with fresh input data. delay is the repeat interval in
	 * milliseconds, and WorkManager raises intervals below its 15-minute minimum to that minimum.
	 */
	public static void enqueueUniqueWork(final String action, final long delay, final Bundle extras, final boolean force_restart, final Context ctx) {
		try {
			WorkManager wm = getWorkManager(ctx);
			boolean has_active_work = hasActiveWork(action, ctx);
			if(has_active_work && !force_restart) {
				BaseApplication.i("WorkManager job already exists action=" + action);
				return;
			}
			BaseApplication.i("WakeUpServiceJob create action=" + action);
			Data work_data = toWorkData(extras, action);
			PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(DialMyAppWorker.class, delay, TimeUnit.MILLISECONDS)
					.setInputData(work_data)
					.addTag(action)
					.build();
			if(force_restart)
				wm.enqueueUniquePeriodicWork(action, ExistingPeriodicWorkPolicy.REPLACE, request);
			else
				wm.enqueueUniquePeriodicWork(action, ExistingPeriodicWorkPolicy.KEEP, request);
		} catch (Throwable t) {
			BaseApplication.i("WakeUpServiceJob exception: " + t);
		}
	}

	/**
	 * Main-thread counterpart of enqueueIntentWork, using the same dispatch rule as
	 * postOneTimeWork.
	 */
	public static void postIntentWork(final String action, final Intent intent, final Context context, final boolean run_once)
	{
		Handler handler = new Handler(Looper.getMainLooper());
		if(Looper.myLooper() != null && Looper.myLooper().equals(Looper.getMainLooper()))
		{
			enqueueIntentWork(action, intent, context, run_once);
		}
		else
		{
			handler.post(new Runnable() {
				@Override
				public void run()
				{
					enqueueIntentWork(action, intent, context, run_once);
				}
			});
		}
	}


}
