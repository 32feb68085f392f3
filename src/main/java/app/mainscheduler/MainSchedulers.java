package app.mainscheduler;

/** app.rx.MainSchedulers under the package that these callers import. */
public class MainSchedulers extends app.rx.MainSchedulers {
}
