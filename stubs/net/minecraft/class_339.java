// Stand-in for Minecraft's widget (intermediary class_339): render draws it with its alpha.
package net.minecraft;

public class class_339 {
    public float alpha = 1f;
    /** The alpha the widget was last drawn with. */
    public float drawnAlpha;

    public void render() {
        drawnAlpha = alpha;
    }
}
