/*
 * Holds the client settings AutoConfig stores and edits under the name "deathview": a back-check
 * distance plus a nested group of death screen fade values.
 */
package io.github.galtadex.deathview.client.config

import me.shedaniel.autoconfig.ConfigData
import me.shedaniel.autoconfig.annotation.Config
import me.shedaniel.autoconfig.annotation.ConfigEntry
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

@Environment(EnvType.CLIENT)
@Config(name = "deathview")
class DeathViewConfig : ConfigData {

    @Comment("Death screen settings")
    @ConfigEntry.Gui.CollapsibleObject(startExpanded = true)
    val screen = Screen()

    @Comment("How far back to check for solid blocks before switching to the front third person view on death")
    val backCheck: Double = 2.5
    
    @Environment(EnvType.CLIENT)
    class Screen {

        @Comment("Whether or not to fade in the screen after death")
        val fade: Boolean = true

        @Comment("The delay before the screen starts to fade in")
        val fadeDelay: Int = 30

        @Comment("The duration of the screen fade in")
        val fadeDuration: Int = 40
    }
}
