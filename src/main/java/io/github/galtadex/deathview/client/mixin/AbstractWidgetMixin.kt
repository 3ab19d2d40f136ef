/*
 * Fades class_339 widgets on the death screen. At the start of render, each widget's alpha is
 * replaced with the saved death opacity, and at the end it is put back. The two hooks pass the old
 * alpha through oldAlpha.
 */
@file:Environment(EnvType.CLIENT)
@file:Mixin(class_339::class)

package io.github.galtadex.deathview.client.mixin

import io.github.galtadex.deathview.client.DeathViewClient
import io.github.galtadex.deathview.client.isOnDeathScreen
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_339
import org.spongepowered.asm.mixin.Mixin
import org.spongepowered.asm.mixin.injection.At
import org.spongepowered.asm.mixin.injection.Inject

/**
 * One value shared by every widget, overwritten at the start of each render.
 */
private var oldAlpha = 1f

@Inject(method = ["render"], at = [At("HEAD")])
fun AbstractWidgetAccessor.startRender() {
    if (!isOnDeathScreen()) return
    val death = DeathViewClient.death!!
    oldAlpha = alpha
    alpha = death.opacity
}

@Inject(method = ["render"], at = [At("TAIL")])
fun AbstractWidgetAccessor.endRender() {
    if (!isOnDeathScreen()) return
    alpha = oldAlpha
}
