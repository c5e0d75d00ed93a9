package com.zalrelin.rewards.Responsemodel;

import java.util.List;

/** Home banners: the slider and the popup banner. */
public class BannerModel {
    private List<Data> data;

    public List<Data> getData() { return data; }

    /** One banner; type says what a tap opens (link, spin, scratch, game, ...). */
    public static class BannerItem {
        private String image;
        private String type;
        private String link;

        public String getImage() { return image; }
        public String getType() { return type; }
        public String getLink() { return link; }
        public String getUrl() { return link; }
    }

    public static class Data extends BannerItem {
    }
}
