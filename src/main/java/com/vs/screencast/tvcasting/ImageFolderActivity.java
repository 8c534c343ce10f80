/*
 * onCreate queries MediaStore once, groups every image path by its parent directory into
 * folderImages, and derives the folders list from those keys. One RecyclerView then shows either
 * the folder grid (two columns, MediaAdapter) or one folder's images (three columns,
 * ImageAdapter), and showingImages tells which. The pager is an ImageFragment placed in a separate
 * container over the grid. Both adapters receive this activity, the MediaListener whose
 * onFolderClick and onImageClick handle taps.
 */
package com.vs.screencast.tvcasting;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.gallery.ImageFragment;
import app.ui.ImageAdapter;
import app.ui.MediaAdapter;

import common.ImageViewHolder;
import common.MediaListener;

import model.ImageItem;
import model.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Image folders from MediaStore; a folder opens its images in a grid and an image opens the pager.
 * Back goes from the pager to the grid, from the grid to the folders, then leaves.
 */
public class ImageFolderActivity extends BaseActivity implements MediaListener {
    /** The images of each folder, keyed by the folder's path, newest first. */
    public LinkedHashMap<String, ArrayList<ImageItem>> folderImages = new LinkedHashMap<>();
    /**
     * Filled once from folderImages' keys, so folders appear in the order their newest image was
     * met; the folder of the most recently modified image comes first.
     */
    public ArrayList<MediaItem> folders = new ArrayList<>();
    public RecyclerView recyclerView;
    public TextView titleText;
    public TextView noDataText;
    public FrameLayout imageContainer;
    public ImageFragment imageFragment;
    /**
     * onBackPressed reads it to choose between returning to the folders and finishing.
     */
    public boolean showingImages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_folder);
        recyclerView = findViewById(R.id.rvImageFolders);
        titleText = findViewById(R.id.folderTitle);
        noDataText = findViewById(R.id.txtNoData);
        imageContainer = findViewById(R.id.imageContainer);
        loadImages();
        showFolders();
    }

    public void loadImages() {
        // Only the _data column, the file path, is requested; a null cursor leaves both
        // collections empty, so the no-data text shows.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"}, null, null, "date_modified DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ImageItem image = new ImageItem();
                image.path = cursor.getString(0);
                // For /sdcard/DCIM/Camera/a.jpg the key is /sdcard/DCIM/Camera, and getName later
                // gives Camera as the folder's name.
                String folderPath = new File(image.path).getParent();
                if (!folderImages.containsKey(folderPath)) {
                    folderImages.put(folderPath, new ArrayList<ImageItem>());
                }
                folderImages.get(folderPath).add(image);
            }
            cursor.close();
        }
        for (String folderPath : folderImages.keySet()) {
            MediaItem folder = new MediaItem();
            folder.path = folderPath;
            folder.name = new File(folderPath).getName();
            folder.count = folderImages.get(folderPath).size();
            folders.add(folder);
        }
    }

    public void showFolders() {
        showingImages = false;
        titleText.setText(R.string.image_folders);
        // Checked only for the folder list; a folder exists only when it has at least one image,
        // so an opened folder's grid is never empty.
        noDataText.setVisibility(folders.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new MediaAdapter(folders, this, this));
    }

    @Override
    public void onFolderClick(String path, String name) {
        showingImages = true;
        titleText.setText(name);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // path must be a folderImages key; any other path hands ImageAdapter null.
        recyclerView.setAdapter(new ImageAdapter(folderImages.get(path), this, this));
    }

    @Override
    public void onImageClick(ImageViewHolder holder, int position, ArrayList<ImageItem> items) {
        // The pager marks its own item; clear the one it marked last time.
        for (ImageItem item : items) {
            item.selected = false;
        }
        imageFragment = new ImageFragment(items, position, this);
        imageContainer.setVisibility(View.VISIBLE);
        // replace swaps out any pager already in imageContainer.
        getSupportFragmentManager().beginTransaction().replace(R.id.imageContainer, imageFragment).commit();
    }

    @Override
    public void onBackPressed() {
        if (imageFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(imageFragment).commit();
            // Clearing the field lets the next Back reach the showingImages check.
            imageFragment = null;
            imageContainer.setVisibility(View.GONE);
        } else if (showingImages) {
            showFolders();
        } else {
            finish();
        }
    }
}
