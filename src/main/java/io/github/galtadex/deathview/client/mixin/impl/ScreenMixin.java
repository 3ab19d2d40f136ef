package io.github.galtadex.deathview.client.mixin.impl;

import io.github.galtadex.deathview.client.mixin.LocalPlayerMixinKt;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_418;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(value=EnvType.CLIENT)
@Mixin(class_437.class)
public abstract class ScreenMixin {
   /**
    * Leaving the death screen without respawning, to the title screen or by quitting, restores the
    * camera type and chat opacity saved at death, as respawn does.
    */
   @Inject(method={"removed"}, at={@At(value="HEAD")})
   private void onRemoved(CallbackInfo ci) {
      if ((Object)this instanceof class_418) LocalPlayerMixinKt.respawn();
   }
}
