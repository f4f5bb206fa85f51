/*
 * Sorts thumbnail sizes into lists keyed by height-to-width aspect ratio. A lookup first picks the
 * registered ratio nearest the request, then the size in that list whose width is closest. Ratios
 * must be registered before sizes are added or looked up, because every list is created only by
 * addAspectRatio. With no ratios registered, the key falls back to 1, which has a list only if
 * that ratio was added.
 */
package com.ellebex.thumbnailkit.strategy;

import com.ellebex.thumbnailkit.image.CDNThumbnail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CDNStrategyDefault implements StrategyInterface {

    private List<Float> aspectRatios = new ArrayList<>();
    private HashMap<Float, List<CDNThumbnail>> cdnList = new HashMap<>();

    @Override
    public void addAspectRatio(int width, int height) {
        // Stored as height over width, so 1920 by 1080 gives 1080/1920 = 0.5625.
        this.addAspectRatio((float) height / width);
    }

    private void addAspectRatio(float ratio) {
        // A ratio that is already registered is skipped, so its existing list of sizes is kept.
        if (!aspectRatios.contains(ratio)) {
            aspectRatios.add(ratio);
            cdnList.put(ratio, new ArrayList<>());
        }
    }

    private float getAspectRatio(@NotNull CDNThumbnail size) {
        float ratio = 1f;
        // A zero width keeps ratio 1 instead of an infinite or undefined quotient.
        if (size.width != 0) {
            ratio = (float)size.height / size.width;
        }

        float closestRatio = 1f;
        if (aspectRatios.size() != 0) {
            // Look into all aspect ratios
            float minDiff = Float.MAX_VALUE;
            // Ties keep the ratio registered first; with 0.5625 and 1.0 registered, a 400 by 300
            // request (0.75) gives diffs 0.1875 and 0.25, so 0.5625 is picked.
            for (float value: aspectRatios) {
                float diff = Math.abs(value - ratio);
                if (diff < minDiff) {
                    closestRatio = value;
                    minDiff = diff;
                }
            }
        }

        return closestRatio;
    }

    @Override
    public void addCDNThumbnail(CDNThumbnail size) {
        float ratio = this.getAspectRatio(size);
        List<CDNThumbnail> list = cdnList.get(ratio);
        list.add(size);
    }

    @Override
    public void removeCDNThumbnail(CDNThumbnail size) {
        float ratio = this.getAspectRatio(size);
        List<CDNThumbnail> list = cdnList.get(ratio);
        list.remove(size);
    }

    @Override
    public CDNThumbnail getCDNThumbnail(int width, int height) {
        CDNThumbnail finalSize = null;
        // A zero width returns null without looking at any list.
        if (width != 0) {
            float ratio = this.getAspectRatio(new CDNThumbnail(width, height));
            List<CDNThumbnail> list = cdnList.get(ratio);
            if (list.size() != 0) {
                // Look into all thumbnails
                int minDiff = Integer.MAX_VALUE;
                for (CDNThumbnail size: list) {
                    // Only width decides within the list; ties keep the size added first.
                    int diff = Math.abs(size.width - width);
                    if (diff < minDiff) {
                        finalSize = size;
                        minDiff = diff;
                    }
                }
            }
        }

        return finalSize;
    }
}
