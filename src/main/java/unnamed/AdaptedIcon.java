package unnamed;

/** An icon adaptation request: icon tells whether the colour-adapter drawables are checked. */
public final class AdaptedIcon {
    public boolean icon;
}
