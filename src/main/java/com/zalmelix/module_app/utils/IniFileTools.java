/*
 * Parses an ini file once, in the constructor, into a map of sections to key-value maps, which get
 * then reads.
 */
package com.zalmelix.module_app.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads an ini file: "[section]" headers and "key=value" lines; lines before the first header
 * belong to the section "". get gives null for a missing section or key.
 */
public class IniFileTools {
    private final Map<String, Map<String, String>> sections = new HashMap<>();

    public IniFileTools(File file) throws IOException {
        Map<String, String> section = new HashMap<>();
        sections.put("", section);
        // ISO-8859-1 maps every byte to one char, so no byte sequence makes decoding fail;
        // non-ASCII text comes out as one char per byte.
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.ISO_8859_1)) {
            line = line.trim();
            if (line.startsWith("[") && line.endsWith("]")) {
                // A repeated header reopens the same map, so its keys merge with the earlier ones.
                section = sections.computeIfAbsent(line.substring(1, line.length() - 1).trim(), k -> new HashMap<>());
            } else if (line.indexOf('=') > 0 && !line.startsWith(";") && !line.startsWith("#")) {
                int i = line.indexOf('=');
                // Splits at the first '=': "a = b=c" stores the key "a" with the value "b=c".
                section.put(line.substring(0, i).trim(), line.substring(i + 1).trim());
            }
        }
    }

    public String get(String section, String key) {
        Map<String, String> values = sections.get(section);
        return values == null ? null : values.get(key);
    }
}
