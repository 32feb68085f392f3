package collections;

/** util.ListUtils under the package that these callers import. */
public class ListUtils extends util.ListUtils {
}
