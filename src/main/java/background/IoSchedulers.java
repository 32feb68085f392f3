package background;

/** app.rx.IoSchedulers under the package that these callers import. */
public class IoSchedulers extends app.rx.IoSchedulers {
}
