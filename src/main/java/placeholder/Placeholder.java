/*
 * Declares an empty final class with no members or behavior.
 */
package placeholder;

public final class Placeholder {
}
