/*
 * Reads class_418's delayTicker field as ticksSinceDeath, which the fade code compares against the
 * configured delay and duration.
 */
package io.github.galtadex.deathview.client.mixin

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_418
import org.spongepowered.asm.mixin.Mixin
import org.spongepowered.asm.mixin.gen.Accessor

@Environment(EnvType.CLIENT)
@Mixin(value = [class_418::class])
interface DeathScreenAccessor {
    @get:Accessor("delayTicker")
    val ticksSinceDeath: Int

}
