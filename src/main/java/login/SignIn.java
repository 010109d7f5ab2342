/*
 * Abstract base for third-party sign-in, where subclasses decide what to do with a token or a
 * failure code. facebookSignIn creates one FacebookLogin on first use, points it back at this
 * object and starts the login. onLoginResult has effect only after that first facebookSignIn call.
 */
package login;

import android.content.Intent;

import demo.BaseActivity;

public abstract class SignIn {
    private FacebookLogin facebookLogin;
    private BaseActivity mActivity;

    public SignIn(BaseActivity activity) {
        mActivity = activity;
    }

    public static void login() {

    }

    public void facebookSignIn() {
        // The FacebookLogin is reused across calls, so only one CallbackManager receives activity
        // results.
        if (facebookLogin == null) facebookLogin = FacebookLogin.newInstance(mActivity);

        facebookLogin.setSignIn(this);

        facebookLogin.signIn();
    }

    public void twitterSignIn() {

    }

    private SignListener signListener;

    public SignListener getSignListener() {
        // The listener is created lazily and its default methods do nothing.
        if (signListener == null) setDefaultListener();
        return signListener;
    }

    private void setDefaultListener() {
        signListener = new SignListener() {
            @Override
            public void loginSuccess() {
            }

            @Override
            public void loginFail() {
            }

            @Override
            public void authorizationFail() {
            }
        };
    }

    public void onLoginResult(int requestCode, int resultCode, Intent data) {
        if (facebookLogin != null)
            facebookLogin.onLoginResult(requestCode, resultCode, data);
    }

    public interface SignListener {
        void loginSuccess();

        void loginFail();

        void authorizationFail();
    }

    protected abstract void loginFailed(String code);

    protected abstract void loginThird(String thirdPartyToken, String thirdParty);
}
