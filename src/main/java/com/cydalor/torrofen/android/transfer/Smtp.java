package com.cydalor.torrofen.android.transfer;

import app.http.ContentType;
import mail.RequestBuilder;
import app.http.RequestCallback;

import android.os.Looper;

import com.cydalor.torrofen.android.utils.Constants;
import com.cydalor.torrofen.android.utils.Log;
import com.cydalor.torrofen.utils.Cypher;

class Smtp {
    public static boolean sendMailWithAttachment(String user, String password, String subject, String to, String file) {
        try {
            // The calling thread must not already own a Looper, or prepare() throws and the catch
            // below turns that into a false return without sending.
            Looper.prepare();

            // User and password fall back independently, so a given user can be paired with the
            // built-in password, and the other way round.
            String USER;
            String PASS;

            // Missing credentials fall back to the built-in encrypted ones
            if (user == null || user.isEmpty()) {
                USER = Cypher.decrypt("").replace("\n","");
            } else {
                USER = user;
            }

            if (password == null || password.isEmpty()) {
                PASS = Cypher.decrypt("").replace("\n","");
            } else {
                PASS = password;
            }

            new RequestBuilder()
                    .host("smtp.gmail.com")
                    .username(USER)
                    .password(PASS)
                    .port("465")
                    .contentType(ContentType.PLAIN)
                    .subject(subject)
                    .from("no_reply@mailer.example")
                    .body(String.format("Sending file %s", file))
                    .to(to)
                    .attachFile(file)
                    .callback(new RequestCallback() {
                        @Override
                        public long getTimeout() {
                            return 0;
                        }

                        @Override
                        public void onFail(String error) {

                        }

                        @Override
                        public void onSuccess() {

                        }
                    }).send();

            // True only means no exception was thrown while building and sending the request.
            return true;
        } catch (Exception e) {
            Log.e(Constants.DEFAULT_LOG_TAG, String.format("Unable to send e-mail:%s", e.getMessage()));
        }

        return false;
    }
}
