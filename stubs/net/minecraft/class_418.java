// Stand-in for Minecraft's death screen (intermediary class_418): tick counts delayTicker; its button is the respawn button.
package net.minecraft;

public class class_418 extends class_437 {
    public int delayTicker;

    public class_418() {
        super("You Died!");
    }

    public void tick() {
        delayTicker++;
    }

    @Override
    public void render() {
        super.render();
    }
}
