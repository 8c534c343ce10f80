/*
 * Base for handlers that react to integer codes; its file mapping is final and always returns
 * null.
 */
package app.vpn;

import java.io.File;

import util.FileMapper;

public abstract class FileHandler implements FileMapper {
    public abstract void handleCode(int code);

    @Override
    public final File mapFile(File file) {
        return null;
    }
}
