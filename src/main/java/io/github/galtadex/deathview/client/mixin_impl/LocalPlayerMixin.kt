package io.github.galtadex.deathview.client.mixin_impl

import io.github.galtadex.deathview.client.DeathViewClient
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_310
import net.minecraft.class_5498

@Environment(EnvType.CLIENT)
object LocalPlayerMixin {

    @JvmStatic
    fun respawn() {
        val options = class_310.method_1551().field_1690
        val save = DeathViewClient.death
        // Without a save, this falls back to field_26664 and a chat opacity of 0.5.
        options.method_31043(save?.lastCameraType ?: class_5498.field_26664)
        options.method_42550().method_41748(save?.originalChatOpacity ?: 0.5)
        // Clearing this makes isOnDeathScreen false, which stops all fade hooks.
        DeathViewClient.death = null
    }
}
