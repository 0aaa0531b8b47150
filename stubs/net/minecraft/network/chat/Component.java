// Stand-in for Minecraft: text, literal or translated through the loaded lang files.
package net.minecraft.network.chat;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

public final class Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;
    private final Object[] args;

    private Component(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static Component literal(String text) { return new Component(text, null); }

    public static Component translatable(String key, Object... args) { return new Component(key, args); }

    public String getString() {
        if (args == null || !LANGUAGE.containsKey(text)) return text;
        // Arguments are filled with String.format, so any Java specifier works; Minecraft's
        // translations accept only %s, %n$s and %%.
        return String.format(LANGUAGE.get(text), Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
    }

    /** Host side: loads assets/NAMESPACE/lang/en_us.json from the classpath. */
    public static void loadLanguage(String namespace) {
        InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        if (in == null) return;
        JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                .entrySet().forEach(e -> LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
    }
}
