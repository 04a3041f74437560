/*
 * Mapper whose kind picks one of three delegate types and the matching argument type; apply casts
 * both and returns the delegate's result, so a delegate or argument that does not match the kind
 * throws ClassCastException.
 */
package unnamed;

public final class DispatchingMapper
        implements Mapper {

    public final int kind;
    public final Object delegate;

    public DispatchingMapper(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final PendingResult apply(Object arg) {
        int kind = this.kind;
        Object delegate = this.delegate;
        return switch (kind) {
            case 0 -> ((ads_mobile_sdk.i03) delegate).a((Boolean) arg);
            case 1 -> ((ads_mobile_sdk.m03) delegate).a((ads_mobile_sdk.ci2) arg);
            default -> ((ads_mobile_sdk.sh3) delegate).b((ads_mobile_sdk.nl0) arg);
        };
    }
}
