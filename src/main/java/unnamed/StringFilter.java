/*
 * Single-method predicate telling whether a given string matches.
 */
package unnamed;

public interface StringFilter {
    boolean matches(String str);
}
