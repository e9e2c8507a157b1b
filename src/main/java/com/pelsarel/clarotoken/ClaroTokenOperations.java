package com.pelsarel.clarotoken;

import handlers.RegisterExceptionHandler;
import handlers.RevalidateExceptionHandler;

import com.dynatrace.android.callback.OkCallback;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import mm.b0_2;
import mm.c0_2;
import mm.d0_2;
import mm.e0_2;
import mm.u_2;
import mm.x_2;
import mm.z_2;

import org.json.JSONException;
import org.json.JSONObject;

import auth.AuthData;

/**
 * Both token calls block the caller until the HTTP request completes on a separate thread, then
 * return data.seed from the JSON response. Every failure reaches the caller as a RuntimeException.
 */
public class ClaroTokenOperations {

    /**
     * Implemented in the clarotokencore library loaded in the static block below.
     */
    public static native String calculateClaroToken(String input);

    public static native int durationInSeconds();

    static {
        // Runs when the class is initialized, before any native method can be called. If the
        // library cannot be loaded, class initialization fails.
        System.loadLibrary("clarotokencore");
    }

    public static final int SUCCESS = 0;

    public final String revalidateToken(AuthData authData, String msisdn, String deviceID) {
        // One-element arrays let the worker lambda store results that this thread reads later.
        // errorBody keeps its initial value unless the worker records a failure.
        String[] errorBody = {""};
        String[] responseBody = {""};

        // The worker's countDown in finally happens-before await returns, so this thread sees what
        // the worker wrote into both arrays.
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

        z_2 client = new z_2();

        // Build HTTP request
        x_2 jsonMediaType = x_2.g("application/json");
        String requestBody = jsonBody.toString();

        // Set headers
        u_2 headers = new u_2.a_2()
                .a("Content-Type", "application/json")
                .a("Accept", "application/json")
                .a("X-Client-Key", authData.xClientKey())
                .a("Authorization", authData.authorization())
                .a("Token2FA", authData.token2fa())
                .a("client-id", authData.clientId())
                .a("client-key", authData.clientKey())
                .f();

        c0_2 body = c0_2.e(jsonMediaType, requestBody);
        b0_2 request = new b0_2.a_2()
                .k("https://api.carrier.example/digital/v1/token/revalidate")
                .f(headers)
                .h(body)
                .b();

        // The request runs on its own thread; this one waits for it to finish
        Thread mythread = new Thread(() -> runRevalidate(client, request, responseBody, errorBody, doneSignal));

        // Exceptions the worker does not catch go to this handler. The finally block still counts
        // down, so await cannot hang.
        mythread.setUncaughtExceptionHandler(handler);
        mythread.start();

        try {
            doneSignal.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        // Reached for any non-200 status and for I/O or JSON failures in the worker. The recorded
        // error text becomes the exception message.
        if (!Objects.equals(errorBody[0], "")) {
            throw new RuntimeException(errorBody[0]);
        }

        try {
            // Throws if data or seed is missing, or if the worker never stored a body.
            return new JSONObject(responseBody[0])
                    .getJSONObject("data")
                    .getString("seed");
        } catch (JSONException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Same flow as revalidateToken; only the endpoint and the exception handler differ.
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

        z_2 client = new z_2();

        // Build HTTP request
        x_2 jsonMediaType = x_2.g("application/json");
        String requestBody = jsonBody.toString();

        // Set headers
        u_2 headers = new u_2.a_2()
                .a("Content-Type", "application/json")
                .a("Accept", "application/json")
                .a("X-Client-Key", authData.xClientKey())
                .a("Authorization", authData.authorization())
                .a("Token2FA", authData.token2fa())
                .a("client-id", authData.clientId())
                .a("client-key", authData.clientKey())
                .f();

        c0_2 body = c0_2.e(jsonMediaType, requestBody);
        b0_2 request = new b0_2.a_2()
                .k("https://api.carrier.example/digital/v1/token/register")
                .f(headers)
                .h(body)
                .b();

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

    private void runRevalidate(z_2 client, b0_2 request, String[] responseBody, String[] errorBody, CountDownLatch doneSignal) {
        try {
            d0_2 response = OkCallback.execute(client.a(request));
            Integer.toString(response.e());

            final e0_2 responseFromNetwork = response.a();
            if (responseFromNetwork != null) {
                responseBody[0] = responseFromNetwork.t();
            }
            // Only exactly 200 counts as success, so other 2xx codes are errors too. The error
            // text is JSON holding the body and statusCode.
            if (response.e() != 200) {
                JSONObject errorJson = new JSONObject();
                errorJson.put("body", responseBody[0]);
                errorJson.put("statusCode", response.e());
                errorBody[0] = errorJson.toString();
            }

        } catch (IOException | JSONException e) {
            e.printStackTrace();
            // In this case the error text is the exception's toString, not JSON.
            errorBody[0] = e.toString();
        } finally {
            doneSignal.countDown();
        }
    }


    private void runRegister(z_2 client, b0_2 request, String[] responseBody, String[] errorBody, CountDownLatch doneSignal) {
        try {
            d0_2 response = OkCallback.execute(client.a(request));
            Integer.toString(response.e());

            final e0_2 responseFromNetwork = response.a();
            if (responseFromNetwork != null) {
                responseBody[0] = responseFromNetwork.t();
            }
            if (response.e() != 200) {
                JSONObject errorJson = new JSONObject();
                errorJson.put("body", responseBody[0]);
                errorJson.put("statusCode", response.e());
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
