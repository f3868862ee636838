/*
 * Picks one of three fixed pairs of title text and raw video resource at random. The constructor
 * fills the list and creates the Random, and each getRandomVideo call draws a fresh uniform index,
 * so the same video can come back twice in a row.
 */
package com.rallabex.photoframe.util;

import com.rallabex.photoframe.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RandomVideoPicker {

    private List<Video> videoList = new ArrayList<>();

    private Random random;

    public RandomVideoPicker() {
        videoList.add(new Video("Bring your memories to life\nlike never before! Our enhancer redefines\nphoto quality standards.", R.raw.p1_video));
        videoList.add(new Video("Revolutionize your photography\nseamlessly enhance every detail with our\ncutting-edge  photo quality app.", R.raw.p2_video));
        videoList.add(new Video("Transform mediocre shots into masterpieces\nelevate your photography game with our\npowerful enhance photo quality app.", R.raw.p3_video));
        random = new Random();
    }

    public Video getRandomVideo() {
        // nextInt(size) returns 0 to size-1, so with three entries the index is 0, 1 or 2 and
        // always in bounds.
        int randomIndex = random.nextInt(videoList.size());
        return videoList.get(randomIndex);
    }

    /**
     * As a non-static inner class, each Video holds a reference to the picker that created it.
     */
    public class Video {
        private String title;
        private int videoResId;

        public Video(String title, int videoResId) {
            this.title = title;
            this.videoResId = videoResId;
        }

        public String getTitle() {
            return title;
        }

        public int getVideoResId() {
            return videoResId;
        }
    }
}
