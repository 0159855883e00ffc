// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): file helpers (called members only).
package com.intellij.openapi.util.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

public final class FileUtil {
  /** A new empty file in the temporary folder (a short prefix is padded, as the file system asks for three characters). */
  public static File createTempFile(String prefix, String suffix, boolean deleteOnExit) throws IOException {
    File file = File.createTempFile((prefix + "___").substring(0, Math.max(3, prefix.length())), suffix);
    if (deleteOnExit) file.deleteOnExit();
    return file;
  }

  /** The name with the characters a file name may not hold replaced by '_'. */
  public static String sanitizeFileName(String name) {
    return name.replaceAll("[^a-zA-Z0-9._-]", "_");
  }

  /** Deletes the file or the folder with all it holds; true when nothing is left. */
  public static boolean delete(File file) {
    Path path = file.toPath();
    if (!Files.exists(path)) return true;
    try (Stream<Path> walk = Files.walk(path)) {
      walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
    }
    catch (IOException e) {
      return false;
    }
    return !Files.exists(path);
  }
}
