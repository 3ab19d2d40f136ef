// Stand-in for Minecraft's Font: drawing text takes its colour from PreparedTextBuilder.getTextColor.
package net.minecraft.client.gui;

public class Font {
    /** Draws the text and gives the colour it was drawn with. */
    public static int draw(String text, int color) {
        return new PreparedTextBuilder(color).getTextColor();
    }

    static class PreparedTextBuilder {
        private final int color;

        PreparedTextBuilder(int color) {
            this.color = color;
        }

        int getTextColor() {
            return color;
        }
    }
}
