/*
 * Property reference that reads its value from a ValueSource receiver; both kind branches make the
 * same getValue call, so kind never changes the result.
 */
package unnamed;

public final class DelegatedValue extends DelegateBase {
    public final int kind;

    public DelegatedValue(Object receiver, Class klass, String name, String desc, int flags, int kind) {
        super(receiver, klass, name, desc, flags);
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ((ValueSource) receiver).getValue();
           default:
               return ((ValueSource) receiver).getValue();
        }
    }
}
