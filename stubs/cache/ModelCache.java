// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package cache;

import w8.c_2;

/** ModelCache under a readable name. */
public interface ModelCache<T> extends c_2<T> {
}
