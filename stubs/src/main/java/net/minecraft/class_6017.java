// Stand-in for Minecraft's IntProvider (intermediary class_6017): a source of int values drawn from a random.
package net.minecraft;

public abstract class class_6017 {
    public abstract int method_35008(class_5819 random);
}
