/*
 * An empty activity that the reward screen tests expect it to leave for.
 */
package com.talvotia.ceknikktponline;

import android.app.Activity;

public class MainActivity2 extends Activity {
}
