/*
 * Two client-side predicates over a player and an entity. Each returns false on null arguments or
 * at the first failing condition. isValidTarget rejects the player itself, entities failing
 * method_5805 and entities passing method_7325, then accepts only class_1309 instances. canCrit
 * applies a chain of vetoes before a final method_7261 threshold.
 */
package u627.u633u631u64au639;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

@Environment(EnvType.CLIENT)
public final class CombatChecks {
   private CombatChecks() {
   }

   public static boolean isValidTarget(class_1657 player, class_1297 target) {
      if (player != null && target != null) {
         if (target == player) {
            return false;
         } else if (!target.method_5805()) {
            return false;
         } else if (target.method_7325()) {
            return false;
         } else {
            return target instanceof class_1309;
         }
      } else {
         return false;
      }
   }

   /**
    * Every listed state vetoes the result. Only when all pass does method_7261(0.5F) decide, and
    * it must exceed 0.9, so exactly 0.9 fails. A field_6017 of zero or less rejects before any
    * method is called.
    */
   public static boolean canCrit(class_1657 player) {
      if (player == null) {
         return false;
      } else if (player.field_6017 <= 0.0F) {
         return false;
      } else if (player.method_24828()) {
         return false;
      } else if (player.method_6101()) {
         return false;
      } else if (player.method_5799()) {
         return false;
      } else if (player.method_5765()) {
         return false;
      } else if (player.method_5624()) {
         return false;
      } else if (player.method_6059(class_1294.field_5919)) {
         return false;
      } else if (player.method_6128()) {
         return false;
      } else {
         return player.method_7261(0.5F) > 0.9F;
      }
   }
}
