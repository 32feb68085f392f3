package mainthread;

/** app.rx.MainSchedulers under the package that these callers import. */
public class MainSchedulers extends app.rx.MainSchedulers {
}
