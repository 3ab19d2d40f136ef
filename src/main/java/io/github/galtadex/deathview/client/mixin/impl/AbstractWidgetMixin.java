package io.github.galtadex.deathview.client.mixin.impl;

import io.github.galtadex.deathview.client.mixin.AbstractWidgetMixinKt;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_339;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(value=EnvType.CLIENT)
@Mixin(class_339.class)
public abstract class AbstractWidgetMixin {
   /**
    * HEAD swaps in the fade opacity before the widget draws, and TAIL gives the widget its own alpha back.
    */
   @Inject(method={"render"}, at={@At(value="HEAD")})
   private void startRender(CallbackInfo ci) {
      AbstractWidgetMixinKt.startRender((AbstractWidgetAccessor)(Object)this);
   }

   @Inject(method={"render"}, at={@At(value="TAIL")})
   private void endRender(CallbackInfo ci) {
      AbstractWidgetMixinKt.endRender((AbstractWidgetAccessor)(Object)this);
   }
}
