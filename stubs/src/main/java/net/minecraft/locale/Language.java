// Stand-in for Minecraft's net.minecraft.locale.Language: the en_us strings of the loaded mod.
package net.minecraft.locale;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Language {
    private static final Map<String, String> STRINGS = new HashMap<>();

    /**
     * Reads only this mod's en_us strings, not Minecraft's or any other locale's.
     */
    public static void load(String modId) throws IOException {
        try (Reader reader = new InputStreamReader(Language.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
            JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> STRINGS.put(e.getKey(), e.getValue().getAsString()));
        }
    }

    public static String get(String key) {
        return STRINGS.getOrDefault(key, key);
    }
}
