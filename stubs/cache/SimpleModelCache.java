// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package cache;

/** SimpleMapCache under a readable name. */
public class SimpleModelCache<T> implements ModelCache<T> {
}
