// Stand-in for Minecraft's world (intermediary class_1937): a set of solid block positions "x,y,z".
package net.minecraft;

import java.util.Set;

public class class_1937 {
    private final Set<String> solid;

    public class_1937(Set<String> solid) {
        this.solid = solid;
    }

    /** Walks the segment in 100 steps and reports the first solid block, or a miss. */
    public class_239 method_17742(class_3959 context) {
        class_243 from = context.start, to = context.end;
        for (int i = 0; i <= 100; i++) {
            double t = i / 100.0;
            long x = (long) Math.floor(from.x + (to.x - from.x) * t);
            long y = (long) Math.floor(from.y + (to.y - from.y) * t);
            long z = (long) Math.floor(from.z + (to.z - from.z) * t);
            if (solid.contains(x + "," + y + "," + z)) return new class_239(class_239.class_240.field_1332);
        }
        return new class_239(class_239.class_240.field_1333);
    }
}
