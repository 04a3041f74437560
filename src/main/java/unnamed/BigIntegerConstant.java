/*
 * Holds a BigInteger constant together with its kind, scale and priority, and returns those three
 * unchanged through the ScalarNode getters.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerConstant extends ScalarNode {
    public final ElementType kind;
    public final BigInteger value;
    public final RenderState scale;
    /**
     * Boxed, so the constructor accepts null here and getPriority hands it back as given.
     */
    public final Integer priority;

    public BigIntegerConstant(ElementType kind, BigInteger value, RenderState scale, Integer priority) {
        this.kind = kind;
        this.value = value;
        this.scale = scale;
        this.priority = priority;
    }

    /**
     * The stored ElementType is returned where a TypeSpec is expected.
     */
    @Override
    public final TypeSpec getKind() {
        return kind;
    }

    @Override
    public final Integer getPriority() {
        return priority;
    }

    @Override
    public final RenderState getScale() {
        return this.scale;
    }
}
