/*
 * Replaces the alpha byte of a packed ARGB text color with the death fade opacity while the death
 * screen is up.
 */
package io.github.galtadex.deathview.client.mixin_impl

import io.github.galtadex.deathview.client.DeathViewClient
import io.github.galtadex.deathview.client.isOnDeathScreen
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

@Environment(EnvType.CLIENT)
object FontMixin {
    @JvmStatic
    fun modifyAlpha(argb: Int): Int {
        if (!isOnDeathScreen()) {
            return argb
        }
        val death = DeathViewClient.death!!
        val opacity = (death.opacity * 255).toInt()
        // Opacity 0.5 gives 127, turning 0xFFFFFFFF into 0x7FFFFFFF; at opacity 0 the whole color
        // becomes 0.
        return if (opacity == 0) 0 else (argb and 0x00FFFFFF) or (opacity shl 24)
    }
}
