package com.lanlevio.pocketscore.ui.gallery;

import javax.inject.Inject;

/**
 * The gallery's folder list adapter of the forum part; no screen shows it.
 */
public class FolderAdapter {

    /**
     * It has no dependencies, so Dagger can build it without a module binding.
     */
    @Inject
    public FolderAdapter() {
    }
}
