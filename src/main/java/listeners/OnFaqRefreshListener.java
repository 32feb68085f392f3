/*
 * The default onRefresh does nothing, so overriding it is optional.
 */
package listeners;

/** A screen whose answers list can be asked to load again. */
public interface OnFaqRefreshListener {

    default void onRefresh() {
    }
}
