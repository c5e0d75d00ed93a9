/*
 * Holds the GameItemModel row type and declares no fields of its own. Each row's title, image, id,
 * link and play timer are filled by deserialization and read through getters.
 */
package com.zalrelin.rewards.Responsemodel;

/** Games list. */
public class GameModel {

    public static class GameItemModel {
        private String title;
        private String image;
        private int id;
        private String link;
        /** Seconds of play that earn the reward. */
        private int timer;

        public String getTitle() { return title; }
        public String getImage() { return image; }
        public int getId() { return id; }
        public String getLink() { return link; }
        public int getTimer() { return timer; }
    }
}
