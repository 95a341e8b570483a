// Stand-in for Minecraft's MobEntity (intermediary class_1308): a living entity driven by goals.
package net.minecraft;

public class class_1308 extends class_1309 {
}
