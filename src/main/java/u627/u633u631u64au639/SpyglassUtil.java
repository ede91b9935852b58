/*
 * Decides whether a given stack object is a field_8255 item held by the player and whether it is
 * cooling down, and turns that into a fill color and a countdown label. isOnCooldown builds on
 * isSpyglassStored, and getRgbaColor builds on isOnCooldown, so a stack not found on the player
 * always reads as ready.
 */
package u627.u633u631u64au639;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

@Environment(EnvType.CLIENT)
public final class SpyglassUtil {
   private static final int COLOR_READY = 0xFF63D97D;
   private static final int COLOR_COOLDOWN = 0xFFE35C5C;

   private SpyglassUtil() {
   }

   /**
    * Matches by reference, not by contents, so a copy of a held stack returns false. The main hand
    * and off hand are checked before slots 0 up to method_5439.
    */
   public static boolean isSpyglassStored(class_1657 player, class_1799 stack) {
      if (player == null || stack == null || stack.method_7960() || !stack.method_31574(class_1802.field_8255)) {
         return false;
      } else if (stack == player.method_6047()) {
         return true;
      } else if (stack == player.method_6079()) {
         return true;
      } else {
         class_1661 inv = player.method_31548();

         for(int i = 0; i < inv.method_5439(); ++i) {
            if (stack == inv.method_5438(i)) {
               return true;
            }
         }

         return false;
      }
   }

   public static boolean isOnCooldown(class_1657 player, class_1799 stack) {
      if (!isSpyglassStored(player, stack)) {
         return false;
      } else if (player.method_7357().method_7905(stack, 0.0F) > 0.0F) {
         return true;
      } else {
         return false;
      }
   }

   public static float[] getRgbaColor(class_1657 player, class_1799 stack) {
      int argb = isOnCooldown(player, stack) ? COLOR_COOLDOWN : COLOR_READY;
      float[] rgba = new float[4];
      // The constant's alpha byte is ignored. For COLOR_READY, 0x63, 0xD9 and 0x7D give about
      // 0.388, 0.851 and 0.490.
      rgba[0] = (float)(argb >> 16 & 255) / 255.0F;
      rgba[1] = (float)(argb >> 8 & 255) / 255.0F;
      rgba[2] = (float)(argb & 255) / 255.0F;
      rgba[3] = 1.0F;
      return rgba;
   }

   public static String getActivationText(float seconds) {
      return "\u0430\u043a\u0442\u0438\u0432\u0435\u043d \u0447\u0435\u0440\u0435\u0437 " + formatTime(seconds);
   }

   private static String formatTime(float seconds) {
      // At 60 or more, 125.4 rounds to 125 and prints 2, the suffix, then 5. From 10 up to 60,
      // 12.6 prints 13 with no unit, and 59.6 prints 60. Below 10, including negatives, the value
      // goes through String.format with Locale.ROOT, so the decimal separator ignores the user
      // locale.
      if (seconds >= 60.0F) {
         int secs = Math.round(seconds);
         return secs / 60 + "\u043c " + secs % 60;
      } else {
         return seconds >= 10.0F ? "" + Math.round(seconds) : String.format(Locale.ROOT, decodeString(new byte[]{-37, 87, -11, 65, -40, 122, -106, -100, -35, 60}), seconds);
      }
   }

   // Decodes an obfuscated string; the first four bytes carry the key.
   private static String decodeString(byte[] encoded) {
      if (!Objects.isNull(System.getProperty("java.debug"))) {
         System.exit(1);
      }

      byte[] arr = encoded;
      int len = arr.length - 4;
      if (len <= 0) {
         return new String(new byte[0], StandardCharsets.UTF_8);
      } else {
         // The first four bytes form a big-endian seed, so four or fewer bytes yield an empty
         // string. Each payload byte is XORed with a new xorshift step of k, with its index times
         // 37, with the length times 19 and with the seed byte picked by i & 3. k is kept nonzero
         // because a zero xorshift state stays zero.
         int key = (arr[0] & 255) << 24 | (arr[1] & 255) << 16 | (arr[2] & 255) << 8 | arr[3] & 255;
         int k = key ^ 0x9f36e857 ^ len ^ 0x6d2b79f5;
         if (k == 0) {
            k = 324508639;
         }

         byte[] out = new byte[len];

         for(int i = 0; i < len; ++i) {
            k ^= k << 13;
            k ^= k >>> 17;
            k ^= k << 5;
            if (k == 0) {
               k = 1831565813;
            }

            byte d = (byte)(arr[i + 4] & 255);
            int m = k ^ d;
            m ^= i * 37;
            m ^= len * 19;
            m ^= key >>> ((i & 3) << 3) & 255;
            out[i] = (byte)(m & 255);
         }

         return new String(out, StandardCharsets.UTF_8);
      }
   }
}
