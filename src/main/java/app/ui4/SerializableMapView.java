/*
 * Supplies the backing that AbstractMapView's casts require, starting from an empty BackingMap.
 */
package app.ui4;

import java.io.Serializable;

public final class SerializableMapView extends AbstractMapView implements Serializable {
    /**
     * Transient, so default Java serialization skips it.
     */
    public final transient BackingMap backing;

    public SerializableMapView() {
        BackingMap backingMap = new BackingMap();
        if (!backingMap.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.backing = backingMap;
    }
}
