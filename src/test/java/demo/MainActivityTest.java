/*
 * Robolectric tests run the real activity, answer its Facebook login with intents built here, and
 * check analytics events and JS callbacks through the Android log. They also check the window size
 * and the clipboard. Several checks read static fields of JSCallToAndroid, so what one activity
 * leaves there can be seen by later calls.
 */
package demo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.provider.Settings;

import com.evvolix.game.FirebaseUtils;
import com.evvolix.game.JSCallToAndroid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() runs the whole start-up, so each call makes a new activity, registers it in
     * JSCallToAndroid and starts a new Facebook login.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Matches by substring against every message logged so far.
     */
    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void startSignsInWithFacebook() {
        ShadowActivity activity = shadowOf(start());
        // Reusing this intent makes receiveResult deliver the login's own request code.
        Intent login = activity.getNextStartedActivityForResult().intent;
        assertEquals(Arrays.asList("email", "public_profile"), login.getStringArrayListExtra("permissions"));

        activity.receiveResult(login, Activity.RESULT_OK, new Intent().putExtra("access_token", "tok-1"));
        assertEquals("tok-1", JSCallToAndroid.getFacebookToken(""));

        // The two failures differ: a cancel with no data must log 444, and a cancel with an error
        // extra must log 555.
        activity.receiveResult(login, Activity.RESULT_CANCELED, null);
        assertTrue(logged("login failed: 444"));
        activity.receiveResult(login, Activity.RESULT_CANCELED, new Intent().putExtra("error", "denied"));
        assertTrue(logged("login failed: 555"));
    }

    @Test
    public void closeMainShrinksTheWindowAndOtherCommandsAreOnlyStored() {
        MainActivity activity = start();
        // Any command other than closeMain only lands in jsParamSign and leaves the window as it
        // was.
        JSCallToAndroid.commonFun("other");
        assertEquals("other", JSCallToAndroid.jsParamSign);
        assertNotEquals(1, activity.getWindow().getAttributes().width);

        JSCallToAndroid.commonFun("closeMain");
        // runOnUiThread runs at once here, because the test already runs on the main thread.
        assertEquals(1, activity.getWindow().getAttributes().width);
        assertEquals(1, activity.getWindow().getAttributes().height);
    }

    @Test
    public void copyToClipPutsTheTextOnTheClipboard() {
        MainActivity activity = start();
        JSCallToAndroid.copyToClip("invite-42");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
        assertEquals("invite-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void fbTokensGoBackToJs() {
        // No activity is started here. The callback logs the full class name, which logged still
        // matches by substring.
        JSCallToAndroid.getFBToken1();
        JSCallToAndroid.getFBToken2();
        assertTrue(logged("JSCallToAndroid.getFBToken1 -> myTest--android-123"));
        assertTrue(logged("JSCallToAndroid.getFBToken2 -> myTest--android-456"));
    }

    @Test
    public void markLogSendsDeviceIdAndPairsAndDropsAnUnpairedKey() {
        // The id has to be set before start(), because checkAndroidId runs in onCreate.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev-7");
        start();
        // Pairs are split on '|': level|3 becomes level=3, and extra, which has no value, is
        // dropped.
        FirebaseUtils.markLog("level_up", "level|3|extra");
        // get() throws if no event line starting with "level_up " was logged.
        String event = ShadowLog.getLogs().stream().filter(item -> item.msg.startsWith("level_up ")).findFirst().get().msg;
        assertTrue(event, event.contains("device_id=dev-7") && event.contains("level=3") && !event.contains("extra"));
    }
}
