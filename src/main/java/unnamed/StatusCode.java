/*
 * Numbered status enum; asking UNRECOGNIZED for its number reports an error and returns 0 instead
 * of its stored -1.
 */
package unnamed;

public enum StatusCode implements NumberedEnum {
    UNKNOWN_STATUS(0),
    ENABLED(1),
    DISABLED(2),
    DESTROYED(3),
    UNRECOGNIZED(-1);

    public final int number;

    StatusCode(int value) {
        this.number = value;
    }

    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            ErrorReporter.report(
                    "Can't get the number of an unknown enum value.");
            return 0;
        }
        return number;
    }
}
