// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_634 extends class_8673 {
    public final java.util.List<String> sentCommands = new java.util.ArrayList<>();
    public final java.util.List<String> sentChatMessages = new java.util.ArrayList<>();
    public void method_45729(String message) { sentChatMessages.add(message); }
    public void method_45730(String command) { sentCommands.add(command); }
    public boolean method_45731(String command) { sentCommands.add(command); return true; }
}
