// Stand-in for Minecraft's living entity (intermediary class_1309).
package net.minecraft;

public class class_1309 extends class_1297 {
    public class_1309(class_1937 world, class_243 eyes, class_243 look) {
        super(world, eyes, look);
    }
}
