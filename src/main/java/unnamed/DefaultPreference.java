/*
 * Final BasePreference subclass that adds no members of its own.
 */
package unnamed;

public final class DefaultPreference extends BasePreference {

}
