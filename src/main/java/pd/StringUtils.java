package pd;

/** app.util.StringUtils under the package that MainDrawerBindingImpl names. */
public class StringUtils extends app.util.StringUtils {
}
