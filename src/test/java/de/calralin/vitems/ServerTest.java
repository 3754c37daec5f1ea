/*
 * Base class for plug-in tests that drive a StandInServer from console lines: start writes the
 * given text to settings.yml, sends System.out into a buffer and then creates the server, and run
 * clears the buffer, runs each line and returns what was printed. start must come before run, and
 * restoreOut gives the console back after each test.
 */
package de.calralin.vitems;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import standin.StandInServer;

/**
 * Starts the stand-in server on the given settings.yml and runs console lines, returning what they print.
 */
public abstract class ServerTest {
    protected static final Path SETTINGS = Path.of("plugins/CalralinItems/settings.yml");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream systemOut = System.out;
    protected StandInServer server;

    protected void start(String settings) throws Exception {
        Files.createDirectories(SETTINGS.getParent());
        Files.writeString(SETTINGS, settings);
        // Autoflush puts each printed line into the buffer at once.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        server = new StandInServer();
    }

    protected String run(String... lines) {
        out.reset();
        for (String line : lines) {
            server.run(line);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    protected static String settings() throws IOException {
        return Files.readString(SETTINGS);
    }

    @AfterEach
    void restoreOut() {
        System.setOut(systemOut);
    }
}
