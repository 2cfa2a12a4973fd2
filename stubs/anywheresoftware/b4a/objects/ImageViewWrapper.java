package anywheresoftware.b4a.objects;

import android.widget.ImageView;

/** Replacement for the B4A runtime's ImageView. */
public class ImageViewWrapper extends ViewWrapper<ImageView> {
}
