/*
 * Creating the activity stores it in JSCallToAndroid's static field, gives FirebaseUtils an
 * analytics instance, checks the device id and starts Facebook sign-in through a SignIn subclass.
 * The login screen's answer comes back through onActivityResult, which must hand it to that same
 * SignIn object. A successful login only stores the token for JS to read, and a failure is only
 * logged. Both public helpers post their work with runOnUiThread, so they may be called from off
 * the UI thread.
 */
package demo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.evvolix.game.FirebaseUtils;
import com.evvolix.game.JSCallToAndroid;
import com.google.firebase.analytics.FirebaseAnalytics;

import login.SignIn;

/**
 * The launcher: joins Facebook sign-in, the JS bridge and analytics.
 */
public class MainActivity extends BaseActivity {
    private SignIn signIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSCallToAndroid.mainActivity = this;
        // The field is static, so it holds the instance from the activity created last.
        FirebaseUtils.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        FirebaseUtils.checkAndroidId(this);
        signIn = new SignIn(this) {
            @Override
            protected void loginFailed(String code) {
                // In the tests, a cancel with no data gives code 444 and a cancel with an error
                // extra gives 555.
                Log.w("MainActivity", "login failed: " + code);
            }

            @Override
            protected void loginThird(String thirdPartyToken, String thirdParty) {
                JSCallToAndroid.facebookToken = thirdPartyToken;
            }
        };
        signIn.facebookSignIn();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on, whatever its request code, so SignIn has to pick out its own.
        signIn.onLoginResult(requestCode, resultCode, data);
    }

    /**
     * The window shrinks to 1 by 1 pixel instead of closing; the tests reach this through
     * commonFun("closeMain").
     */
    public void setSizeToMini() {
        runOnUiThread(() -> {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = 1;
            params.height = 1;
            getWindow().setAttributes(params);
        });
    }

    /**
     * The clip has a null label and the text as its single item.
     */
    public void copyToClip(String text) {
        runOnUiThread(() -> ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(null, text)));
    }
}
