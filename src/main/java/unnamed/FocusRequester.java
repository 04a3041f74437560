/*
 * Searches the nodes registered with this requester for a focus target that the caller's callback
 * accepts. For each entry in children, hasFocusedChild does a depth-first walk of the entry node's
 * subtree with an explicit stack. It looks for nodes whose kindMask has bit 1024 set. Focusable
 * targets go to the callback, and non-focusable ones go to DefaultFlags.searchChildren. The CANCEL
 * and DEFAULT sentinels, an empty children list and an unattached entry node are each reported
 * through ErrorReporter.fail, and hasFocusedChild then returns false if that call returns.
 */
package unnamed;

public final class FocusRequester {
   /**
    * Sentinel instances told apart by identity; calling hasFocusedChild on either one takes a
    * failure path.
    */
   public static final FocusRequester CANCEL = new FocusRequester();
   public static final FocusRequester DEFAULT = new FocusRequester();
   /**
    * Entries registered with this requester, starting with room for 16. Each entry is read as a
    * LayoutNodeHolder whose node is searched.
    */
   public final ObjectVector children = new ObjectVector(new FocusRequestEntry[16]);

   public final boolean hasFocusedChild(GroupNode callback) {
      if(this != CANCEL) {
         if(this != DEFAULT) {
            ObjectVector entries = this.children;
            // An empty children list leads to the "not initialized" failure.
            if(entries.isNotEmpty()) {
               int count = entries.size;
               if(count > 0) {
                  Object[] content = entries.content;
                  int index = 0;
                  boolean found = false;

                  while(true) {
                     FocusRequestEntry entry = (FocusRequestEntry)content[index];
                     // Entries are checked in order, and an unattached node ends the walk with the
                     // failure message.
                     if(!((LayoutNodeHolder)entry).node.attached) {
                        break;
                     }

                     ObjectVector stack = new ObjectVector(new LayoutNodeHolder[16]);
                     LayoutNodeHolder root = ((LayoutNodeHolder)entry).node;
                     LayoutNodeHolder firstChild = root.child;
                     // The stack is seeded with the root's first child when it has one; otherwise
                     // PreferenceStore.addChildren fills it from the root.
                     if(firstChild == null) {
                        PreferenceStore.addChildren(stack, root);
                     } else {
                        stack.add(firstChild);
                     }

                     // Depth-first search for focus targets below this entry's node.
                     search:
                     while(stack.isNotEmpty()) {
                        LayoutNodeHolder current = (LayoutNodeHolder)stack.removeAt(stack.size - 1);
                        // When a node's childKindMask lacks bit 1024, its children are pushed and
                        // the walk moves on. Otherwise its child chain is scanned for the first
                        // node carrying that bit.
                        if((current.childKindMask & 1024) == 0) {
                           PreferenceStore.addChildren(stack, current);
                           continue;
                        }

                        for(; current != null; current = current.child) {
                           if((current.kindMask & 1024) != 0) {
                              ObjectVector pending = null;

                              while(current != null) {
                                 if(current instanceof FocusTargetHolder) {
                                    FocusTargetHolder target = (FocusTargetHolder)current;
                                    boolean accepted;
                                    if(target.getProperties().focusable) {
                                       accepted = ((Boolean)callback.invoke(target)).booleanValue();
                                    } else {
                                       accepted = DefaultFlags.searchChildren(target, 7, callback);
                                    }

                                    // A match ends the walk only for the current entry. Later
                                    // entries are still visited, and an unattached later entry
                                    // still reaches the failure path.
                                    if(accepted) {
                                       found = true;
                                       break search;
                                    }
                                 } else if((current.kindMask & 1024) != 0 && current instanceof DelegatingHolder) {
                                    // The first delegate carrying bit 1024 becomes current and is
                                    // processed next. When more delegates carry the bit, current
                                    // and every later match are queued in pending instead.
                                    // Example: delegates A (bit), B (none), C (bit) give current
                                    // A, then pending [A, C] with current null.
                                    LayoutNodeHolder delegate = ((DelegatingHolder)current).firstDelegate;
                                    int matches = 0;

                                    for(; delegate != null; delegate = delegate.child) {
                                       if((delegate.kindMask & 1024) != 0) {
                                          ++matches;
                                          if(matches == 1) {
                                             current = delegate;
                                          } else {
                                             if(pending == null) {
                                                pending = new ObjectVector(new LayoutNodeHolder[16]);
                                             }

                                             if(current != null) {
                                                pending.add(current);
                                                current = null;
                                             }

                                             pending.add(delegate);
                                          }
                                       }
                                    }

                                    if(matches == 1) {
                                       continue;
                                    }
                                 }

                                 // Takes the next queued node, if any. The inner loop ends when
                                 // this yields null.
                                 current = PreferenceStore.popOrNull(pending);
                              }

                              // Only the first node carrying the bit in the child chain is
                              // processed per stack entry.
                              break;
                           }
                        }
                     }

                     ++index;
                     if(index >= count) {
                        return found;
                     }
                  }

                  ErrorReporter.fail("visitChildren called on an unattached node");
                  return false;
               }

               return false;
            }

            ErrorReporter.fail("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return false;
         }

         ErrorReporter.fail("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
         return false;
      }

      ErrorReporter.fail("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
      return false;
   }
}
