/*
 * Consumer that passes each accepted value, together with its GroupNode target, to one of four ds0
 * functions chosen by kind. Kinds 0, 1 and 2 use f, b and h, and any other kind uses g.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class SwitchingConsumer implements Consumer {
    public final int kind;
    public final GroupNode target;

    public SwitchingConsumer(AbstractLambda source, int i) {
        this.kind = i;
        // The source is cast to GroupNode without a check, so any other AbstractLambda fails here
        // with ClassCastException.
        this.target = (GroupNode) source;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ads_mobile_sdk.ds0.f(this.target, obj);
                return;
            case 1:
                ads_mobile_sdk.ds0.b(this.target, obj);
                return;
            case 2:
                ads_mobile_sdk.ds0.h(this.target, obj);
                return;
            default:
                ads_mobile_sdk.ds0.g(this.target, obj);
                return;
        }
    }

    /**
     * Every kind falls back to the library's default andThen composition.
     */
    public Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }
}
