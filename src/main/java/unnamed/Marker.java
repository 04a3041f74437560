/*
 * Map symbol of type "marker" with a draggable flag, an optional rotation and icon styles for
 * normal, pressed, selected and disabled states.
 */
package unnamed;

public final class Marker extends BaseSymbol implements SymbolType {
   public boolean draggable;
   public Float rotation;
   public StyleValue iconNormal;
   public StyleValue iconPressed;
   public StyleValue iconSelected;
   public StyleValue iconDisabled;

   @Override
   public final String getType() {
      return "marker";
   }
}
