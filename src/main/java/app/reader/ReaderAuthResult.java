/*
 * Common base of the reader results that are posted to state holders.
 */
package app.reader;

public abstract class ReaderAuthResult {
}
