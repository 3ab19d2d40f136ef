/*
 * Routes each color int returned by getTextColor on the string-named nested target through a
 * separate function that may replace it.
 */
package io.github.galtadex.deathview.client.mixin.impl;

import io.github.galtadex.deathview.client.mixin.PreparedTextBuilderMixinKt;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(value=EnvType.CLIENT)
@Mixin(targets={"net.minecraft.client.gui.Font$PreparedTextBuilder"})
public abstract class PreparedTextBuilderMixin {
   // cancellable must be true for setReturnValue to replace the result.
   @Inject(method={"getTextColor"}, at={@At(value="RETURN")}, cancellable=true)
   private static void modifyAlpha(CallbackInfoReturnable<Integer> ci) {
      // The original value goes in, and whatever comes back is returned instead.
      ci.setReturnValue(PreparedTextBuilderMixinKt.modifyAlpha(ci.getReturnValue()));
   }
}
