/*
 * Checked exception with only the implicit no-argument constructor, so it carries no message or
 * cause, and callers must catch or declare it.
 */
package unnamed;

public final class InvalidLayoutException extends Exception {}
