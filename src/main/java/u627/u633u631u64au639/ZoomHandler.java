/*
 * Drives a smoothed zoom factor from a held key and the scroll wheel, and sets the HUD flag while
 * zoom is held. registerKeys must run before tick, because tick reads zoomKey without a null
 * check. Each tick copies fovScale into prevFovScale, sets zoomTarget from the key state and moves
 * fovScale 40% of the way toward it. getInterpolatedZoom blends the two stored values for frames
 * between ticks. All state is static.
 */
package u627.u633u631u64au639;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public class ZoomHandler {
   public static class_304 zoomKey;
   private static boolean zoomActive = false;
   private static boolean wasZoomKeyDown = false;
   private static float fovScale = 1.0F;
   private static float prevFovScale = 1.0F;
   private static float zoomTarget = 1.0F;
   private static final float DEFAULT_ZOOM = 4.0F;
   private static boolean hudWasHidden = false;

   public ZoomHandler() {
   }

   public static void registerKeys() {
      zoomKey = KeyBindingHelper.registerKeyBinding(new class_304(decodeString(new byte[]{7, 108, 115, -72, 44, 98, 36, 34, 87, -79, 46, 111, 43, -96, 99, 7, 69, -65, 62, -64}).concat("\u043d\u0438\u0435 (Zoom)"), class_3675.class_307.field_1668, 67, decodeString(new byte[]{75, -104, -94, 7, -72, 108, 73, 41, -13, 81}).concat("sVisuals")));
   }

   public static void tick() {
      class_310 mc = class_310.method_1551();
      if (mc.field_1690 != null) {
         prevFovScale = fovScale;
         boolean keyDown = zoomKey.method_1434();
         // True only on the tick the key goes from up to down, so holding the key does not reset a
         // scrolled zoom back to 4.
         boolean fireEvent = keyDown && !wasZoomKeyDown;
         zoomActive = keyDown;
         // Hide the HUD while zooming and restore it afterwards if it was hidden here.
         if (zoomActive) {
            if (fireEvent && zoomTarget <= 1.0F) {
               zoomTarget = DEFAULT_ZOOM;
            }

            // Sets field_1914 only if it was false and records this in hudWasHidden. Release then
            // restores the flag only when this code changed it.
            if (!mc.field_1690.field_1914) {
               mc.field_1690.field_1914 = true;
               hudWasHidden = true;
            }
         } else {
            zoomTarget = 1.0F;
            if (hudWasHidden) {
               mc.field_1690.field_1914 = false;
               hudWasHidden = false;
            }
         }

         wasZoomKeyDown = keyDown;
         // Going from 1 toward 4, the factor reads 2.2, 2.92, 3.352. After release from a settled
         // 4, it takes 12 ticks to come within 0.01 of 1.
         fovScale += (zoomTarget - fovScale) * 0.4F;
      }
   }

   public static void onScroll(double vertical) {
      if (zoomActive) {
         if (vertical > 0.0) {
            // Each notch scales by 1.2, for example 4 to 4.8, or down to about 3.33. The result
            // then passes through method_15363 with bounds 1 and 50.
            zoomTarget *= 1.2F;
         } else if (vertical < 0.0) {
            zoomTarget /= 1.2F;
         }

         zoomTarget = class_3532.method_15363(zoomTarget, 1.0F, 50.0F);
      }
   }

   public static float getInterpolatedZoom(float tickDelta) {
      return class_3532.method_16439(tickDelta, prevFovScale, fovScale);
   }

   public static boolean isZooming() {
      // Stays true after release until the smoothed factor falls to 1.01 or less.
      return zoomActive || fovScale > 1.01F;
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
         // Same scheme as in SpyglassUtil, with a different constant mixed into the seed.
         int key = (arr[0] & 255) << 24 | (arr[1] & 255) << 16 | (arr[2] & 255) << 8 | arr[3] & 255;
         int k = key ^ 0xd0a00f87 ^ len ^ 0x6d2b79f5;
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
