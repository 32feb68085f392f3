// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package t8;

/** TypeConvertedProperty: a column whose model value is stored through a TypeConverter. */
public class c_2<D, M> extends b_2<M> {
    /**
     * The converter getter and convertToDB are ignored, so comparison values pass through no
     * TypeConverter, unlike DBFlow.
     */
    public c_2(Class<?> table, String name, boolean convertToDB, a_2 converterGetter) {
        super(table, name);
    }

    /** TypeConverterGetter */
    public interface a_2 {
        o8.h a(Class<?> table);
    }
}
