/*
 * Drives the death view: onDeath records the camera type and chat opacity, then picks a camera
 * type from a trace behind the head, and tickDeathScreen turns the death screen's tick count into
 * an opacity. That opacity is stored in the shared DeathSave, where the widget and font hooks read
 * it.
 */
package io.github.galtadex.deathview.client.mixin_impl

import io.github.galtadex.deathview.client.DeathSave
import io.github.galtadex.deathview.client.DeathViewClient
import io.github.galtadex.deathview.client.mixin.DeathScreenAccessor
import io.github.galtadex.deathview.client.percentage
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_239
import net.minecraft.class_310
import net.minecraft.class_3959
import net.minecraft.class_418
import net.minecraft.class_5498

@Environment(EnvType.CLIENT)
object DeathScreenMixin {
    @JvmStatic
    fun tickDeathScreen() {
        // Does nothing when no death is recorded or the current screen is not a class_418.
        val save = DeathViewClient.death ?: return
        val client = class_310.method_1551()
        (client.field_1755 as? class_418)?.apply {
            val accessor = this as DeathScreenAccessor
            // With fading turned off, the screen shows fully at once.
            if (!DeathViewClient.config.screen.fade) {
                save.opacity = 1f
            } else {
                val fadeDelay = DeathViewClient.config.screen.fadeDelay
                val fadeDuration = DeathViewClient.config.screen.fadeDuration
                // The delay tick itself still counts as hidden, so ticksSinceDeath equal to
                // fadeDelay gives 0.
                save.opacity = if (accessor.ticksSinceDeath <= fadeDelay) {
                    0f
                } else {
                    // With delay 30 and duration 40, tick 50 gives (50-30)/40 = 0.5; past tick 70
                    // the clamp holds it at 1.
                    percentage(fadeDelay..fadeDelay + fadeDuration, accessor.ticksSinceDeath)
                        .coerceIn(0.0, 1.0)
                        .toFloat()
                }
            }

            // Chat opacity follows the fade from the saved original, so an original of 0.8 at
            // opacity 0.5 sets 0.4.
            client.field_1690.method_42550().method_41748(save.originalChatOpacity * save.opacity)
        }
    }

    @JvmStatic
    fun onDeath() {
        val client = class_310.method_1551()
        val options = client.field_1690
        val originalChatOpacity = options.method_42550().method_41753()
        val lastCameraType = options.method_31044()
        // Capturing both values before any change lets LocalPlayerMixin.respawn restore them.
        DeathViewClient.death = DeathSave(lastCameraType!!, originalChatOpacity!!)
        val player = client.field_1724
        // With no player there is nothing to trace from, so field_26665 is set directly.
        if (player == null) {
            options.method_31043(class_5498.field_26665)
        } else {
            // Look behind the player's head to see whether a block would obstruct the camera
            val headPos = player.method_5836(1f)
            val cameraDir = player.method_5828(1f)
            // The distance is config.backCheck, 2.5 by default.
            val traceEnd = headPos.method_1020(cameraDir.method_1021(DeathViewClient.config.backCheck))
            val clipContext = class_3959(
                headPos,
                traceEnd,
                class_3959.class_3960.field_23142,
                class_3959.class_242.field_1348,
                player
            )
            val hit = player.method_37908().method_17742(clipContext)
            // A field_1333 result type keeps field_26665; any other trace result picks
            // field_26666.
            if (hit.method_17783() == class_239.class_240.field_1333) {
                options.method_31043(class_5498.field_26665)
            } else {
                options.method_31043(class_5498.field_26666)
            }
        }
    }
}
