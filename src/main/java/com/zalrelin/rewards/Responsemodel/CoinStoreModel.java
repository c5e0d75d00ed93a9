/*
 * A list of coin packages. Each package keeps its id, title, coin count, prices and store product
 * id as strings.
 */
package com.zalrelin.rewards.Responsemodel;

/** Coin packages for sale. */
public class CoinStoreModel {
    private java.util.List<CoinPackageModel> data;
    public java.util.List<CoinPackageModel> getData() { return data; }

    public static class CoinPackageModel {
        private String id;
        private String title;
        private String coin;
        private String amount;
        /**
         * Fills amountInr from the JSON key "amount_inr".
         */
        @com.google.gson.annotations.SerializedName("amount_inr")
        private String amountInr;
        /**
         * Fills productId from the JSON key "product_id".
         */
        @com.google.gson.annotations.SerializedName("product_id")
        private String productId;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getCoin() { return coin; }
        public String getAmount() { return amount; }
        public String getAmountInr() { return amountInr; }
        public String getProductId() { return productId; }
    }
}
