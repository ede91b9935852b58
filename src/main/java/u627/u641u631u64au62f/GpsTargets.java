/*
 * Keeps a static, ordered list of GPS targets for the client and mirrors it to gps.json under a
 * directory resolved from the game directory. init must run first: it sets configDir and then
 * calls load, and while configDir is null both load and save do nothing, so changes stay in memory
 * only. Adding and clearing always rewrite the whole file through save, while removing and
 * updating save only when a name matched. Name lookups ignore case, and all state is shared by
 * every caller.
 */
package u627.u641u631u64au62f;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class GpsTargets {
   private static final String dirName = decode(new byte[]{-103, 125, -51, -61, -93, 35, 24, -16, -11, 90, -77, -12});
   /**
    * Pretty printing writes gps.json as indented JSON, and the same instance parses it back in
    * load.
    */
   private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();
   /**
    * Stays null until init sees a non-null client and field_1697; that null is what disables load
    * and save.
    */
   private static Path configDir;
   /**
    * addTarget does no name check, so entries with the same name can coexist: findTarget and
    * updateTarget act on the first, removeTarget on all.
    */
   private static List<GpsTarget> targets = new ArrayList<>();

   public static void init() {
      if (984096427 + 2057066400 + -1145699784 + -1895463042 == 0) {
         System.nanoTime();
      }

      class_310 mc = class_310.method_1551();
      // When either value is null, init returns without setting configDir or loading.
      if (mc != null && mc.field_1697 != null) {
         Path gameDir = mc.field_1697.toPath();
         configDir = gameDir.resolve(decode(new byte[]{24, 12, 79, 2, -73, -117, -6, -54, -20, -19})).resolve("miritec");

         try {
            // createDirectories also makes missing parents and does not fail when the directory
            // exists; on an IOException it only logs and load still runs, so reading the file then
            // fails or finds nothing.
            Files.createDirectories(configDir);
         } catch (IOException e) {
            System.err.println("Failed to create GPS config directory: " + e.getMessage());
         }

         load();
      }

   }

   public static void load() {
      if (98530407 + -1813885827 + -1183047006 + 2898509314L == 0) {
         System.nanoTime();
      }

      if (configDir != null) {
         Path file = configDir.resolve("gps.json");
         // A missing file is not an error: it just yields an empty list.
         if (!Files.exists(file)) {
            targets.clear();
         } else {
            try {
               String json = Files.readString(file);
               JsonArray array = gson.fromJson(json, JsonArray.class);
               // The list is replaced, not merged, and only once the read and parse have
               // succeeded.
               targets.clear();
               if (array != null) {
                  // If an entry lacks a key, obj.get returns null and the getter throws; for
                  // example, if the third entry has no color, two targets are added and then the
                  // catch clears them all.
                  for(int i = 0; i < array.size(); ++i) {
                     JsonObject obj = array.get(i).getAsJsonObject();
                     int x = obj.get(decode(new byte[]{26, 54, 105, -45, 122})).getAsInt();
                     int y = obj.get(decode(new byte[]{-126, 41, 72, 108, 15})).getAsInt();
                     int z = obj.get(decode(new byte[]{77, -126, -109, 84, -86})).getAsInt();
                     String name = obj.get(decode(new byte[]{-88, 46, 124, -89, 45, -11, 95, -29})).getAsString();
                     int color = obj.get("color").getAsInt();
                     boolean enabled = obj.get("enabled").getAsBoolean();
                     GpsTarget target = new GpsTarget(x, y, z, name, color, enabled);
                     targets.add(target);
                  }
               }
            } catch (Exception e) {
               System.err.println("Failed to load GPS targets: " + e.getMessage());
               // Clearing means a partly parsed file never leaves a half-filled list.
               targets.clear();
               try {
                  // Keep a copy of the unreadable file so the next save does not erase it.
                  Files.copy(file, configDir.resolve("gps.json.bak"), StandardCopyOption.REPLACE_EXISTING);
               } catch (IOException copyError) {
                  System.err.println("Failed to back up GPS targets: " + copyError.getMessage());
               }
            }

         }
      }
   }

   public static void save() {
      if (1438115168 + -1691813802 + 1928023811 + -1674326180 == 0) {
         System.nanoTime();
      }

      if (configDir != null) {
         JsonArray array = new JsonArray();
         for (GpsTarget target : targets) {
            JsonObject obj = new JsonObject();
            obj.addProperty(decode(new byte[]{-86, 54, -111, -81, -99}), target.getX());
            obj.addProperty(decode(new byte[]{97, 42, 21, 77, 28}), target.getY());
            obj.addProperty(decode(new byte[]{104, -45, 24, -97, 94}), target.getZ());
            obj.addProperty(decode(new byte[]{-71, -98, 112, -27, -15, -26, 48, -101}), target.getName());
            obj.addProperty(decode(new byte[]{-112, 61, -60, -25, 63, -114, 114, -59, 4}), target.getColor());
            obj.addProperty(decode(new byte[]{-53, 49, -20, 4, -55, 118, -97, -13, 126, -55, 111}), target.isEnabled());
            array.add(obj);
         }

         try {
            Path file = configDir.resolve("gps.json");
            // The array is rebuilt from the current list, so the file is overwritten whole, never
            // patched.
            Files.writeString(file, gson.toJson(array));
         } catch (IOException e) {
            System.err.println("Failed to save GPS targets: " + e.getMessage());
         }
      }
   }

   public static List<GpsTarget> getTargets() {
      if (0 - -1272171865 + -1378661350 + 0 == 0) {
         System.nanoTime();
      }

      // The returned list is a new ArrayList, so adding to or removing from it leaves targets
      // untouched, though the GpsTarget objects inside are shared.
      return new ArrayList<>(targets);
   }

   public static void addTarget(GpsTarget target) {
      if (12 + -317420269 + 317420256 + 0 == 0) {
         System.nanoTime();
      }

      // Saving after each add keeps the file in step with memory once init has run.
      targets.add(target);
      save();
   }

   public static boolean removeTarget(String name) {
      if (-1994819640 + -26 + 1994819666 + 0 == 0) {
         System.nanoTime();
      }

      // removeIf drops every entry whose name matches ignoring case, and the file is written only
      // when at least one was removed.
      boolean removed = targets.removeIf((target) -> {
         if (-1 + 0 + 1 + 0 == 0) {
            System.nanoTime();
         }

         return target.getName().equalsIgnoreCase(name);
      });
      if (removed) {
         save();
      }

      return removed;
   }

   public static void clearTargets() {
      if (0 + 587383931 + -587383931 + 0 == 0) {
         System.nanoTime();
      }

      targets.clear();
      save();
   }

   public static GpsTarget findTarget(String name) {
      if (0 - -507509588 - 1889114222 + 1381604634 == 0) {
         System.nanoTime();
      }

      // Returns the first case-insensitive match, or null when there is none.
      for (GpsTarget target : targets) {
         if (target.getName().equalsIgnoreCase(name)) {
            return target;
         }
      }

      return null;
   }

   public static boolean hasTarget(String name) {
      return findTarget(name) != null;
   }

   public static void updateTarget(GpsTarget target) {
      if (796511856 + 1400857354 + -2033266918 + 1546469522 == 0) {
         System.nanoTime();
      }

      // Only the first entry with the same name ignoring case is replaced; when none matches,
      // nothing is added and nothing is saved.
      for(int i = 0; i < targets.size(); ++i) {
         if (targets.get(i).getName().equalsIgnoreCase(target.getName())) {
            targets.set(i, target);
            save();
            break;
         }
      }

   }

   // Decodes an obfuscated string: the first 4 bytes seed an xorshift keystream for the rest.
   private static String decode(byte[] encoded) {
      // Terminates the game when the java.debug property is set.
      if (!Objects.isNull(System.getProperty("java.debug"))) {
         System.exit(1);
      }

      byte[] source = encoded;
      // The first four bytes are the header, so an array of four or fewer bytes gives an empty
      // string; a 5-byte array gives length 1.
      int length = encoded.length - 4;
      if (length <= 0) {
         return new String(new byte[0], StandardCharsets.UTF_8);
      } else {
         // Packs the header bytes big-endian, with the first byte in the top eight bits.
         int header = (source[0] & 255) << 24 | (source[1] & 255) << 16 | (source[2] & 255) << 8 | source[3] & 255;
         int keyState = 0x25d232ee ^ header ^ length ^ 0x6d2b79f5;
         // An xorshift state of zero would stay zero for good, so it is replaced with a fixed
         // nonzero value, both here and after each step.
         if (keyState == 0) {
            keyState = 324508639;
         }

         byte[] out = new byte[length];

         for(int index = 0; index < length; ++index) {
            keyState ^= keyState << 13;
            keyState ^= keyState >>> 17;
            keyState ^= keyState << 5;
            if (keyState == 0) {
               keyState = 1831565813;
            }

            int value = source[index + 4] & 255;
            // Since & binds tighter than ^, only the shifted header term is masked to 255, and the
            // byte cast below keeps just the low eight bits of the rest.
            int mask = keyState ^ index * 37 ^ length * 19 ^ header >>> ((index & 3) * 8) & 255;
            out[index] = (byte)(value ^ mask);
         }

         return new String(out, StandardCharsets.UTF_8);
      }
   }
}
