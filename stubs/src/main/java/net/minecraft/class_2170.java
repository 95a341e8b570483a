// Stand-in for Minecraft's CommandManager (intermediary class_2170): owns the server's Brigadier
// dispatcher, builds literal and argument nodes, and runs typed command lines.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
    private final CommandDispatcher<class_2168> field_9832 = new CommandDispatcher<>();

    /** Fabric API's hook is here: CommandRegistrationCallback fires once the vanilla commands are in. */
    public class_2170(class_5364 environment, class_7157 commandRegistryAccess) {
        CommandRegistrationCallback.EVENT.invoker().register(field_9832, commandRegistryAccess, environment);
    }

    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
        return LiteralArgumentBuilder.literal(literal);
    }

    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    public CommandDispatcher<class_2168> method_9235() {
        return field_9832;
    }

    /** Stand-in for CommandManager.RegistrationEnvironment: which kind of server registers commands. */
    public enum class_5364 {
        field_25419,
        field_25420,
        field_25421
    }
}
