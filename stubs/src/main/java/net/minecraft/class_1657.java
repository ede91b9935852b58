// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    public final class_1723 field_7498 = new class_1723(inventory, true, this);
    public class_1703 field_7512 = field_7498;
    private final class_1702 hungerManager = new class_1702();
    // ticks since the last attack (a swing), counted by the player's tick; a new player starts uncharged
    private int ticksSinceLastAttack;

    public class_1661 method_31548() { return inventory; }
    public class_1702 method_7344() { return hungerManager; }
    // the game's formula with the default attack speed of 4 (5 ticks to recharge)
    public float method_7261(float baseTime) { return Math.max(0.0f, Math.min(1.0f, (ticksSinceLastAttack + baseTime) / 5.0f)); }
    @Override public void method_6104(class_1268 hand) { ticksSinceLastAttack = 0; super.method_6104(hand); }
    public void method_5773() { ticksSinceLastAttack++; }

    // the player's hands and armor live in its inventory; its armor list is the inventory's, feet first
    @Override public Iterable<class_1799> method_5661() { return inventory.field_7548; }
    @Override public class_1799 method_6118(class_1304 slot) { return inventory.method_5438(inventorySlot(slot)); }
    @Override public void method_5673(class_1304 slot, class_1799 stack) { if (inventorySlot(slot) >= 0) inventory.method_5447(inventorySlot(slot), stack); }
    private int inventorySlot(class_1304 slot) {
        return switch (slot) {
            case field_6173 -> inventory.field_7545 >= 0 && inventory.field_7545 < 9 ? inventory.field_7545 : -1;
            case field_6171 -> 40;
            case field_6166 -> 36;
            case field_6172 -> 37;
            case field_6174 -> 38;
            case field_6169 -> 39;
            default -> -1;
        };
    }
    public com.mojang.authlib.GameProfile gameProfile;
    public class_1796 itemCooldownManager = new class_1796();
    public class_1796 method_7357() { return itemCooldownManager; }
    public final java.util.List<class_2561> sentMessages = new java.util.ArrayList<>();
    public void method_7353(class_2561 message, boolean overlay) { sentMessages.add(message); }
    @Override public class_2561 method_5477() { return class_2561.method_43470(gameProfile == null ? "Player" : gameProfile.getName()); }
    public boolean spectator;
    @Override public boolean method_7325() { return spectator; }
}
