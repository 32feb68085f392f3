// Stands in for the state numbers of the step progress bar library (com.kofigyan stateprogressbar,
// not served by Maven Central) that CappStateBar shows.
package stepbar;

public enum StepState {
    ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5);

    private final int value;

    StepState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
