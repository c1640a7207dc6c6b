/*
 * An empty activity that the splash screen tests expect to be started next.
 */
package com.talvotia.ceknikktponline;

import android.app.Activity;

public class MainActivity extends Activity {
}
