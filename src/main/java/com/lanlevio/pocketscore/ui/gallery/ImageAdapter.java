package com.lanlevio.pocketscore.ui.gallery;

import javax.inject.Inject;

/**
 * The gallery's image list adapter of the forum part; no screen shows it.
 */
public class ImageAdapter {

    /**
     * It has no dependencies, so Dagger can build it without a module binding.
     */
    @Inject
    public ImageAdapter() {
    }
}
