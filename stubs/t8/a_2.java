// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package t8;

/** IProperty: a column; its toString() is the quoted column name. */
public interface a_2 {
}
