package transform;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** The recovered code's name for Glide's CenterCrop (com.bumptech.glide.load.resource.bitmap). */
public class ImageTransformation extends CenterCrop {
}
