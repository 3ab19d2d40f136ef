@file:Environment(EnvType.CLIENT)
@file:Mixin(class_746::class)

package io.github.galtadex.deathview.client.mixin

import io.github.galtadex.deathview.client.DeathViewClient
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_310
import net.minecraft.class_746
import org.spongepowered.asm.mixin.Mixin
import org.spongepowered.asm.mixin.injection.At
import org.spongepowered.asm.mixin.injection.Inject

@Inject(method = ["respawn"], at = [At("TAIL")])
fun respawn() {
    val options = class_310.method_1551().field_1690
    // When no death was saved, the player's camera type and chat opacity are left as they are.
    val save = DeathViewClient.death ?: return
    options.method_31043(save.lastCameraType)
    options.method_42550().method_41748(save.originalChatOpacity)
    // Cleared last, so the hooks stop treating the screen as a death screen.
    DeathViewClient.death = null
}
