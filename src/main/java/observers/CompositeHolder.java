package observers;

/**
 * Holds the observable that observer entries are added to.
 */
public class CompositeHolder {
    public final Object liveData;

    public CompositeHolder(Object liveData) {
        this.liveData = liveData;
    }
}
