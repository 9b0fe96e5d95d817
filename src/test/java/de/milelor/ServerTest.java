/*
 * Gives each test an emptied plugins folder and a freshly started server, and turns console lines
 * and ticks into the text they print. Every helper runs through capture, so a test checks
 * behaviour by comparing printed output as a string.
 */
package de.milelor;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import de.milelor.easycore.api.plugin.EasyPlugin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.function.Executable;

/** Starts the plug-in of plugin.yml in the stand-in server, on fresh configs, and reads what the console prints. */
public abstract class ServerTest {

    protected EasyPlugin plugin;
    protected String started;

    @BeforeEach
    void startServer() throws IOException {
        if (Files.exists(Path.of("plugins"))) {
            try (Stream<Path> files = Files.walk(Path.of("plugins"))) {
                // Reverse order visits the deepest paths first, so each directory is already empty
                // when File.delete reaches it; File.delete does not remove a directory that still
                // has entries.
                files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        // The plugin field is set inside the captured body, so the startup log lands in started
        // and the plugin instance is kept for the tests.
        started = capture(() -> plugin = (EasyPlugin) StandInServer.start());
    }

    protected static String console(String line) {
        return capture(() -> StandInServer.console(line));
    }

    protected static String tick(int ticks) {
        return capture(() -> {
            for (int i = 0; i < ticks; i++) {
                StandInServer.tick();
            }
        });
    }

    public static String capture(Executable body) {
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush and UTF-8 on both ends keep the section-sign colour codes intact in the
        // returned text.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            assertDoesNotThrow(body);
        } finally {
            // Restoring in finally keeps a failing body from leaving System.out redirected for
            // later tests.
            System.setOut(original);
        }
        return out.toString(StandardCharsets.UTF_8);
    }
}
