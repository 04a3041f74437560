/*
 * Gradient element of an SVG node tree holding visibility, transform, fill type and id; addChild
 * accepts GradientStop children and throws SvgFormatException for any other child.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public abstract class GradientNode extends SvgNodeBase implements ChildContainer {
   public Boolean visible;
   public Matrix transform;
   public int fillType;
   public String id;
   public List children = new ArrayList();

   @Override
   public final List getChildren() {
      return this.children;
   }

   @Override
   public final void addChild(SvgNode child) throws SvgFormatException {
      if(child instanceof GradientStop) {
         this.children.add(child);
      } else {
         throw new SvgFormatException("Gradient elements cannot contain " + child + " elements.");
      }
   }
}
