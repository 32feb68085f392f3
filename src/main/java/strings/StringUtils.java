package strings;

/** app.util.StringUtils under the package that DataBindingAdapters imports. */
public class StringUtils extends app.util.StringUtils {
}
