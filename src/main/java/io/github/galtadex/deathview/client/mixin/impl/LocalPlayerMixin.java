/*
 * Runs the respawn handler in LocalPlayerMixinKt after the target's respawn method body has run.
 */
package io.github.galtadex.deathview.client.mixin.impl;

import io.github.galtadex.deathview.client.mixin.LocalPlayerMixinKt;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(value=EnvType.CLIENT)
@Mixin(class_746.class)
public abstract class LocalPlayerMixin {
   /**
    * TAIL injects before the final return only, so an early return or an exception skips the
    * handler.
    */
   @Inject(method={"respawn"}, at={@At(value="TAIL")})
   private static void respawn(CallbackInfo ci) {
      LocalPlayerMixinKt.respawn();
   }
}
