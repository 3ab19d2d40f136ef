// The example (README: Start): plays the game's part around the mod, from a world of solid blocks to the respawn.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import me.shedaniel.autoconfig.ConfigScreen;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;

public class Main {
    private static final List<String> CAMERAS = List.of("first", "back", "front");

    public static void main(String[] args) throws ReflectiveOperationException {
        Set<String> blocks = new HashSet<>();
        List<String[]> settings = new ArrayList<>();
        class_310 client = class_310.method_1551();
        class_315 options = client.field_1690;
        int ticks = 80;
        boolean hasPlayer = true, die = true, respawn = true;
        for (String arg : args) {
            String[] pair = arg.split("=", 2);
            switch (pair[0]) {
                case "block" -> blocks.add(pair[1]);
                case "camera" -> options.method_31043(class_5498.values()[CAMERAS.indexOf(pair[1])]);
                case "chat" -> options.method_42550().method_41748(Double.parseDouble(pair[1]));
                case "ticks" -> ticks = Integer.parseInt(pair[1]);
                case "player" -> hasPlayer = Boolean.parseBoolean(pair[1]);
                case "die" -> die = Boolean.parseBoolean(pair[1]);
                case "respawn" -> respawn = Boolean.parseBoolean(pair[1]);
                default -> settings.add(pair);
            }
        }
        class_746 player = new class_746(new class_1937(blocks), new class_243(0.5, 1.62, 0.5), new class_243(0, 0, 1));
        client.field_1724 = hasPlayer ? player : null;
        client.field_1755 = new class_437("Mods");

        // ModMenu's "configure" click on this mod
        for (Object entrypoint : Launcher.getEntrypoints("modmenu")) {
            ConfigScreen screen = (ConfigScreen) ((ModMenuApi) entrypoint).getModConfigScreenFactory().create(client.field_1755);
            client.field_1755 = screen;
            System.out.println("settings: " + screen.options());
            for (String[] setting : settings) {
                screen.set(setting[0], setting[1]);
                System.out.println("set " + setting[0] + "=" + setting[1]);
            }
            screen.save();
            screen.close();
            System.out.println("screen after closing settings: " + client.field_1755);
        }
        client.field_1755.render();
        System.out.println(client.field_1755 + ": " + drawn(client.field_1755));

        if (die) {
            class_418 deathScreen = new class_418();
            client.field_1755 = deathScreen;
            System.out.println("death: camera " + camera(options));
            for (int i = 0; i < ticks; i++) {
                deathScreen.tick();
                deathScreen.render();
                System.out.printf("tick %d: %s, chat %.2f, camera %s%n", deathScreen.delayTicker, drawn(deathScreen),
                        options.method_42550().method_41753(), camera(options));
            }
        }
        if (respawn) player.respawn();
        client.field_1755.removed();
        client.field_1755 = respawn ? null : new class_437("Title");
        System.out.printf("%s: camera %s, chat %.2f%n", respawn ? "respawn" : "title", camera(options), options.method_42550().method_41753());
    }

    private static String drawn(class_437 screen) {
        return String.format("button %.2f (own %.2f), title %08x", screen.button.drawnAlpha, screen.button.alpha, screen.titleColor);
    }

    private static String camera(class_315 options) {
        return CAMERAS.get(options.method_31044().ordinal());
    }
}
