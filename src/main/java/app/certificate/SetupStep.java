/*
 * Contract for one setup step: id, type, required flag and optional value.
 */
package app.certificate;

public interface SetupStep {

    boolean isRequired();

    SetupStepType getType();

    String getId();

    Object getValue();
}
