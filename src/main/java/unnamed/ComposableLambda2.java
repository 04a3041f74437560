/*
 * Runs a wrapped composable function object inside a restart group. Each invoke variant opens a
 * group keyed by `key` and, when `tracked`, records the composer's current recompose scope. It
 * then merges a change flag for this instance into the caller's flags and calls `block` through
 * the interface for its arity. Last, it closes the group and hands any scope it gets back a way to
 * re-run the same call. The boxed overloads only unbox the `Composer` and the `Number` flags and
 * forward.
 */
package unnamed;

import java.util.ArrayList;

public final class ComposableLambda2 implements ComposableInvoke2, ComposableInvoke3, ComposableInvoke4, ComposableInvoke5, ComposableInvokeBoxed {
   /**
    * Group key that every invoke variant passes to `startRestartGroup`.
    */
   public final int key;
   public final boolean tracked;
   /**
    * The wrapped function; each variant casts it to its own arity interface (`ComposableInvoke2`,
    * `3` or `4`), so it must match the variant called.
    */
   public Object block;
   public RecomposeScope scope;
   /**
    * Overflow list for scopes that could not replace `scope`; created on first need, and
    * `recordScope` only replaces or appends entries.
    */
   public ArrayList scopes;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(this.key);
      this.recordScope(composerImpl);
      int bits;
      // Flag value 2 when the composer reports this instance changed, 1 otherwise; the slot
      // argument equals the count of plain arguments, here 0.
      if (composerImpl.changed(this)) {
         bits = ComposeRuntimeKt.bitsForSlot(2, 0);
      } else {
         bits = ComposeRuntimeKt.bitsForSlot(1, 0);
      }

      changed |= bits;
      Object currentBlock = this.block;
      // `getClass()` throws a `NullPointerException` here if `block` is null, before the arity
      // check runs.
      currentBlock.getClass();
      ComposeChecksKt.checkArity(2, currentBlock);
      Object result = ((ComposableInvoke2)currentBlock).invoke(composerImpl, changed);
      RecomposeScope endScope = composerImpl.endRestartGroup();
      // A non-null scope from `endRestartGroup` gets this object as its update block, so the scope
      // can repeat the same zero-argument call.
      if (endScope != null) {
         ComposeChecksKt.checkArity(2, this);
         endScope.updateBlock = this;
      }

      return result;
   }

   @Override
   public final Object invoke(Object arg, Object composerArg, Object changedArg) {
      return this.invokeWithOneArg(arg, (Composer)composerArg, ((Number)changedArg).intValue());
   }

   public final Object invokeWithOneArg(Object arg, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(this.key);
      this.recordScope(composerImpl);
      int bits;
      if (composerImpl.changed(this)) {
         bits = ComposeRuntimeKt.bitsForSlot(2, 1);
      } else {
         bits = ComposeRuntimeKt.bitsForSlot(1, 1);
      }

      int dirty = bits | changed;
      Object currentBlock = this.block;
      currentBlock.getClass();
      ComposeChecksKt.checkArity(3, currentBlock);
      Object result = ((ComposableInvoke3)currentBlock).invoke(arg, composerImpl, dirty);
      RecomposeScope endScope = composerImpl.endRestartGroup();
      if (endScope != null) {
         // The invoker captures `arg` and the caller's original `changed`, not `dirty`, so this
         // lambda's own bit is not fixed into the restart's flags.
         endScope.updateBlock = new RestartInvoker(this, arg, changed);
      }

      return result;
   }

   public final Object invokeWithTwoArgs(Object arg1, Object arg2, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(this.key);
      this.recordScope(composerImpl);
      int bits;
      if (composerImpl.changed(this)) {
         bits = ComposeRuntimeKt.bitsForSlot(2, 2);
      } else {
         bits = ComposeRuntimeKt.bitsForSlot(1, 2);
      }

      int dirty = bits | changed;
      Object currentBlock = this.block;
      currentBlock.getClass();
      ComposeChecksKt.checkArity(4, currentBlock);
      Object result = ((ComposableInvoke4)currentBlock).invokeWithTwoArgsBoxed(arg1, arg2, composerImpl, dirty);
      RecomposeScope endScope = composerImpl.endRestartGroup();
      if (endScope != null) {
         // Same as the one-argument case, but with both arguments and the caller's original flags
         // captured.
         endScope.updateBlock = new RestartInvokerWithTwo(this, arg1, arg2, changed);
      }

      return result;
   }

   @Override
   public final Object invokeWithTwoArgsBoxed(Object arg1, Object arg2, Object composerArg, Object changedArg) {
      return this.invokeWithTwoArgs(arg1, arg2, (Composer)composerArg, ((Number)changedArg).intValue());
   }

   /**
    * Does nothing unless `tracked` and a current scope exists; otherwise stores that scope in the
    * first free slot that `replaceableWith` accepts.
    */
   public final void recordScope(Composer composer) {
      if (this.tracked) {
         RecomposeScope current = ((ComposerImpl)composer).getRecomposeScope();
         if (current != null) {
            // Sets bit 1 on the current scope's flags whether it ends up in `scope` or in the
            // list.
            current.flags |= 1;
            // The single `scope` field is tried first; the list is touched only when
            // `replaceableWith` rejects it.
            if (ComposeRuntimeKt.replaceableWith(this.scope, current)) {
               this.scope = current;
               return;
            }

            ArrayList existing = this.scopes;
            ArrayList list = existing;
            if (existing == null) {
               list = new ArrayList();
               this.scopes = list;
            }

            int size = list.size();

            // Replaces the first list entry that `replaceableWith` accepts; if none, the scope is
            // appended, so each call adds at most one entry.
            for(int i = 0; i < size; ++i) {
               if (ComposeRuntimeKt.replaceableWith((RecomposeScope)list.get(i), current)) {
                  list.set(i, current);
                  return;
               }
            }

            list.add(current);
         }
      }

   }

   public ComposableLambda2(Object block, boolean tracked, int key) {
      this.key = key;
      this.tracked = tracked;
      this.block = block;
   }
}
