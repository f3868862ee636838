/*
 * File paths of the original and transparent frames in a frame response.
 */
package com.rallabex.photoframe.AiTextToFrame;

/**
 * "file_paths": {
 *     "original_frame": "...",
 *     "transparent_frame": "..."
 *   },
 */
class FilePaths{
    String original_frame;
    String transparent_frame;
}
