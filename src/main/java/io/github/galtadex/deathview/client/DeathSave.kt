/*
 * Stores the class_5498 and chat opacity read at death, plus a fade opacity starting at 0.
 */
package io.github.galtadex.deathview.client

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_5498

@Environment(EnvType.CLIENT)
data class DeathSave(val lastCameraType: class_5498, val originalChatOpacity: Double) {
    var opacity = 0f
}
