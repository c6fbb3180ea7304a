package app.fido.ui;

/**
 * How far one password rule is met in the password forms (ChangePasswordUiState: length, upper and
 * lower case, digit, repetition): not checked yet while the field is empty, fulfilled, or not
 * fulfilled. The screens switch on the ordinal (0 shows no hint, 1 and 2 pick the text and colour),
 * so the order is fixed.
 */
public enum RequirementStatus {
    Initial,
    Fulfilled,
    NotFulfilled
}
