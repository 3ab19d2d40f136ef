/*
 * Gives the mod menu a factory that builds the AutoConfig screen for DeathViewConfig, with the
 * parent screen passed through as it.
 */
package io.github.galtadex.deathview.client.config

import com.terraformersmc.modmenu.api.ConfigScreenFactory
import com.terraformersmc.modmenu.api.ModMenuApi
import me.shedaniel.autoconfig.AutoConfig
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

@Environment(EnvType.CLIENT)
class ConfigScreen : ModMenuApi {
    override fun getModConfigScreenFactory(): ConfigScreenFactory<*> {
        return ConfigScreenFactory {
            // The get call unwraps the builder's supplier, so a new screen is built each time the
            // factory runs.
            AutoConfig.getConfigScreen(DeathViewConfig::class.java, it).get()
        }
    }
}
