// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package t8;

/** WrapperProperty: a column stored as D for a model value of type M. */
public class d_2<D, M> extends b_2<D> {
    public d_2(Class<?> table, String name) {
        super(table, name);
    }
}
