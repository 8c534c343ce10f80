/*
 * Joins a collection of files into one new temporary file with prefix "assets" and the given
 * suffix, copying them in iteration order and skipping null entries. Each file's bytes follow a
 * newline, so an empty collection yields an empty file and files A and B give "\nA\nB".
 */
package app.sdk.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collection;

public class FileConcatenator {
    public static File concatFiles(String suffix, Collection<File> files) throws IOException {
        File config = File.createTempFile("assets", suffix);
        for (File currentConfig : files) {
            if (currentConfig != null) {
                // The output is reopened in append mode for each file; without true every file
                // would overwrite those copied before it.
                try (FileOutputStream out = new FileOutputStream(config, true);
                     FileInputStream in = new FileInputStream(currentConfig)) {
                    byte[] b = new byte[10240];
                    String lineEnd = "\n";
                    out.write(lineEnd.getBytes(Charset.forName("UTF-8")));
                    int rb;
                    while ((rb = in.read(b)) > 0) {
                        out.write(b, 0, rb);
                    }
                } catch (Throwable ignored) {
                }
            }
        }

        return config;
    }
}
