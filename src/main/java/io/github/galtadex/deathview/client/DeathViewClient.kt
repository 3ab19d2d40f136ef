package io.github.galtadex.deathview.client

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

@Environment(EnvType.CLIENT)
class DeathViewClient : ClientModInitializer {
    override fun onInitializeClient() {
    }

    companion object {
        /**
         * Set when the death screen is built and cleared on respawn. The render hooks check it for
         * null first.
         */
        var death: DeathSave? = null
    }
}
