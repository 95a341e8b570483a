// Replacement for Brigadier's Message: the text of an error, as Minecraft's Text or a plain string provides it.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
