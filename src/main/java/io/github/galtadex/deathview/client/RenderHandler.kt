/*
 * Gives a value's fraction of the range, so 50 in 30..70 gives 0.5.
 */
@file:Environment(EnvType.CLIENT)

package io.github.galtadex.deathview.client

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

fun IntRange.percentage(value: Int): Double {
    return (value - this.first) / (this.last - this.first).toDouble()
}
