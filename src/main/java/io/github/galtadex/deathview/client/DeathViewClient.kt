/*
 * Registers DeathViewConfig with AutoConfig when the client starts and shares it, along with the
 * current death state, through the companion object. The death value is created when a class_418
 * is built, read by the render hooks, and cleared on respawn.
 */
package io.github.galtadex.deathview.client

import io.github.galtadex.deathview.client.config.DeathViewConfig
import me.shedaniel.autoconfig.AutoConfig
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

@Environment(EnvType.CLIENT)
class DeathViewClient : ClientModInitializer {
    override fun onInitializeClient() {
        AutoConfig.register(DeathViewConfig::class.java, ::JanksonConfigSerializer)
    }

    companion object {
        /**
         * While this is null, the render and respawn hooks return without changing anything.
         */
        var death: DeathSave? = null

        /**
         * The registered settings, read from the holder each time so that a saved change applies.
         */
        val config: DeathViewConfig
            get() = AutoConfig.getConfigHolder(DeathViewConfig::class.java).config
    }
}
