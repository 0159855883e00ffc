package com.jetbrains.internal.verify.common.text.util;

import java.util.ArrayList;
import java.util.List;

public final class StringSplitter {
    /** Splits at each separator, keeping empty parts. */
    public static String[] split(String text, char separator) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = text.indexOf(separator); i >= 0; i = text.indexOf(separator, start)) {
            parts.add(text.substring(start, i));
            start = i + 1;
        }
        parts.add(text.substring(start));
        return parts.toArray(new String[0]);
    }
}
