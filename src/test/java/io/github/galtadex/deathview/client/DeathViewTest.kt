package io.github.galtadex.deathview.client

import java.nio.file.Files
import java.nio.file.Path
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

/** Each run starts the example through the launcher in a new JVM, with the mixins woven as in the game. */
class DeathViewTest {
    @TempDir
    lateinit var dir: Path

    private val settings get() = dir.resolve("config/deathview.json5")

    private fun writeSettings(json: String) {
        Files.createDirectories(settings.parent)
        Files.writeString(settings, json)
    }

    @Test
    fun `settings are written with the defaults when missing and read at start`() {
        run(dir, "die=false").has("settings: {screen.fade=true, screen.fadeDelay=30, screen.fadeDuration=40, backCheck=2.5}")
        assertTrue(Files.readString(settings).contains("\"fadeDelay\": 30"))
        writeSettings("""{ "screen": { "fadeDelay": 5 } }""")
        run(dir, "die=false").has("settings: {screen.fade=true, screen.fadeDelay=5, screen.fadeDuration=40, backCheck=2.5}")
    }

    @Test
    fun `death camera is front when a block is behind the head, else back`() {
        defaults.has("death: camera front")
        run(dir, "ticks=0").has("death: camera back")
        run(dir, "ticks=0", "player=false", "block=0,1,-2").has("death: camera back")
    }

    @Test
    fun `screen fades in after the delay and chat follows it`() {
        defaults.has("tick 30: button 0.00 (own 1.00), title 00000000, chat 0.00, camera front",
            "tick 50: button 0.47 (own 1.00), title 79ffffff, chat 0.40, camera front",
            "tick 70: button 0.98 (own 1.00), title f8ffffff, chat 0.80, camera front",
            "tick 75: button 1.00 (own 1.00), title ffffffff, chat 0.80, camera front")
    }

    @Test
    fun `fade, fadeDuration and backCheck come from the settings`() {
        writeSettings("""{ "screen": { "fade": false }, "backCheck": 1.0 }""")
        run(dir, "block=0,1,-2", "chat=0.8", "ticks=2").has("death: camera back",
            "tick 1: button 0.00 (own 1.00), title 00000000, chat 0.80, camera back",
            "tick 2: button 1.00 (own 1.00), title ffffffff, chat 0.80, camera back")
        writeSettings("""{ "screen": { "fadeDuration": 0 } }""")
        run(dir, "ticks=31").has("tick 30: button 0.00 (own 1.00), title 00000000, chat 0.00, camera back",
            "tick 31: button 0.00 (own 1.00), title 00000000, chat 1.00, camera back")
    }

    @Test
    fun `widgets and text draw at the fade opacity on the death screen only`() {
        defaults.has("Mods: button 1.00 (own 1.00), title ffffffff",
            "tick 51: button 0.50 (own 1.00), title 7fffffff, chat 0.42, camera front")
    }

    @Test
    fun `respawn or leaving the death screen restores the camera and chat saved at death`() {
        defaults.has("respawn: camera back, chat 0.80")
        run(dir, "die=false", "camera=back", "chat=0.8").has("respawn: camera back, chat 0.80")
        run(dir, "block=0,1,-2", "camera=back", "chat=0.8", "ticks=40", "respawn=false").has("title: camera back, chat 0.80")
    }

    @Test
    fun `settings screen saves a change that applies to the next death and returns to its parent`() {
        run(dir, "screen.fadeDelay=10", "ticks=30").has("screen after closing settings: Mods",
            "tick 10: button 0.00 (own 1.00), title 00000000, chat 0.00, camera back",
            "tick 30: button 0.47 (own 1.00), title 79ffffff, chat 0.50, camera back")
        assertTrue(Files.readString(settings).contains("\"fadeDelay\": 10"))
    }

    companion object {
        @TempDir
        lateinit var defaultsDir: Path

        /** Default settings, a block behind the head, the camera behind and chat at 0.8 before death. */
        val defaults by lazy { run(defaultsDir, "block=0,1,-2", "camera=back", "chat=0.8", "ticks=75") }

        fun run(dir: Path, vararg args: String): List<String> {
            val java = Path.of(System.getProperty("java.home"), "bin", "java").toString()
            val process = ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Launcher", *args)
                .directory(dir.toFile()).redirectErrorStream(true).start()
            val out = process.inputStream.bufferedReader().readLines()
            assertEquals(0, process.waitFor(), out.joinToString("\n"))
            return out
        }

        fun List<String>.has(vararg lines: String) = lines.forEach { assertTrue(it in this, "no line \"$it\" in\n" + joinToString("\n")) }
    }
}
