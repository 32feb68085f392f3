package contract;

/** A controller that takes its activity's binding. */
public interface Bindable<B> {

    void bindBinding(B binding);
}
