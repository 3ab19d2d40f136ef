/*
 * Makes the mixin target implement the shared accessor interface, with Mixin generating a getter
 * and setter for its alpha field from the method names.
 */
package io.github.galtadex.deathview.client.mixin.impl;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_339;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(value=EnvType.CLIENT)
@Mixin(class_339.class)
public interface AbstractWidgetAccessor extends io.github.galtadex.deathview.client.mixin.AbstractWidgetAccessor {
   @Override
   @Accessor
   float getAlpha();

   @Override
   @Accessor
   void setAlpha(float alpha);
}
