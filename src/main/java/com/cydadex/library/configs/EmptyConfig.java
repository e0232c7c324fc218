package com.cydadex.library.configs;

/**
 * What an empty-state view shows: a hint text and an image resource.
 */
public class EmptyConfig {
    private final String hintText;
    private final int imageId;

    private EmptyConfig(String hintText, int imageId) {
        this.hintText = hintText;
        this.imageId = imageId;
    }

    public static EmptyConfig createNewInstance(String hintText, int imageId) {
        return new EmptyConfig(hintText, imageId);
    }

    public String getHintText() {
        return hintText;
    }

    public int getImageId() {
        return imageId;
    }
}
