// Replacement for Brigadier's ArgumentCommandNode: a node that reads a named value with its ArgumentType.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;

import java.util.function.Predicate;

public class ArgumentCommandNode<S, T> extends CommandNode<S> {
    private final String name;
    private final ArgumentType<T> type;

    /**
     * Brigadier's also takes a redirect modifier, fork flag and suggestion provider.
     */
    public ArgumentCommandNode(String name, ArgumentType<T> type, Command<S> command, Predicate<S> requirement,
                               CommandNode<S> redirect) {
        super(command, requirement, redirect);
        this.name = name;
        this.type = type;
    }

    public ArgumentType<T> getType() {
        return type;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "<argument " + name + ":" + type + ">";
    }
}
