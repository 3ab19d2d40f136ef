/*
 * Two hooks that suppress effects: one cancels the callback it receives, the other answers false
 * for any entity.
 */
package io.github.galtadex.deathview.client.mixin_impl

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_1309
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo

@Environment(EnvType.CLIENT)
object GameRendererMixin {

    @JvmStatic
    inline fun cancelDeathTilt(callbackInfo: CallbackInfo) {
        callbackInfo.cancel()
    }

    @JvmStatic
    fun cancelZoomOnDeath(entity: class_1309): Boolean {
        return false
    }
}
