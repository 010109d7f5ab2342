// Stand-in for the LayaAir engine's bridge back to JS: writes each call to the Android log.
package layaair.game.browser;

import android.util.Log;

public class ExportJavaFunction {
    public static void CallBackToJS(Class<?> cls, String methodName, Object value) {
        Log.i("ExportJavaFunction", cls.getName() + "." + methodName + " -> " + value);
    }
}
