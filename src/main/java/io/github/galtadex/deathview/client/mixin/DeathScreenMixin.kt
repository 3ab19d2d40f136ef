/*
 * Hooks class_418 in two places. Its constructor saves the current class_5498 and chat opacity
 * into DeathViewClient.death and then picks a new class_5498. Each render then recomputes the fade
 * opacity and scales chat opacity by it. The render hook does nothing until onDeath has set death,
 * and the respawn hook later restores the saved values.
 */
@file:Environment(EnvType.CLIENT)
@file:Mixin(class_418::class)

package io.github.galtadex.deathview.client.mixin

import io.github.galtadex.deathview.client.DeathSave
import io.github.galtadex.deathview.client.DeathViewClient
import io.github.galtadex.deathview.client.percentage
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_239
import net.minecraft.class_310
import net.minecraft.class_3959
import net.minecraft.class_418
import net.minecraft.class_5498
import org.spongepowered.asm.mixin.Mixin
import org.spongepowered.asm.mixin.injection.At
import org.spongepowered.asm.mixin.injection.Inject

@Inject(method = ["render"], at = [At("TAIL")])
fun tickDeathScreen() {
    val death = DeathViewClient.death ?: return
    val client = class_310.method_1551()
    val curr = client.field_1755
    // Continues only when field_1755 holds a class_418, which is what makes the accessor cast
    // below valid.
    if (curr !is class_418) return
    val accessor = curr as DeathScreenAccessor
    // Fade in over screen.fadeDuration ticks after screen.fadeDelay ticks, 30 and 40 by default
    val screen = DeathViewClient.config.screen
    death.opacity = when {
        !screen.fade -> 1f
        accessor.ticksSinceDeath <= screen.fadeDelay -> 0f
        else -> {
            // With the defaults, 50 ticks gives 0.5, and past 70 the clamp holds it at 1.
            (screen.fadeDelay..screen.fadeDelay + screen.fadeDuration)
                .percentage(accessor.ticksSinceDeath)
                .coerceIn(0.0, 1.0)
                .toFloat()
        }
    }
    // Scales the saved opacity rather than the current one, so repeated renders do not compound: a
    // saved 0.8 at fade 0.5 sets 0.4.
    client.field_1690.method_42550().method_41748(death.originalChatOpacity * death.opacity)
}

@Inject(method = ["<init>"], at = [At("RETURN")])
fun onDeath() {
    val client = class_310.method_1551()
    val options = client.field_1690
    val chatOpacity = options.method_42550().method_41753()
    val cameraType = options.method_31044()
    // Captured before method_31043 changes the class_5498, so respawn can restore the earlier
    // value.
    DeathViewClient.death = DeathSave(cameraType, chatOpacity)
    val player = client.field_1724
    // With no field_1724 there is nothing to trace from, so field_26665 is set directly.
    if (player == null) {
        options.method_31043(class_5498.field_26665)
        return
    }
    // Trace from the head backwards to see whether a rear camera would be blocked
    val headPos = player.method_5836(1f)
    val cameraDir = player.method_5828(1f)
    val traceEnd = headPos.method_1020(cameraDir.method_1021(2.5))
    val rayTraceContext = class_3959(headPos, traceEnd, class_3959.class_3960.field_23142, class_3959.class_242.field_1348, player)
    val blockHitResult = player.method_37908().method_17742(rayTraceContext)
    // If method_17783 gives field_1333, field_26665 is set; any other result sets field_26666.
    if (blockHitResult.method_17783() == class_239.class_240.field_1333) {
        options.method_31043(class_5498.field_26665)
    } else {
        options.method_31043(class_5498.field_26666)
    }
}
