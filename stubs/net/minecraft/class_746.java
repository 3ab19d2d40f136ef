// Stand-in for Minecraft's local player (intermediary class_746): respawn asks the server, so it does nothing here.
package net.minecraft;

public class class_746 extends class_1309 {
    public class_746(class_1937 world, class_243 eyes, class_243 look) {
        super(world, eyes, look);
    }

    public void respawn() {
    }
}
