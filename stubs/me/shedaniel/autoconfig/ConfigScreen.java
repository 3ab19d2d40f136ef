// Stand-in for the settings screen that AutoConfig builds: lists the options with their values, sets one, saves
// through the holder, and gives the parent screen back on close.
package me.shedaniel.autoconfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_310;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {
    private final ConfigHolder<?> holder;
    private final class_437 parent;

    ConfigScreen(ConfigHolder<?> holder, class_437 parent) {
        super("Settings");
        this.holder = holder;
        this.parent = parent;
    }

    /** Each option by its path (nested objects as "screen.fade") with its value. */
    public Map<String, Object> options() throws IllegalAccessException {
        Map<String, Object> options = new LinkedHashMap<>();
        collect(holder.getConfig(), "", options);
        return options;
    }

    private static void collect(Object object, String prefix, Map<String, Object> options) throws IllegalAccessException {
        for (Field field : object.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            field.setAccessible(true);
            if (field.getType().isPrimitive()) options.put(prefix + field.getName(), field.get(object));
            else collect(field.get(object), prefix + field.getName() + ".", options);
        }
    }

    public void set(String path, String value) throws ReflectiveOperationException {
        Object object = holder.getConfig();
        Field field = null;
        for (String name : path.split("\\.")) {
            if (field != null) object = field.get(object);
            field = object.getClass().getDeclaredField(name);
            field.setAccessible(true);
        }
        Class<?> type = field.getType();
        field.set(object, type == boolean.class ? Boolean.parseBoolean(value)
                : type == int.class ? (Object) Integer.parseInt(value) : Double.parseDouble(value));
    }

    public void save() {
        holder.save();
    }

    public void close() {
        class_310.method_1551().field_1755 = parent;
    }
}
