package stubs.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The catalogue files under server/feeds/ (listed in server/feeds/index.txt), looked up by file
 * name without case: the app asks for the same file from a primary and a mirror host, under
 * different paths ("pip.json" and "Pip.json" among them).
 */
final class Feeds {

    private static Map<String, String> index;

    private Feeds() {
    }

    static synchronized byte[] get(String fileName) throws IOException {
        if (index == null) {
            index = new HashMap<>();
            String list = new String(StandInServer.resource("server/feeds/index.txt"), StandardCharsets.UTF_8);
            for (String line : list.split("\n")) {
                String file = line.trim();
                if (!file.isEmpty()) index.put(file.toLowerCase(Locale.ROOT), file);
            }
        }
        String file = index.get(fileName.toLowerCase(Locale.ROOT));
        return file == null ? null : StandInServer.resource("server/feeds/" + file);
    }
}
