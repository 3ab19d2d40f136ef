package io.github.galtadex.deathview.client.mixin_impl

import io.github.galtadex.deathview.client.DeathViewClient
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_310

@Environment(EnvType.CLIENT)
object LocalPlayerMixin {

    @JvmStatic
    fun respawn() {
        val options = class_310.method_1551().field_1690
        // Without a save, the camera type and chat opacity are left as they are.
        val save = DeathViewClient.death ?: return
        options.method_31043(save.lastCameraType)
        options.method_42550().method_41748(save.originalChatOpacity)
        // Clearing this makes isOnDeathScreen false, which stops all fade hooks.
        DeathViewClient.death = null
    }
}
