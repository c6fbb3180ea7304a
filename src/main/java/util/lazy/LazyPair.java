/*
 * Builds two components through subclass factory methods and caches each on its field.
 */
package util.lazy;

import components.PrimaryComponent;

public abstract class LazyPair {
    public PrimaryComponent primary;

    public SecondaryComponent secondary;

    public abstract PrimaryComponent createPrimary();

    public abstract SecondaryComponent createSecondary();

    // Each component is created once, on first access.
    public final synchronized PrimaryComponent getPrimary() {
        // Because the method is synchronized, concurrent first calls get one instance, but a
        // factory returning null is called again on the next access.
        if (this.primary == null) {
            this.primary = this.createPrimary();
        }

        return this.primary;
    }

    public final synchronized SecondaryComponent getSecondary() {
        if (this.secondary == null) {
            this.secondary = this.createSecondary();
        }

        return this.secondary;
    }
}
