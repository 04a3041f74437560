/*
 * Single-argument function with two behaviors over a shared zm4 holder. The two-argument
 * constructor gives mode 0, which stores NodeFlags.lookup's result for a GestureNode in holder.a
 * and returns it, or false when null. Mode 1 appends each visited node's LayoutElement to the list
 * in holder.a.
 */
package unnamed;

import java.util.List;

public final class NodeCollectorFunction extends AbstractLambda implements GroupNode {
   public final int mode;
   public final zm4 holder;

   public NodeCollectorFunction(zm4 holder, int mode) {
      super(1);
      this.mode = 0;
      this.holder = holder;
   }

   public NodeCollectorFunction(zm4 holder) {
      super(1);
      this.mode = 1;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.mode) {
      case 0:
         Boolean enabled = NodeFlags.lookup((GestureNode)value);
         this.holder.a = enabled;
         value = enabled;
         if(enabled == null) {
            return Boolean.valueOf(false);
         }
         break;
      default:
         TraversalNode node = (TraversalNode)value;
         LayoutElement element = ((TreeNode)node).element;
         List elements = (List)this.holder.a;
         if(elements != null) {
            elements.add(element);
         } else {
            // The first element creates the list; later calls add to it in place.
            elements = ListFactory.newList(new LayoutElement[]{element});
         }

         this.holder.a = elements;
         // Every mode-1 call returns SkipSubtreeAndContinueTraversal to the caller.
         value = TraversalAction.SkipSubtreeAndContinueTraversal;
      }

      return value;
   }
}
