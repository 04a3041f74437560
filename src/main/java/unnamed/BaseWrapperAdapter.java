/*
 * Final adapter that adds nothing to AbstractWrapperAdapter and only hands it the WrapperConfig.
 */
package unnamed;

public final class BaseWrapperAdapter extends AbstractWrapperAdapter {
   public BaseWrapperAdapter(WrapperConfig config) {
      super(config);
   }
}
