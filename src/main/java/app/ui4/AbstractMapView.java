/*
 * Lazily creates and caches a map view and a set view over a SerializableMapView's backing, and
 * bases equality, hashing and text on the map view. Both accessors cast this to
 * SerializableMapView, so they work only on that subclass.
 */
package app.ui4;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMapView {
    public transient SetView setView;
    public transient MultimapAsMap mapView;

    /**
     * The first call builds the MultimapAsMap and stores it in mapView; every later call returns
     * that same object.
     */
    public final Map asMap() {
        MultimapAsMap mapAsMap = this.mapView;
        if (mapAsMap == null) {
            SerializableMapView serializableMapView = (SerializableMapView) this;
            return this.mapView = new MultimapAsMap(serializableMapView, serializableMapView.backing);
        }
        return mapAsMap;
    }

    public final Set asSet() {
        SetView setAsSet = this.setView;
        if (setAsSet == null) {
            SerializableMapView serializableMapView = (SerializableMapView) this;
            return this.setView = new SetView(serializableMapView, serializableMapView.backing);
        }
        return setAsSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality compares map views, so two distinct instances with equal backings are equal.
        if (obj instanceof AbstractMapView) {
            return asMap().equals(((AbstractMapView) obj).asMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((MultimapAsMap) asMap()).delegate.hashCode();
    }

    @Override
    public final String toString() {
        return ((MultimapAsMap) asMap()).delegate.toString();
    }
}
