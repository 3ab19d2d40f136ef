/*
 * Forwards two hooks on the target class to static handlers in the mixin_impl package, passing
 * them no state.
 */
package io.github.galtadex.deathview.client.mixin.impl;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_418;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(value=EnvType.CLIENT)
@Mixin(class_418.class)
public abstract class DeathScreenMixin {
   /**
    * Runs at the end of each render call that completes normally.
    */
   @Inject(method={"render"}, at={@At(value="TAIL")})
   private static void tickDeathScreen(CallbackInfo ci) {
      io.github.galtadex.deathview.client.mixin_impl.DeathScreenMixin.tickDeathScreen();
   }

   /**
    * Fires once per constructed instance, after the constructor returns.
    */
   @Inject(method={"<init>"}, at={@At(value="RETURN")})
   private static void onDeath(CallbackInfo ci) {
      io.github.galtadex.deathview.client.mixin_impl.DeathScreenMixin.onDeath();
   }
}
