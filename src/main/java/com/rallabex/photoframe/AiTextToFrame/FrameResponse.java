package com.rallabex.photoframe.AiTextToFrame;

/**
 * {
 *   "success": ...,
 *   "images": {
 *     "original_frame": "...",
 *     "transparent_frame": "..."
 *   },
 *   "prompt": {
 *     "original": "...",
 *     "expanded": "...",
 *     "negative": "..."
 *   },
 *   "dimension": {
 *     "name": "...",
 *     "width": ...,
 *     "height": ...
 *   },
 *   "file_paths": {
 *     "original_frame": "...",
 *     "transparent_frame": "..."
 *   },
 *   "coordinates": "..."
 * }
 */
public class  FrameResponse {
    /**
     * Gson matches JSON keys to field names. Keep file_paths with its underscore so the key still
     * maps.
     */
    boolean success;
    Images images;
    Prompt prompt;
    Dimension dimension;
    FilePaths file_paths;
    String coordinates;
}
