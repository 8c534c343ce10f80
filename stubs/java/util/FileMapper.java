// Stand-in for the VPN SDK's mapping of one file to another.
package util;

import java.io.File;

public interface FileMapper {
    File mapFile(File file);
}
