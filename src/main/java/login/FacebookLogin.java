/*
 * Runs Facebook login for a SignIn and reports the outcome back to it. signIn starts a login
 * asking for email and public_profile, then registers a callback on the shared LoginManager. The
 * host activity must pass its onActivityResult data to onLoginResult so that callbackManager can
 * dispatch the result to that callback. On success, the access token string goes to
 * SignIn.loginThird with "facebook". A cancel reports code "444" and an error reports "555"
 * through loginFailed.
 */
package login;

import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import demo.BaseActivity;

import java.util.Arrays;

public class FacebookLogin {
    private CallbackManager   callbackManager;
    private BaseActivity mActivity;

    public static FacebookLogin newInstance(BaseActivity activity) {
        return new FacebookLogin(activity);
    }

    private FacebookLogin(BaseActivity activity) {
        mActivity = activity;
        init();
    }

    private void init() {
        callbackManager = CallbackManager.Factory.create();
    }


    /**
     * setSignIn must be called first, or any callback would dereference a null signIn.
     */
    public void signIn() {
        LoginManager.getInstance().logInWithReadPermissions(mActivity, Arrays.asList("email", "public_profile"));
        // Callback registration
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                signIn.loginThird(loginResult.getAccessToken().getToken(), "facebook");
            }

            @Override
            public void onCancel() {
                signIn.loginFailed("444");
            }

            @Override
            public void onError(FacebookException error) {
                error.printStackTrace();
                signIn.loginFailed("555");
            }
        });
    }

    private SignIn signIn;

    public void setSignIn(SignIn signIn) {
        this.signIn = signIn;
    }

    /**
     * Without this forwarding, no FacebookCallback method is called.
     */
    public void onLoginResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

}
