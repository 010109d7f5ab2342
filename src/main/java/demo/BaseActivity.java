/*
 * Empty common Activity type that the login classes accept.
 */
package demo;

import android.app.Activity;

public class BaseActivity extends Activity{
}
