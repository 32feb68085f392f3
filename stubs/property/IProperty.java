// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package property;

import t8.a_2;

/** IProperty under a readable name. */
public interface IProperty extends a_2 {
}
