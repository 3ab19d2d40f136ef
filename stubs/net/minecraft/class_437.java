// Stand-in for Minecraft's screen (intermediary class_437): render draws its title through Font and its button.
package net.minecraft;

import net.minecraft.client.gui.Font;

public class class_437 {
    public final String title;
    public final class_339 button = new class_339();
    /** The colour the title was last drawn with. */
    public int titleColor;

    public class_437(String title) {
        this.title = title;
    }

    /** Called when another screen replaces this one. */
    public void removed() {
    }

    public void render() {
        titleColor = Font.draw(title, 0xFFFFFFFF);
        button.render();
    }

    @Override
    public String toString() {
        return title;
    }
}
