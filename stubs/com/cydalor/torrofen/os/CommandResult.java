// Stand-in for com.cydalor.torrofen.os.CommandResult of the closed TorroFen TR-069 SDK (only the members the first-commit files call).
package com.cydalor.torrofen.os;

import java.util.List;

final class CommandResult {
    private final boolean success;
    private final List<String> lines;

    CommandResult(boolean success, List<String> lines) {
        this.success = success;
        this.lines = lines;
    }

    boolean success() {
        return success;
    }

    /** The first output line containing the text, or "" when none does. */
    String find(String text) {
        for (String line : lines) {
            if (line.contains(text)) {
                return line;
            }
        }
        return "";
    }
}
