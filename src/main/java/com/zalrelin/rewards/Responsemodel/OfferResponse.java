/*
 * Wraps the list of offer walls found under the data key; each nested Offer holds display text, an
 * image, the wall's type and its key, secret and link.
 */
package com.zalrelin.rewards.Responsemodel;

/** Offer walls. */
public class OfferResponse {
    private java.util.List<Offer> data;
    public java.util.List<Offer> getData() { return data; }

    /**
     * Static nested, so it can be built without an OfferResponse instance.
     */
    public static class Offer {
        private String title;
        private String description;
        private String image;
        /** pollfish, veldavex, cpa or link; key/secret are the wall's ids. */
        private String type;
        private String key;
        private String secret;
        private String link;

        public String getTitle() { return title; }
        public String getDescription() { return description; }
        public String getImage() { return image; }
        public String getType() { return type; }
        public String getKey() { return key; }
        public String getSecret() { return secret; }
        public String getLink() { return link; }
    }
}
