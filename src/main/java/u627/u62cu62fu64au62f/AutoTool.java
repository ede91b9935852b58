/*
 * Moves the selection off a held class_1810 item once its remaining durability falls to or below a
 * configurable threshold, and posts a rate-limited notification when it does. onTick drives
 * everything: it checks the client state, reads the held stack, gets a ratio from
 * getDurabilityRatio, and when that ratio is not above pickaxeThreshold asks findReplacementSlot
 * for another slot that is empty or holds no class_1810. The switch writes the new index into the
 * inventory's field_7545 and also sends it in a class_2868. All displayed text, meaning the module
 * name, the setting name and the message, is rebuilt at run time from byte arrays by decodeString.
 */
package u627.u62cu62fu64au62f;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_2868;

import u627.u633u631u64au639.NotificationType;
import u627.u633u631u64au639.Notifications;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

@Environment(EnvType.CLIENT)
public class AutoTool extends Module {
   /**
    * Upper bound for the durability ratio; a held class_1810 item whose ratio is at or below this
    * value triggers a switch, and anything strictly above it is left alone.
    */
   public final RangedFloatSetting pickaxeThreshold;
   /**
    * Despite its name, this holds the wall-clock time of the last notification shown, not of the
    * last switch, because it is only updated inside the throttle branch of onTick.
    */
   private long lastSwitchTime;

   public AutoTool() {
      // createNameBytes must be static because it runs inside the super call, before any instance
      // state exists.
      super(decodeString(createNameBytes()), Category.UTILITIES);
      // The setting's display name is assembled byte by byte here and only becomes readable once
      // decodeString has processed the whole array, including its first four key bytes.
      byte[] settingNameBytes = new byte[~1747284976 - -1318375477 ^ 0xe66f5c59];
      settingNameBytes[~-1620309784 - 431841621 ^ 0x46d695c2] = (byte)(~555175859 - -679229367 ^ 0x764e85e);
      settingNameBytes[~713587624 - 1436165578 ^ 0x7fdd5e8c] = (byte)(~-660932873 - 1555287839 ^ 0x354ec63b);
      settingNameBytes[~-1223649471 - -1181229719 ^ 0x8f578b57] = (byte)(~1016720020 - -926455797 ^ 0x56152f4);
      settingNameBytes[~-670648192 - -1963720812 ^ 0x9d0547e8] = (byte)(~-110121255 - 1538390237 ^ 0x5521a794);
      settingNameBytes[~1237883856 - -1001379677 ^ 0xf1e73b88] = (byte)(~-1789361656 - 1416144419 ^ 0xe9c12821);
      settingNameBytes[~1431379567 - 1434368192 ^ 0x553028d5] = (byte)(~-1886814879 - 1060129398 ^ 0xceb9c793);
      settingNameBytes[~1270808439 - -1164687335 ^ 0xf9acb869] = (byte)(~-670269912 - 1768738167 ^ 0x41794b92);
      settingNameBytes[~-549767393 - 943444239 ^ 0xe888f7d6] = (byte)(~-1744985165 - 1767533738 ^ 0x1581042);
      settingNameBytes[~-1452330453 - -1721244049 ^ 0xbd28e76d] = (byte)(~1478976651 - -689178669 ^ 0xd0eca3fa);
      settingNameBytes[~451540137 - 988566180 ^ 0xaa29b8bb] = (byte)(~412104001 - 1069937939 ^ 0xa7a9d5f8);
      settingNameBytes[~501042785 - 881151988 ^ 0xad9d61a0] = (byte)(~-1976053399 - -1479289174 ^ 0x320ba869);
      settingNameBytes[~1958643816 - 224885397 ^ 0x7dd9fd09] = (byte)(~1579091361 - 1180816553 ^ 0xa480da6f);
      settingNameBytes[~-1097751054 - 1593887054 ^ 0xe26d90b3] = (byte)(~-1740609047 - -355731667 ^ 0x830c611a);
      settingNameBytes[~2065348925 - 1928825931 ^ 0x11edba7a] = (byte)(~-1126853106 - 1451185878 ^ 0xecab1374);
      settingNameBytes[~122091307 - -795070262 ^ 0x281cd804] = (byte)(~1295214420 - 748580311 ^ 0x862e2a88);
      settingNameBytes[~-363807889 - 1341386406 ^ 0xc5bb55e5] = (byte)(~-466209198 - -1836348700 ^ 0x76c1c115);
      settingNameBytes[~-1879795581 - -690795395 ^ 0x99381aef] = (byte)(~-1570667793 - -1301723411 ^ 0x54cac9b3);
      settingNameBytes[~754617831 - 115578066 ^ 0xcc21dd57] = (byte)(~732123703 - -652707202 ^ 0xfb44332e);
      settingNameBytes[~161462908 - -642627172 ^ 0x1cadfbf5] = (byte)(~915927071 - 1219908993 ^ 0x80b1ba5c);
      settingNameBytes[~536209664 - 491352622 ^ 0xc2c0a4c2] = (byte)(~298332860 - 1087482830 ^ 0x5299dea8);
      settingNameBytes[~-342508349 - 1405604078 ^ 0xc0a2725a] = (byte)(~147576611 - -1983451924 ^ 0x9292c463);
      settingNameBytes[~-273062219 - 823327318 ^ 0xdf339ee1] = (byte)(~-225597917 - -1295254507 ^ 0xa559a23a);
      settingNameBytes[~85097961 - -1770056305 ^ 0x646e6c91] = (byte)(~-1962257464 - 1645010669 ^ 0xed1732e8);
      settingNameBytes[~-1661516874 - -1625851497 ^ 0xc3f142a5] = (byte)(~-78180095 - -1877516897 ^ 0x74919125);
      settingNameBytes[~-1851409855 - 1596308425 ^ 0xf3489ed] = (byte)(~648741771 - -174855881 ^ 0xe3c11307);
      settingNameBytes[~523609852 - 1118664751 ^ 0x9e1ce0cd] = (byte)(~2030491748 - 776205784 ^ 0x58b5319b);
      settingNameBytes[~904111642 - 2050551975 ^ 0x4fe36924] = (byte)(~366561446 - 142492300 ^ 0xe1a87491);
      settingNameBytes[~1923530998 - -948089559 ^ 0xc5dbf1fb] = (byte)(~-1889659527 - 645201250 ^ 0xb5d312e5);
      settingNameBytes[~2077005445 - 24025384 ^ 0x82c4d04e] = (byte)(~372099906 - -2063063411 ^ 0x9b35f1ad);
      // The float bounds come from raw int bit patterns, so their values cannot be read from this
      // line; the setting returns whatever value is in force at the moment onTick compares against
      // it.
      this.pickaxeThreshold = new RangedFloatSetting(decodeString(settingNameBytes), Float.intBitsToFloat(~364470409 - -293235403 ^ 0xbae10a41), 1.0F, Float.intBitsToFloat(~1154573469 - 556145598 ^ 0xd8407fa4), 1.0F);
      // Starting at zero makes the first switch compare against the epoch origin, so the first
      // notification after loading is not held back by the throttle.
      this.lastSwitchTime = 0L;
      // The field is assigned before it is registered, so addSetting never receives null.
      this.addSetting(this.pickaxeThreshold);
   }

   @Override
   public void onTick() {
      // Both field_1724 and its field_3944 are dereferenced later in the tick (inventory access
      // and method_52787), so the whole tick is skipped while either is null.
      if (mc.field_1724 != null && mc.field_1724.field_3944 != null) {
         // No switching happens while field_1755 is set, while method_1493 reports true, or while
         // field_1724's method_6115 reports true.
         if (mc.field_1755 == null && !mc.method_1493() && !mc.field_1724.method_6115()) {
            class_1799 heldStack = mc.field_1724.method_6047();
            // Only a non-empty stack whose item is a class_1810 and whose method_7963 is true is
            // considered, which keeps getDurabilityRatio away from items where the damage values
            // carry no meaning.
            if (heldStack != null && !heldStack.method_7960() && heldStack.method_7909() instanceof class_1810 && heldStack.method_7963()) {
               float durabilityRatio = this.getDurabilityRatio(heldStack);
               // The comparison is strict: a ratio exactly equal to the threshold still falls
               // through and causes a switch.
               if (durabilityRatio > this.pickaxeThreshold.getValue()) {
                  return;
               }

               // The current index is passed to findReplacementSlot so that the slot being left is
               // never returned as its own replacement.
               int currentSlot = mc.field_1724.method_31548().field_7545;
               int replacementSlot = this.findReplacementSlot(currentSlot);
               // A negative result means no candidate was found; the inequality check is a second
               // guard, since the search already skips currentSlot.
               if (replacementSlot >= 0 && replacementSlot != currentSlot) {
                  // The local selection field and the outgoing class_2868 carry the same index;
                  // updating only one of them would let the two disagree about which slot is
                  // selected.
                  mc.field_1724.method_31548().field_7545 = replacementSlot;
                  mc.field_1724.field_3944.method_52787(new class_2868(replacementSlot));
                  long now = System.currentTimeMillis();
                  // The switch itself happens on every qualifying tick, but the message only
                  // appears once the elapsed milliseconds since lastSwitchTime reach the constant
                  // interval; if the system clock moves backwards, the difference is negative and
                  // messages stay suppressed until the clock passes the old value again.
                  if (now - this.lastSwitchTime >= (~7266180408443854452L - 5819392603668684311L ^ 0x4a66b4ad02980054L)) {
                     this.lastSwitchTime = now;
                     // The message bytes are only built when a notification is actually due, so
                     // ticks where the throttle blocks the message do no decoding work.
                     byte[] messageBytes = new byte[~-1910834116 - 283975437 ^ 0x60f7e49f];
                     messageBytes[~-744144489 - 1506444925 ^ 0xd29037eb] = (byte)(~1666195341 - -967746082 ^ 0x29a17d1f);
                     messageBytes[~547295553 - -1901502348 ^ 0x50b78e4b] = (byte)(~-1344108448 - 1506533843 ^ 0xf65195c7);
                     messageBytes[~535137448 - 1146518798 ^ 0x9bc3f64b] = (byte)(~963818911 - -779852748 ^ 0xf508e655);
                     messageBytes[~-1397862512 - 1442190425 ^ 0xfd5b9c15] = (byte)(~1211162614 - 1056742558 ^ 0x78d28307);
                     messageBytes[~451097716 - -460424066 ^ 0x8e4f09] = (byte)(~-852031535 - -409705945 ^ 0x4b34963e);
                     messageBytes[~364784103 - -662992914 ^ 0x11c64e2f] = (byte)(~-1552071605 - -1539418705 ^ 0xb844660d);
                     messageBytes[~-97331130 - 1171343373 ^ 0xbffbdfaa] = (byte)(~38274049 - 116189452 ^ 0xf6cb12c5);
                     messageBytes[~-1631104306 - 2127491972 ^ 0xe269b9aa] = (byte)(~-692056069 - 1908774701 ^ 0xb77a58bb);
                     messageBytes[~1119057201 - 371329465 ^ 0xa72a811d] = (byte)(~-1888466784 - -1160088756 ^ 0xb5b54453);
                     messageBytes[~-603507020 - -1053418097 ^ 0x62c2abb5] = (byte)(~-846211484 - -2065133916 ^ 0x5278654c);
                     messageBytes[~-609605736 - -241101577 ^ 0x32b4c37a] = (byte)(~-531642482 - 1793329160 ^ 0xb4cc3068);
                     messageBytes[~1007942042 - 748766132 ^ 0x974ac2ba] = (byte)(~358779391 - 1282243563 ^ 0x9e2ffa3f);
                     messageBytes[~-529854301 - -1636316851 ^ 0x811d2603] = (byte)(~-399915540 - -1536474942 ^ 0x8c9506a2);
                     messageBytes[~-1390189636 - 280814253 ^ 0x421fb99b] = (byte)(~-1991053920 - 1692627618 ^ 0x11c99ff9);
                     messageBytes[~-677600980 - -871262724 ^ 0x5c51c8d9] = (byte)(~-188254448 - -539670202 ^ 0x2b633fcb);
                     messageBytes[~741655482 - 712984334 ^ 0xa94bf538] = (byte)(~1275022625 - 1162010854 ^ 0x91422e61);
                     messageBytes[~1283584596 - -2132645838 ^ 0x329ba569] = (byte)(~-1134394765 - -1257565094 ^ 0x716d96c0);
                     messageBytes[~-1158178336 - 494967124 ^ 0x2787ccda] = (byte)(~-162687672 - -442742569 ^ 0xdbe9de21);
                     messageBytes[~343898842 - -282380001 ^ 0xfc554c14] = (byte)(~1116976756 - 877726513 ^ 0x891b3e7b);
                     messageBytes[~1403204889 - -125192723 ^ 0xb3d314ea] = (byte)(~513044564 - -366625813 ^ 0x8ba2c17);
                     messageBytes[~-2045584978 - -2086221666 ^ 0xf6465da7] = (byte)(~726995243 - -929476200 ^ 0xc119d44);
                     messageBytes[~-547731973 - 1756856460 ^ 0xb7ee396d] = (byte)(~-871979595 - -1484160229 ^ 0x8c6fd73f);
                     messageBytes[~1977805700 - 526212931 ^ 0x6abfb52e] = (byte)(~-1662863293 - 1090748822 ^ 0x2219c639);
                     messageBytes[~-1871414793 - 1483803951 ^ 0x171a78ce] = (byte)(~1787709950 - 1378012372 ^ 0x434ee965);
                     messageBytes[~462830879 - 1740135120 ^ 0x7cb16808] = (byte)(~386650734 - -129747810 ^ 0xf0aff881);
                     messageBytes[~969907132 - 570535671 ^ 0xa42eb555] = (byte)(~-573651926 - 241771042 ^ 0xec37e618);
                     messageBytes[~-446334045 - -1424559442 ^ 0x6f8391b4] = (byte)(~-1120489964 - 535518176 ^ 0xdd2209ef);
                     messageBytes[~148407605 - 279717370 ^ 0xe67b54cb] = (byte)(~-778522523 - 1155408273 ^ 0x1676d193);
                     messageBytes[~407202335 - 1247156421 ^ 0x9d647d07] = (byte)(~1146475950 - 1547410024 ^ 0xa0917022);
                     messageBytes[~1893662934 - -847657093 ^ 0xc1a737b3] = (byte)(~190433549 - -1386689779 ^ 0x474d6bb0);
                     messageBytes[~-829504861 - -28169683 ^ 0x331f1331] = (byte)(~204650979 - -843421338 ^ 0xd9ed2366);
                     messageBytes[~-585433587 - -1869007520 ^ 0x924bcc8d] = (byte)(~2102583641 - -213532731 ^ 0x7098a13a);
                     messageBytes[~1383404651 - -630170439 ^ 0xd31a8efb] = (byte)(~1657463763 - -1975862952 ^ 0xed059d0a);
                     messageBytes[~941596278 - 1219834776 ^ 0x7f2b2dd0] = (byte)(~-213224889 - 1120168325 ^ 0x360edb9b);
                     messageBytes[~396047436 - -1224513034 ^ 0x3161619f] = (byte)(~-1143650956 - -508554188 ^ 0x9d8559e8);
                     messageBytes[~1182568213 - 865673342 ^ 0x85ea504f] = (byte)(~-1719409933 - 1271380545 ^ 0xe54b9d15);
                     messageBytes[~1517656844 - 2014519313 ^ 0x2d7744c6] = (byte)(~684612780 - 1969385650 ^ 0x9e30cd39);
                     messageBytes[~-1079575646 - -362317776 ^ 0x55f18c08] = (byte)(~-1183802083 - -270693009 ^ 0xa94e2a80);
                     messageBytes[~-1295165586 - -1128620032 ^ 0x907808b7] = (byte)(~-2014239786 - 2012167090 ^ 0xffe05ffd);
                     messageBytes[~1326519940 - 758095202 ^ 0x83bf4c3e] = (byte)(~965084071 - -1216084483 ^ 0xef5f643);
                     messageBytes[~-1851286441 - -1643384480 ^ 0xd04c7260] = (byte)(~-476374469 - 932001449 ^ 0xe4d7af13);
                     // The decoded text is posted at INFO level through the shared Notifications
                     // queue.
                     Notifications.add(decodeString(messageBytes), NotificationType.INFO);
                  }
               }
            }
         }
      }
   }

   // Finds a hotbar slot other than the current one that is empty or holds no pickaxe; -1-like sentinel when none.
   private int findReplacementSlot(int currentSlot) {
      // Slots are scanned in ascending order and the loop returns on the first match, so the
      // lowest qualifying index between the two constant bounds wins.
      for (int slot = ~1040600752 - 1717387583 ^ 0x5b9c7010; slot < (~-2110305955 - 2091298903 ^ 0x1220642); slot++) {
         if (slot != currentSlot) {
            class_1799 stack = mc.field_1724.method_31548().method_5438(slot);
            // An empty slot qualifies as well as one holding any item that is not a class_1810, so
            // the switch moves away from such tools rather than to another one.
            if (stack.method_7960() || !(stack.method_7909() instanceof class_1810)) {
               return slot;
            }
         }
      }

      // This value is only reached when every scanned slot either is currentSlot or holds a
      // class_1810; onTick acts on the result only if it is at least zero.
      return ~-460457764 - 446606405 ^ 0xff2ca521;
   }

   /**
    * Computes remaining durability as a fraction, (maxDamage minus method_7919) scaled by a float
    * factor and divided by maxDamage. For example, with maxDamage 250 and damage 200, the result
    * is 50 / 250 = 0.2 times that factor, provided neither floor applies.
    */
   private float getDurabilityRatio(class_1799 stack) {
      int maxDamage = stack.method_7936();
      // The first Math.max puts a floor under the remaining count and the second under the
      // divisor; the float multiplication happens before the division, so the division is done in
      // floating point rather than integer arithmetic.
      return (float)Math.max(~-298641263 - 1089902387 ^ 0xd0d6503b, maxDamage - stack.method_7919())
         * Float.intBitsToFloat(~-1836865737 - -626204819 ^ 0xd007795b)
         / Math.max(~223431189 - -1992028290 ^ 0x696aa66d, maxDamage);
   }

   /**
    * Returns the encoded module name: four key bytes followed by the payload bytes, in the layout
    * that decodeString expects.
    */
   private static byte[] createNameBytes() {
      byte[] bytes = new byte[~1259085057 - 466860551 ^ 0x992028f8];
      bytes[~-1789429528 - 1806279049 ^ 0xfefee58e] = (byte)(~1225357722 - 174661485 ^ 0xac8d66e5);
      bytes[~1829787246 - 2044578627 ^ 0x1911de4f] = (byte)(~-1282536984 - 578723388 ^ 0xd60ca839);
      bytes[~-261061991 - 1224327812 ^ 0xc695bae0] = (byte)(~140995477 - -1844284450 ^ 0x658620d0);
      bytes[~-116740051 - -1247613143 ^ 0x515260aa] = (byte)(~1542179066 - -2067459722 ^ 0xe0b0da4a);
      bytes[~339814284 - -265595380 ^ 0xfb938263] = (byte)(~-397262002 - -546852672 ^ 0xc7b9f459);
      bytes[~-594731422 - 484947459 ^ 0x68b2b9f] = (byte)(~1214732181 - 147122024 ^ 0xaed3c110);
      bytes[~900299528 - -1187347971 ^ 0x111c02fc] = (byte)(~1288947531 - -377733695 ^ 0xc9affa9f);
      bytes[~-1626641076 - -1431104529 ^ 0xb6417ec3] = (byte)(~1249858392 - -463190610 ^ 0xd11c6688);
      bytes[~162635916 - -10054555 ^ 0xf6e7cb06] = (byte)(~-434509563 - -1992841714 ^ 0x90ae7090);
      bytes[~666178357 - 353216110 ^ 0xc33d4655] = (byte)(~-2056693262 - -523256071 ^ 0x99c6e74e);
      bytes[~194885087 - -10481979 ^ 0xf5023b51] = (byte)(~185740589 - -884281309 ^ 0x29a2e2b9);
      bytes[~-1947360062 - 930926894 ^ 0x3c958a04] = (byte)(~-457336659 - 565452614 ^ 0x671b7c2);
      bytes[~-1601787933 - 1974211768 ^ 0xe9cd4368] = (byte)(~163203661 - -437311018 ^ 0x10568b85);
      bytes[~-1319985597 - 876905355 ^ 0x1a68de3c] = (byte)(~-784881570 - 205837227 ^ 0x228383b1);
      bytes[~2023965193 - 927846169 ^ 0x500eeed3] = (byte)(~-562058496 - -972770485 ^ 0x5b7ba18e);
      return bytes;
   }

   // Decodes an obfuscated string; exits the JVM if the java.debug property is set.
   private static String decodeString(byte[] data) {
      // The property check runs at the start of every decode, including the ones made while the
      // constructor runs, so setting the property ends the process even before the module finishes
      // building.
      if (!Objects.isNull(System.getProperty("java.debug"))) {
         System.exit(1);
      }

      byte[] input = data;
      // The first four bytes are the key, so the output length is the array length minus four; an
      // array of four or fewer bytes yields an empty string.
      int length = data.length - 4;
      if (length <= 0) {
         return new String(new byte[0], StandardCharsets.UTF_8);
      } else {
         // The key is read big-endian, so input[0] becomes the top byte and input[3] the lowest
         // byte.
         int key = (input[0] & 255) << 24 | (input[1] & 255) << 16 | (input[2] & 255) << 8 | input[3] & 255;
         // The seed mixes two constants with both the key and the payload length, so the same key
         // produces a different stream when the length differs.
         int state = 0x22b4e916 ^ key ^ length ^ 0x6d2b79f5;
         // A zero state would make the xorshift steps below produce zero forever, so it is
         // replaced with a fixed nonzero seed.
         if (state == 0) {
            state = 324508639;
         }

         byte[] output = new byte[length];

         for (int index = 0; index < length; index++) {
            // These three lines are the 32-bit xorshift step with shifts 13, 17 and 5; the state
            // advances once per output byte, before that byte is computed.
            int shifted = state ^ state << 13;
            int mixed = shifted ^ shifted >>> 17;
            state = mixed ^ mixed << 5;
            if (state == 0) {
               state = 1831565813;
            }

            // Since & binds tighter than ^, each byte is the payload byte XOR the low bits of
            // state, index*37, length*19 and one key byte chosen by index&3. For example, index 5
            // gives shift 8, which selects input[2], and adds 185 from index*37; the cast to byte
            // keeps only the low eight bits.
            output[index] = (byte)(
               input[index + 4] & 255 ^ state ^ index * 37 ^ length * 19 ^ key >>> ((index & 3) << 3) & 0xFF
            );
         }

         // The resulting bytes are interpreted as UTF-8, so multi-byte characters in the payload
         // decode correctly as long as the byte stream forms valid sequences.
         return new String(output, StandardCharsets.UTF_8);
      }
   }
}
