package imaging;

/**
 * One state published to observers.
 */
public class StateValue {
    public final Object value;

    public StateValue(Object value) {
        this.value = value;
    }
}
