/*
 * Client-side helpers: the fraction a value lies along an integer range, and whether a recorded
 * death and a class_418 screen coincide.
 */
package io.github.galtadex.deathview.client

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_310
import net.minecraft.class_418

@Environment(EnvType.CLIENT)
fun percentage(range: IntRange, value: Int): Double {
    // The numerator is converted first, so this is not integer division; for 30..70 and 50 it
    // gives 0.5, and outside the range it gives below 0 or above 1.
    return (value - range.first).toDouble() / (range.last - range.first)
}

@Environment(EnvType.CLIENT)
fun isOnDeathScreen(): Boolean {
    return DeathViewClient.death != null && class_310.method_1551().field_1755 is class_418
}
