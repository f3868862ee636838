/*
 * Locations of the original and transparent frame images in a frame response.
 */
package com.rallabex.photoframe.AiTextToFrame;

/**
 * "images": {
 *     "original_frame": "...",
 *     "transparent_frame": "..."
 *   },
 */
class Images{
    String original_frame;
    String transparent_frame;
}
