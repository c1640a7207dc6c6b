/*
 * Wraps the private preferences file "spKTP": getPoints reads the "spKn" string with default "2",
 * and putValue writes any key and commits at once.
 */
package com.talvotia.ceknikktponline;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefStore {

    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    public PrefStore(Context context) {
        prefs = context.getSharedPreferences("spKTP", context.MODE_PRIVATE);
        editor = prefs.edit();
    }


    public String getPoints(){
        return prefs.getString("spKn", "2");
    }


    public void putValue(String indikator, String value) {
        editor.putString(indikator, value);
        editor.commit();
    }
}
