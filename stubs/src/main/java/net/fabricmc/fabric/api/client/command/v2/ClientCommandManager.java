// Stand-in for the host (Fabric API): only what the mod's files use; it paints nothing.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

public final class ClientCommandManager {
    private static final CommandDispatcher<FabricClientCommandSource> activeDispatcher = new CommandDispatcher<>();

    private ClientCommandManager() { }

    /** The dispatcher the client runs typed commands through (fill it by firing ClientCommandRegistrationCallback.EVENT). */
    public static CommandDispatcher<FabricClientCommandSource> getActiveDispatcher() { return activeDispatcher; }

    public static LiteralArgumentBuilder<FabricClientCommandSource> literal(String name) { return LiteralArgumentBuilder.literal(name); }

    public static <T> RequiredArgumentBuilder<FabricClientCommandSource, T> argument(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }
}
