package com.EvteRen.model;

/**
 * An image of an album list, handed whole to OnListAlbum.OnItemListAlbumClick. No caller reads a
 * member of it yet.
 */
public class ImageModel {
}
