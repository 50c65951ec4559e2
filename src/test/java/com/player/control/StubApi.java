package com.player.control;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Runs the stand-in API server (stubs/api_server.py) on a free port of 127.0.0.1 and points
 * RetrofitUtils at it through the "api.domain" property until stop(). Its log goes to
 * target/stub-api.log.
 */
public class StubApi {
    private static final String READY = "listening on ";
    private final Process process;
    private final String url;

    /**
     * Default config: stubs/api_config.json.
     */
    public static StubApi start() throws Exception {
        return new StubApi("stubs/api_config.json");
    }

    /**
     * configJson's keys override those of the default config, e.g. {"jump_way": 0}.
     */
    public static StubApi start(String configJson) throws Exception {
        // The file is deleted when the JVM exits.
        Path config = Files.createTempFile("api_config", ".json");
        config.toFile().deleteOnExit();
        Files.writeString(config, configJson);
        return new StubApi(config.toString());
    }

    private StubApi(String config) throws Exception {
        // Port 0 lets the server pick a free port; stderr is appended to the log rather than
        // replacing it.
        process = new ProcessBuilder("python3", "stubs/api_server.py", "--port", "0", "--config", config)
                .redirectError(ProcessBuilder.Redirect.appendTo(new File("target", "stub-api.log")))
                .start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        // The first line is read on a daemon thread so that a silent server cannot block the test,
        // and a stuck reader cannot keep the JVM alive.
        FutureTask<String> firstLine = new FutureTask<>(out::readLine);
        Thread reader = new Thread(firstLine);
        reader.setDaemon(true);
        reader.start();
        String line = null;
        try {
            line = firstLine.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            // A timeout or a read error ends in the check below.
        }
        // The server reports readiness with a first line of "listening on " plus its base URL.
        if (line == null || !line.startsWith(READY)) {
            process.destroy();
            throw new IllegalStateException("stub API server did not start within 10 s (see target/stub-api.log): " + line);
        }
        url = line.substring(READY.length());
        // A JVM-wide property, so only one server can be in use at a time.
        System.setProperty("api.domain", url);
    }

    /**
     * Base URL with its trailing slash, e.g. http://127.0.0.1:PORT/.
     */
    public String url() {
        return url;
    }

    public void stop() {
        process.destroy();
        // Cleared so the URL does not outlive this server.
        System.clearProperty("api.domain");
    }
}
