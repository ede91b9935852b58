// Stand-in for the host (Brigadier command library): only what the mod's files use; it paints nothing.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public RootCommandNode<S> getRoot() { return root; }

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> built = command.build();
        root.addChild(built);
        return built;
    }

    /** Parses the typed line (without a leading slash) down the tree and runs the command it reaches. */
    public int execute(String input, S source) throws CommandSyntaxException {
        return execute(new StringReader(input), source);
    }

    public int execute(StringReader input, S source) throws CommandSyntaxException {
        CommandContext<S> context = parse(root, new StringReader(input), source, new LinkedHashMap<>());
        return context.getCommand().run(context);
    }

    /**
     * Unlike Brigadier, this parse checks no requirements and follows no redirects or forks, and
     * it returns the first child path that reaches a command instead of ranking the candidates.
     */
    private CommandContext<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments)
            throws CommandSyntaxException {
        CommandSyntaxException failure = null;
        for (CommandNode<S> child : node.getChildren()) {
            StringReader attempt = new StringReader(reader);
            Map<String, Object> childArguments = new LinkedHashMap<>(arguments);
            try {
                child.parse(attempt, childArguments);
                if (attempt.canRead() && attempt.peek() != ' ') {
                    throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", attempt.getString(), attempt.getCursor());
                }
                if (!attempt.canRead()) {
                    if (child.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command", attempt.getString(), attempt.getCursor());
                    return new CommandContext<>(source, childArguments, child.getCommand());
                }
                if (!attempt.canRead(2)) throw new CommandSyntaxException("Incorrect argument for command", attempt.getString(), attempt.getCursor());
                attempt.skip();
                return parse(child, attempt, source, childArguments);
            } catch (CommandSyntaxException e) {
                // As in Brigadier, a literal that does not match the next word is simply not a candidate.
                if (child instanceof LiteralCommandNode && e.getCursor() == reader.getCursor()) continue;
                if (failure == null || e.getCursor() > failure.getCursor()) failure = e;
            }
        }
        if (failure != null) throw failure;
        throw new CommandSyntaxException(node == root ? "Unknown command" : "Incorrect argument for command", reader.getString(), reader.getCursor());
    }
}
