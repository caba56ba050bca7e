package transform;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/** The recovered code's name for Glide's DownsampleStrategy: DEFAULT holds DownsampleStrategy.DEFAULT. */
public final class ScaleStrategy {
    public static final ScaleStrategy DEFAULT = new ScaleStrategy(DownsampleStrategy.DEFAULT);

    public final DownsampleStrategy strategy;

    private ScaleStrategy(DownsampleStrategy strategy) {
        this.strategy = strategy;
    }
}
