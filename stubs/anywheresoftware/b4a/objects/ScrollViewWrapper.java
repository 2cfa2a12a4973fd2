package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** Replacement for the B4A runtime's ScrollView: a vertical scroll view around one panel. */
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	@Override
	public void bind(BA ba, String eventName) {
		super.bind(ba, eventName);
		// The panel is made only on layout binding here, while B4A's Initialize makes one too.
		if (getObject().getChildCount() == 0)
			getObject().addView(new BALayout(getObject().getContext()), new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject(getObject().getChildAt(0));
		return p;
	}
}
