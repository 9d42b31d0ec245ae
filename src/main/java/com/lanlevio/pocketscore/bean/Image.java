package com.lanlevio.pocketscore.bean;

/**
 * An image of the gallery.
 */
public class Image {
}
