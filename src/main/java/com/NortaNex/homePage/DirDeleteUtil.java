/*
 * Deletes depth first: children go before their directory, since File.delete cannot remove a
 * non-empty one, and the first failure stops the walk with false.
 */
package com.NortaNex.homePage;

import java.io.File;

/**
 * Deletes a file, or a directory with everything inside it.
 */
public class DirDeleteUtil {

    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            // A null or missing path gives false.
            return false;
        }
    }
}
