package com.lanlevio.pocketscore.bean;

/**
 * An image folder of the gallery.
 */
public class Folder {
}
