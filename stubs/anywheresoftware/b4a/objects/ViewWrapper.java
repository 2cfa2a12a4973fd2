package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Replacement for the B4A runtime's view wrapper: position and size are the view's layout values,
 * and a view bound by a layout raises its events to the module's subs.
 */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	/** Called by LoadLayout: joins the view's events to the subs named eventName + "_" + event. */
	public void bind(final BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		// Only the click is joined here, so a (eventName)_LongClick sub never runs, unlike B4A's
		// views, which also raise LongClick.
		if (ba.subExists(this.eventName + "_click")) {
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					raise("_click");
				}
			});
		}
	}

	protected Object raise(String event, Object... params) {
		return ba.raiseEventFromUI(getObject(), eventName + event, params);
	}

	private ViewGroup.LayoutParams lp() {
		View v = getObject();
		if (v.getLayoutParams() == null)
			v.setLayoutParams(new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		return v.getLayoutParams();
	}

	private void changed() {
		getObject().requestLayout();
	}

	public int getLeft() {
		return lp() instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp()).left : getObject().getLeft();
	}

	public void setLeft(int left) {
		if (lp() instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) lp()).left = left;
		changed();
	}

	public int getTop() {
		return lp() instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp()).top : getObject().getTop();
	}

	public void setTop(int top) {
		if (lp() instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) lp()).top = top;
		changed();
	}

	public int getWidth() {
		return lp().width >= 0 ? lp().width : getObject().getWidth();
	}

	public void setWidth(int width) {
		lp().width = width;
		changed();
	}

	public int getHeight() {
		return lp().height >= 0 ? lp().height : getObject().getHeight();
	}

	public void setHeight(int height) {
		lp().height = height;
		changed();
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void RequestFocus() {
		getObject().requestFocus();
	}

	public void setPadding(int[] p) {
		getObject().setPadding(p[0], p[1], p[2], p[3]);
	}
}
