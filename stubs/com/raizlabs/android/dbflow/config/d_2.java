// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package com.raizlabs.android.dbflow.config;

import java.util.HashMap;
import java.util.Map;

/** DatabaseHolder: the database definitions built in a holder register here, by database class and by table class. */
public class d_2 {
    final Map<Class<?>, c_2> databases = new HashMap<>();
    final Map<Class<?>, c_2> tables = new HashMap<>();
}
