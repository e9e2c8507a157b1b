// Stand-in for com.cydalor.torrofen.os.Command of the closed TorroFen TR-069 SDK (runs a host command; only the members the first-commit files call).
package com.cydalor.torrofen.os;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class Command {

    private Command() {
    }

    /** Runs the command and collects its output lines; success means exit code 0. */
    static CommandResult run(String... command) {
        List<String> lines = new ArrayList<>();
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    lines.add(line);
                }
            }
            return new CommandResult(process.waitFor() == 0, lines);
        } catch (Exception e) {
            return new CommandResult(false, lines);
        }
    }
}
