package flags;

/** A mutable on/off flag that a callback (ConstraintSwitch variant 2) sets. */
public final class FlagHolder {
    public boolean enabled;
}
