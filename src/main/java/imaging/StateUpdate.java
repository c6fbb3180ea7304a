package imaging;

/**
 * A state change on its way to an observer.
 */
public class StateUpdate {
    public final StateValue state;

    public StateUpdate(StateValue state) {
        this.state = state;
    }
}
