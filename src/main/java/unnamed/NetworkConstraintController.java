/*
 * Constraint controller whose behavior is chosen by controllerType: 0 reads a primary boolean
 * requirement, 1 requires an unmetered network, and other values read a secondary requirement. The
 * reported constraint type is fixed at construction: 9 for controller type 2 and 7 otherwise,
 * while the tracker-only constructor sets controller type 0 with constraint type 5.
 */
package unnamed;

import android.os.Build;

public final class NetworkConstraintController extends BaseConstraintController {
   public final int constraintType;
   public final int controllerType;

   public NetworkConstraintController(ItemUpdate tracker, int controllerType) {
      super(tracker);
      this.controllerType = controllerType;
      switch(controllerType) {
      case 2:
         this.constraintType = 9;
         break;
      default:
         this.constraintType = 7;
      }
   }

   @Override
   public final int getConstraintType() {
      // Every branch returns the constraint type stored at construction.
      switch(this.controllerType) {
      default:
         return this.constraintType;
      case 0:
         return this.constraintType;
      case 1:
         return this.constraintType;
      }
   }

   @Override
   public final boolean hasConstraint(TaskSpec spec) {
      switch(this.controllerType) {
      case 0:
         return spec.constraints.primaryRequirement;
      case 1:
         NetworkMode networkType = spec.constraints.networkType;
         // TEMPORARILY_UNMETERED counts as unmetered only on SDK 30 and later.
         return networkType == NetworkMode.UNMETERED || Build.VERSION.SDK_INT >= 30 && networkType == NetworkMode.TEMPORARILY_UNMETERED;
      default:
         return spec.constraints.secondaryRequirement;
      }
   }

   @Override
   public final boolean isConstraintBroken(Object value) {
      switch(this.controllerType) {
      case 1:
         NetworkStatus status = (NetworkStatus)value;
         // The constraint counts as broken unless the network is both connected and unmetered.
         if(status.connected && !status.metered) {
            return false;
         }

         return true;
      case 0:
      default:
         // value must be a Boolean; the constraint is broken exactly when it is false.
         return true ^ ((Boolean)value).booleanValue();
      }
   }

   public NetworkConstraintController(ConstraintTracker tracker) {
      super(tracker);
      this.controllerType = 0;
      this.constraintType = 5;
   }
}
