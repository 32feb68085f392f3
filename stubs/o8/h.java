// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package o8;

/** TypeConverter: a = model value to database value, c = database value to model value. */
public abstract class h<D, M> {
    public abstract D a(M model);

    public abstract M c(D data);
}
