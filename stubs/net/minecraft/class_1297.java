// Stand-in for Minecraft's entity (intermediary class_1297): its world, eye position and look vector.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    private final class_243 eyes, look;

    public class_1297(class_1937 world, class_243 eyes, class_243 look) {
        this.world = world;
        this.eyes = eyes;
        this.look = look;
    }

    public class_243 method_5836(float tickDelta) {
        return eyes;
    }

    public class_243 method_5828(float tickDelta) {
        return look;
    }

    public class_1937 method_37908() {
        return world;
    }
}
