// Stand-in for Minecraft's ServerWorldAccess (intermediary class_5425): a server world as entity spawning sees it.
package net.minecraft;

public class class_5425 {
}
