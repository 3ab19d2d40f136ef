/*
 * Gives read and write access to the alpha field of class_339, so mixins can swap it out around
 * rendering.
 */
package io.github.galtadex.deathview.client.mixin

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_339
import org.spongepowered.asm.mixin.Mixin
import org.spongepowered.asm.mixin.gen.Accessor

@Environment(EnvType.CLIENT)
@Mixin(value = [class_339::class])
interface AbstractWidgetAccessor {
    @get:Accessor
    @set:Accessor
    var alpha: Float
}
