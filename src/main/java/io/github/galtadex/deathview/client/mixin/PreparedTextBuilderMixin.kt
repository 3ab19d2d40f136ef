/*
 * Replaces the alpha byte of colors returned by getTextColor with the death opacity, but only
 * while on the death screen.
 */
@file:Environment(EnvType.CLIENT)
@file:Mixin(targets = ["net.minecraft.client.gui.Font\$PreparedTextBuilder"])

package io.github.galtadex.deathview.client.mixin

import io.github.galtadex.deathview.client.DeathViewClient
import io.github.galtadex.deathview.client.isOnDeathScreen
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import org.spongepowered.asm.mixin.Mixin
import org.spongepowered.asm.mixin.injection.At
import org.spongepowered.asm.mixin.injection.Inject

@Inject(method = ["getTextColor"], at = [At("RETURN")], cancellable = true)
fun modifyAlpha(argb: Int): Int {
    if (!isOnDeathScreen()) return argb
    val death = DeathViewClient.death!!
    val alpha = (death.opacity * 255).toInt()
    // A zero alpha returns 0, which clears the RGB bits too. For example, opacity 0.5 gives 127,
    // so 0xFFFFFFFF becomes 0x7FFFFFFF.
    if (alpha == 0) return 0
    return (argb and 0x00FFFFFF) or (alpha shl 24)
}
