// Stand-in for the Facebook SDK's CallbackManager: hands the login screen's result to the callback
// registered last.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

public class CallbackManager {
    public FacebookCallback<LoginResult> callback;

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != LoginManager.REQUEST_CODE || callback == null) return false;
        // This stub reads only the plain "access_token" and "error" extras, unlike the SDK's own
        // result format.
        String token = data == null ? null : data.getStringExtra("access_token");
        String error = data == null ? null : data.getStringExtra("error");
        if (resultCode == Activity.RESULT_OK && token != null) {
            callback.onSuccess(new LoginResult(new AccessToken(token)));
        } else if (error != null) {
            callback.onError(new FacebookException(error));
        } else {
            callback.onCancel();
        }
        return true;
    }
}
