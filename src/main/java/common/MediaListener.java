package common;

import java.util.ArrayList;

import model.ImageItem;

/**
 * Receives taps from the image-folder list and from the image grid.
 */
public interface MediaListener {
    void onFolderClick(String path, String name);

    /**
     * Gets the tapped row's holder and position together with the grid's whole item list.
     */
    void onImageClick(ImageViewHolder holder, int position, ArrayList<ImageItem> items);
}
