// Stand-in for the mobile ads SDK (see README).
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** An ad request: the extras it carries for each adapter class. */
public class e {
    public final Map<Class<?>, Bundle> extras = new HashMap<>();

    public static class a_2 {
        private final e request = new e();

        public a_2 a(Class<?> adapter, Bundle extras) {
            request.extras.put(adapter, extras);
            return this;
        }

        public e a() {
            return request;
        }
    }
}
