package app.state3;

/**
 * Base of the results a definition flow hands back to its caller: SuccessResult,
 * FidoAuthenticateResult and ErrorTypeResult.
 */
public abstract class DefinitionResult {
}
