// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_2561> field_49631 = new class_9331<>() { };
    public static final class_9331<class_9290> field_49632 = new class_9331<>() { };
    public static final class_9331<class_1844> field_49651 = new class_9331<>() { };
    public static final class_9331<class_4174> field_50075 = new class_9331<>() { };
    public static final class_9331<class_9284> field_49616 = new class_9331<>() { };
}
