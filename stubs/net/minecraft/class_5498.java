// Stand-in for Minecraft's camera type (intermediary class_5498): first person, third person back, third person front.
package net.minecraft;

public enum class_5498 {
    field_26664, field_26665, field_26666
}
