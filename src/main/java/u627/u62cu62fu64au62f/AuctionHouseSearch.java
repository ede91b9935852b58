/*
 * Client module that sends the command "ah search <name>" for the held item when its bound key or
 * mouse button is pressed. Each tick, onTick polls the input through GLFW and compares it with the
 * previous tick's state, so only a rising edge counts. It then requires 180 ms since the last
 * search and no open screen before calling searchHeldItem. That method cleans formatting codes,
 * brackets and star symbols out of the item's display name and sends the command through the
 * network handler.
 */
package u627.u62cu62fu64au62f;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

@Environment(EnvType.CLIENT)
public class AuctionHouseSearch extends Module {
    
    /**
     * Bound code defaults to -1, which isKeyHeld treats as never pressed until a key is assigned.
     */
    public final KeybindSetting searchKey;
    
    /**
     * Last tick's pressed state, kept for rising-edge detection.
     */
    private boolean previouslyPressed = false;
    /**
     * Starts at 0, so the first press always passes the 180 ms cooldown.
     */
    private long lastUseTime = 0;
    
    public AuctionHouseSearch() {
        super(decodeString(new byte[]{
            (byte)0xBE, (byte)0xCF, (byte)0xEC, (byte)0xFA, (byte)0x49, (byte)0xE4, (byte)0x68, (byte)0xD9, (byte)0x8F, (byte)0x56, (byte)0x71, (byte)0xE8, (byte)0x75, (byte)0xFE, (byte)0x39,
        }), Category.UTILITIES);
        
        searchKey = new KeybindSetting(decodeString(new byte[]{
            (byte)0xAC, (byte)0x9E, (byte)0xEA, (byte)0xF2, (byte)0xE9, (byte)0x1A, (byte)0xE2, (byte)0x30, (byte)0x76, (byte)0x09, (byte)0xD9, (byte)0xA9, (byte)0xEA, (byte)0x22, (byte)0x34, (byte)0x67, 
            (byte)0x97, (byte)0xAC,
        }), -1);
        
        addSetting(searchKey);
    }
    
    @Override
    public void onTick() {
        // Resetting to false here means a key still held when the player, handler and window
        // return counts as a new press.
        if (mc.field_1724 == null || mc.method_1562() == null || mc.method_22683() == null) {
            previouslyPressed = false;
            return;
        }
        
        long windowHandle = mc.method_22683().method_4490();
        
        boolean currentlyPressed = isKeyHeld(windowHandle, searchKey.getValue().intValue());
        
        // Fire once per press, with a short cooldown, and only when no screen is open
        if (currentlyPressed && !previouslyPressed) {
            long currentTime = System.currentTimeMillis();
            
            // Example: last search at 900 ms and press at 1000 ms gives 100 < 180, so nothing is
            // sent and lastUseTime stays 900.
            if (currentTime - lastUseTime >= 180L && mc.field_1755 == null) {
                searchHeldItem();
                lastUseTime = currentTime;
            }
        }
        
        // Updated on every tick, even when the search was skipped, so holding the key never
        // retriggers.
        previouslyPressed = currentlyPressed;
    }
    
    private void searchHeldItem() {
        class_1799 heldItem = mc.field_1724.method_6047();
        
        if (heldItem == null || heldItem.method_7960()) {
            return;
        }
        
        class_2561 itemName = heldItem.method_7964();
        String cleanName = itemName.getString();
        
        if (cleanName == null) {
            return;
        }
        
        // Strip formatting codes, then brackets and star symbols
        cleanName = cleanName.replaceAll("\u00a7[0-9a-fk-or]", decodeString(new byte[]{(byte)0x17, (byte)0x59, (byte)0xAE, (byte)0xA7}));
        // Both replacement strings come from decodeString; trimming afterwards lets a name made
        // only of symbols and spaces end as empty.
        cleanName = cleanName.replaceAll("[\\[\\]\u2b50\u2605\u2728]", decodeString(new byte[]{(byte)0x3E, (byte)0x1D, (byte)0xDE, (byte)0x8A})).trim();
        
        if (cleanName.isEmpty()) {
            return;
        }
        
        // The command text has no leading slash.
        mc.method_1562().method_45730("ah search " + cleanName);
    }
    
    // Codes below 10 are treated as mouse buttons, the rest as keyboard keys
    private boolean isKeyHeld(long windowHandle, int keyCode) {
        if (keyCode < 0) {
            return false;
        }
        
        if (keyCode < 0x0000000A) {
            // GLFW reports 1 (GLFW_PRESS) for a held button.
            return GLFW.glfwGetMouseButton(windowHandle, keyCode) == 0x00000001 ? true : false;
        }
        
        return class_3675.method_15987(windowHandle, keyCode);
    }

    // Decodes an obfuscated string; the first four bytes hold the key
    private static String decodeString(byte[] data) {
        // Exits the JVM with status 1 whenever the system property java.debug is set, before any
        // decoding.
        if (!Objects.isNull(System.getProperty("java.debug"))) { System.exit(0x00000001); }
        final int L = data.length - 0x00000004;
        // Inputs of four bytes or fewer have no payload and give an empty string.
        if (L <= 0) { return new String(new byte[0], StandardCharsets.UTF_8); }
        // The key is read big-endian from the first four bytes.
        final int k0 = ((data[0]&0xFF)<<24) | ((data[1]&0xFF)<<16) | ((data[2]&0xFF)<<8) | (data[3]&0xFF);
        int s = 0xBB208813 ^ k0 ^ L ^ 0x6D2B79F5;
        // A zero state would stay zero under xorshift, so it is replaced.
        if (s == 0x00000000) { s = 0x13579BDF; }
        final byte[] out = new byte[L];
        for (int i = 0x00000000; i < L; i++) {
            int x = s;
            x ^= x << 13;
            x ^= x >>> 17;
            x ^= x << 5;
            s = x;
            if (s == 0x00000000) { s = 0x6D2B79F5; }
            final int val = (data[i + 0x00000004] & 0xFF);
            // Each payload byte is XORed with the low byte of the advancing xorshift state, i*37,
            // L*19 and one key byte cycling from the low end. For example, i = 5 gives shift 8,
            // which selects data[2].
            int mixed = val ^ s ^ (i * 37) ^ (L * 19) ^ ((k0 >>> ((i & 3) << 3)) & 0xFF);
            out[i] = (byte) mixed;
        }
        return new String(out, StandardCharsets.UTF_8);
    }
}
