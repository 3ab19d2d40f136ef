/*
 * Applies the death fade opacity to widgets during rendering: startRender saves the widget alpha
 * and swaps in the fade value, and endRender puts the saved alpha back, so the two must wrap each
 * render in that order.
 */
package io.github.galtadex.deathview.client.mixin_impl

import io.github.galtadex.deathview.client.DeathViewClient
import io.github.galtadex.deathview.client.isOnDeathScreen
import io.github.galtadex.deathview.client.mixin.AbstractWidgetAccessor
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

@Environment(EnvType.CLIENT)
object AbstractWidgetMixin {

    /**
     * Only one saved value exists, so each startRender must be followed by its endRender before
     * the next.
     */
    private var oldAlpha: Float = 0f

    @JvmStatic
    fun startRender(self: AbstractWidgetAccessor) {
        if (!isOnDeathScreen()) return
        // isOnDeathScreen has just confirmed the save is set.
        val save = DeathViewClient.death!!

        oldAlpha = self.alpha
        self.alpha = save.opacity
    }

    @JvmStatic
    fun endRender(self: AbstractWidgetAccessor) {
        if (!isOnDeathScreen()) return
        self.alpha = oldAlpha
    }
}
