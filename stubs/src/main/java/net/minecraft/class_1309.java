// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1309 extends class_1297 {
    // plain state the members below read and write
    public float health = 20.0f, maxHealth = 20.0f, absorptionAmount;
    public int field_6235;
    public int field_6254;
    public class_1268 activeHand;
    public boolean usingItem, gliding, climbing;
    public final List<class_1268> swungHands = new ArrayList<>();
    private final Map<class_6880<class_1291>, class_1293> activeEffects = new LinkedHashMap<>();
    public final Map<class_6880<class_1320>, Double> attributeValues = new HashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    public float method_6032() { return health; }
    public float method_6063() { return maxHealth; }
    @Override public boolean method_5805() { return super.method_5805() && health > 0.0f; }
    public void method_6033(float health) { this.health = Math.max(0.0f, Math.min(health, maxHealth)); }
    public float method_6067() { return absorptionAmount; }
    /**
     * Clamps only at zero, while the game also caps absorption at the entity's maximum absorption.
     */
    public void method_6073(float amount) { absorptionAmount = Math.max(0.0f, amount); }
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }
    public class_1799 method_6079() { return method_6118(class_1304.field_6171); }
    public void method_6122(class_1268 hand, class_1799 stack) { method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack); }
    public class_1268 method_6058() { return activeHand; }
    public boolean method_6115() { return usingItem; }
    public void method_6075() { usingItem = false; activeHand = null; }
    public void method_6104(class_1268 hand) { swungHands.add(hand); }
    public Collection<class_1293> method_6026() { return activeEffects.values(); }
    public class_1293 method_6112(class_6880<class_1291> effect) { return activeEffects.get(effect); }
    /**
     * Replaces any effect of the same type, while the game merges it into the existing one and may
     * refuse it.
     */
    public boolean method_6092(class_1293 effect) { activeEffects.put(effect.method_5579(), effect); return true; }
    public boolean method_6012() { boolean hadAny = !activeEffects.isEmpty(); activeEffects.clear(); return hadAny; }
    public boolean method_6128() { return gliding; }
    public boolean method_6101() { return climbing; }
    /**
     * An attribute the entity lacks gives the attribute's fallback value here, while the game
     * throws IllegalArgumentException.
     */
    public double method_45325(class_6880<class_1320> attribute) { return attributeValues.getOrDefault(attribute, attribute.comp_349().method_6194()); }
    @Override public void method_5879(float yaw) { field_6235 = field_6254 = 10; }
    public boolean method_6059(class_6880<class_1291> effect) { return activeEffects.containsKey(effect); }
    public class_1306 mainArm = class_1306.field_6183;
    public class_1306 method_6068() { return mainArm; }
    public float field_6283, field_6220, field_6241;
    public boolean usingRiptide;
    public boolean method_29504() { return health <= 0.0f; }
    public boolean method_6123() { return usingRiptide; }
    @Override public float method_43078() { return field_6283; }
    @Override public float method_5791() { return field_6241; }
}
