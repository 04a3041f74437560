/*
 * Abstract renderer; each subclass must report its current render state.
 */
package unnamed;

public abstract class BaseRenderableDrawer extends BaseRenderer2 {
	public abstract RenderState getRenderState();
}
