// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package w8;

import cache.SimpleModelCache;

/** SimpleMapCache under the name the adapters use. */
public class a_2<T> extends SimpleModelCache<T> {
}
