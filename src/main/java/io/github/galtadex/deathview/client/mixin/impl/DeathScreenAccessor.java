/*
 * Gives read access to an int field of the mixin target through the shared accessor interface.
 */
package io.github.galtadex.deathview.client.mixin.impl;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_418;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(value=EnvType.CLIENT)
@Mixin(class_418.class)
public interface DeathScreenAccessor extends io.github.galtadex.deathview.client.mixin.DeathScreenAccessor {
   @Override
   @Accessor(value="delayTicker")
   int getTicksSinceDeath();
}
