// Stand-in for Minecraft's game options (intermediary class_315): chat opacity and camera type.
package net.minecraft;

public class class_315 {
    private final class_7172<Double> chatOpacity = new class_7172<>(1.0);
    private class_5498 cameraType = class_5498.field_26664;

    public class_7172<Double> method_42550() {
        return chatOpacity;
    }

    public class_5498 method_31044() {
        return cameraType;
    }

    public void method_31043(class_5498 cameraType) {
        this.cameraType = cameraType;
    }
}
