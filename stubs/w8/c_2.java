// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package w8;

/** ModelCache: the type of cache a model adapter declares for its table. */
public interface c_2<T> {
}
