// Replacement for Brigadier's CommandDispatcher: a working command tree that parses typed lines.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    public static final String ARGUMENT_SEPARATOR = " ";
    public static final char ARGUMENT_SEPARATOR_CHAR = ' ';

    private static final SimpleCommandExceptionType UNKNOWN_COMMAND =
            new SimpleCommandExceptionType(new LiteralMessage("Unknown command"));
    private static final SimpleCommandExceptionType UNKNOWN_ARGUMENT =
            new SimpleCommandExceptionType(new LiteralMessage("Incorrect argument for command"));
    private static final SimpleCommandExceptionType INCOMPLETE =
            new SimpleCommandExceptionType(new LiteralMessage("Unknown or incomplete command"));
    private static final SimpleCommandExceptionType EXPECTED_SEPARATOR =
            new SimpleCommandExceptionType(new LiteralMessage("Expected whitespace to end one argument, but found trailing data"));

    private final RootCommandNode<S> root;

    public CommandDispatcher(RootCommandNode<S> root) {
        this.root = root;
    }

    public CommandDispatcher() {
        this(new RootCommandNode<>());
    }

    /** Builds command and adds it under the root (merging with a command of the same name). */
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public RootCommandNode<S> getRoot() {
        return root;
    }

    /** Parses input (without a leading '/') for source and runs the command of the last node reached. */
    public int execute(String input, S source) throws CommandSyntaxException {
        return execute(new StringReader(input), source);
    }

    /**
     * Walks the tree one word at a time from the reader's cursor: each word picks a child of the
     * current node (or of its redirect target) that source may use, literals before arguments;
     * words are separated by one space. Returns the result of the last node's command.
     */
    public int execute(StringReader reader, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new LinkedHashMap<>();
        CommandNode<S> current = root;
        while (true) {
            CommandNode<S> parent = current.getRedirect() != null ? current.getRedirect() : current;
            current = parseChild(parent, reader, source, arguments);
            if (!reader.canRead()) {
                break;
            }
            reader.skip(); // the separator, checked by parseChild
        }
        Command<S> command = current.getCommand();
        if (command == null) {
            throw INCOMPLETE.createWithContext(reader);
        }
        return command.run(new CommandContext<>(source, reader.getString(), arguments, command));
    }

    /** Matches the word at the cursor against parent's usable children; leaves the cursor at its end. */
    private CommandNode<S> parseChild(CommandNode<S> parent, StringReader reader, S source,
                                      Map<String, Object> arguments) throws CommandSyntaxException {
        int start = reader.getCursor();
        String rest = reader.getRemaining();
        int space = rest.indexOf(ARGUMENT_SEPARATOR_CHAR);
        String word = space < 0 ? rest : rest.substring(0, space);

        for (CommandNode<S> child : parent.getChildren()) {
            if (child instanceof LiteralCommandNode<S> literal && literal.getLiteral().equals(word)
                    && child.canUse(source)) {
                reader.setCursor(start + word.length());
                return child;
            }
        }

        CommandSyntaxException firstError = null;
        for (CommandNode<S> child : parent.getChildren()) {
            if (child instanceof ArgumentCommandNode<S, ?> argument && child.canUse(source)) {
                reader.setCursor(start);
                try {
                    Object value = argument.getType().parse(reader);
                    if (reader.canRead() && reader.peek() != ARGUMENT_SEPARATOR_CHAR) {
                        throw EXPECTED_SEPARATOR.createWithContext(reader);
                    }
                    arguments.put(argument.getName(), value);
                    return child;
                } catch (CommandSyntaxException e) {
                    if (firstError == null) {
                        firstError = e;
                    }
                }
            }
        }

        reader.setCursor(start);
        if (firstError != null) {
            throw firstError;
        }
        throw (parent == root ? UNKNOWN_COMMAND : UNKNOWN_ARGUMENT).createWithContext(reader);
    }
}
