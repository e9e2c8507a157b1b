/*
 * Registers or revalidates a token with a remote service and returns the seed from its reply. Each
 * public method builds a JSON body of device-id and msisdn, adds credential headers from AuthData,
 * and POSTs to its own endpoint on a new thread while the calling thread blocks on a
 * CountDownLatch. The worker writes the reply text and any error text into one-element arrays
 * shared with the caller, then releases the latch. A non-empty error text makes the caller throw;
 * otherwise it reads data.seed from the reply. A static block loads a native library when the
 * class is initialized.
 */
package com.pelsarel.clarotoken;

import handlers.RegisterExceptionHandler;
import handlers.RevalidateExceptionHandler;


import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.network3.ServerConfig;
import auth.AuthData;

public class ClaroTokenOperations {

    /**
     * Implemented in the native library loaded below; calling it before that library loads fails
     * with a link error.
     */
    public static native String calculateClaroToken(String input);

    public static native int durationInSeconds();

    static {
        // If the library cannot be found, loadLibrary throws UnsatisfiedLinkError and class
        // initialization fails, so nothing in this class can be used.
        System.loadLibrary("clarotokencore");
    }

    public static final int SUCCESS = 0;

    public final String revalidateToken(AuthData authData, String msisdn, String deviceID) {
        // One-element arrays let the worker lambda hand results back, since captured locals must
        // be effectively final; an empty string in errorBody means no error.
        String[] errorBody = {""};
        String[] responseBody = {""};

        // Count of 1: the worker's countDown in its finally block is the only release, so the
        // caller always wakes once the request ends.
        CountDownLatch doneSignal = new CountDownLatch(1);

        RevalidateExceptionHandler handler = new RevalidateExceptionHandler();

        // Build JSON body
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("device-id", deviceID);
            jsonBody.put("msisdn", msisdn);
        } catch (JSONException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        OkHttpClient client = new OkHttpClient();

        // Build HTTP request
        MediaType jsonMediaType = MediaType.parse("application/json");
        String requestBody = jsonBody.toString();

        // Set headers
        Headers headers = new Headers.Builder()
                .add("Content-Type", "application/json")
                .add("Accept", "application/json")
                .add("X-Client-Key", authData.xClientKey())
                .add("Authorization", authData.authorization())
                .add("Token2FA", authData.token2fa())
                .add("client-id", authData.clientId())
                .add("client-key", authData.clientKey())
                .build();

        RequestBody body = RequestBody.create(jsonMediaType, requestBody);
        Request request = new Request.Builder()
                .url(ServerConfig.INSTANCE.url("digital/v1/token/revalidate"))
                .headers(headers)
                .post(body)
                .build();

        // The request runs on its own thread; this one waits for it to finish
        Thread mythread = new Thread(() -> runRevalidate(client, request, responseBody, errorBody, doneSignal));

        // Throwables that escape the worker's run go to this handler rather than to the caller;
        // the finally block still releases the latch.
        mythread.setUncaughtExceptionHandler(handler);
        mythread.start();

        try {
            // The latch also makes the worker's writes to both arrays visible here once await
            // returns.
            doneSignal.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        // A non-200 reply yields an error such as {"body":"...","statusCode":401}, and a network
        // or JSON failure yields the exception text; either is rethrown as a RuntimeException.
        if (!Objects.equals(errorBody[0], "")) {
            throw new RuntimeException(errorBody[0]);
        }

        try {
            // Expects a reply shaped like {"data":{"seed":"..."}}; an empty reply or a missing key
            // throws JSONException, which is wrapped and rethrown.
            return new JSONObject(responseBody[0])
                    .getJSONObject("data")
                    .getString("seed");
        } catch (JSONException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Same steps as revalidateToken, but posts to the register endpoint and installs a
     * RegisterExceptionHandler on the worker.
     */
    public final String registerToken(AuthData authData, String msisdn, String deviceID) {
        String[] errorBody = {""};
        String[] responseBody = {""};

        CountDownLatch doneSignal = new CountDownLatch(1);

        RegisterExceptionHandler handler = new RegisterExceptionHandler();

        // Build JSON body
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("device-id", deviceID);
            jsonBody.put("msisdn", msisdn);
        } catch (JSONException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        OkHttpClient client = new OkHttpClient();

        // Build HTTP request
        MediaType jsonMediaType = MediaType.parse("application/json");
        String requestBody = jsonBody.toString();

        // Set headers
        Headers headers = new Headers.Builder()
                .add("Content-Type", "application/json")
                .add("Accept", "application/json")
                .add("X-Client-Key", authData.xClientKey())
                .add("Authorization", authData.authorization())
                .add("Token2FA", authData.token2fa())
                .add("client-id", authData.clientId())
                .add("client-key", authData.clientKey())
                .build();

        RequestBody body = RequestBody.create(jsonMediaType, requestBody);
        Request request = new Request.Builder()
                .url(ServerConfig.INSTANCE.url("digital/v1/token/register"))
                .headers(headers)
                .post(body)
                .build();

        // The request runs on its own thread; this one waits for it to finish
        Thread mythread = new Thread(() -> runRegister(client, request, responseBody, errorBody, doneSignal));

        mythread.setUncaughtExceptionHandler(handler);
        mythread.start();

        try {
            doneSignal.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        if (!Objects.equals(errorBody[0], "")) {
            throw new RuntimeException(errorBody[0]);
        }

        try {
            return new JSONObject(responseBody[0])
                    .getJSONObject("data")
                    .getString("seed");
        } catch (JSONException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs on the worker thread; execute blocks until the response arrives or an IOException is
     * thrown.
     */
    private void runRevalidate(OkHttpClient client, Request request, String[] responseBody, String[] errorBody, CountDownLatch doneSignal) {
        try {
            Response response = client.newCall(request).execute();
            Integer.toString(response.code());

            final ResponseBody responseFromNetwork = response.body();
            // With a null body, responseBody stays empty, so a 200 reply still fails later when
            // the caller parses it.
            if (responseFromNetwork != null) {
                responseBody[0] = responseFromNetwork.string();
            }
            // Only exactly 200 counts as success; a 201 or 204 reply is reported as an error.
            if (response.code() != 200) {
                JSONObject errorJson = new JSONObject();
                errorJson.put("body", responseBody[0]);
                errorJson.put("statusCode", response.code());
                errorBody[0] = errorJson.toString();
            }

        } catch (IOException | JSONException e) {
            e.printStackTrace();
            // The exception text replaces any status JSON written earlier in the try block.
            errorBody[0] = e.toString();
        } finally {
            // Counting down in finally keeps the caller from waiting forever when the request
            // throws.
            doneSignal.countDown();
        }
    }


    /**
     * Worker for registerToken, identical to runRevalidate: fills responseBody, records a non-200
     * status or exception in errorBody, and always releases the latch.
     */
    private void runRegister(OkHttpClient client, Request request, String[] responseBody, String[] errorBody, CountDownLatch doneSignal) {
        try {
            Response response = client.newCall(request).execute();
            Integer.toString(response.code());

            final ResponseBody responseFromNetwork = response.body();
            if (responseFromNetwork != null) {
                responseBody[0] = responseFromNetwork.string();
            }
            if (response.code() != 200) {
                JSONObject errorJson = new JSONObject();
                errorJson.put("body", responseBody[0]);
                errorJson.put("statusCode", response.code());
                errorBody[0] = errorJson.toString();
            }

        } catch (IOException | JSONException e) {
            e.printStackTrace();
            errorBody[0] = e.toString();
        } finally {
            doneSignal.countDown();
        }
    }
}
