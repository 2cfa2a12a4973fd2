/*
 * Adds a white panel of the given width and full parent height at the parent's left edge, hidden
 * until opened. _initialize must run before _setleftopen, which dereferences the panel it creates.
 * The open flag and the panel's visibility change together only in _setleftopen.
 */
package com.pelravo.iluminacion;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/** A left drawer: a panel of the given width over the parent, shown while it is open. */
public class b4xdrawer {
	private PanelWrapper _leftpanel = null;
	private boolean _leftopen = false;

	public String _initialize(BA _ba, Object _callback, String _eventname, B4XViewWrapper _parent, int _width) {
		ViewGroup _base = (ViewGroup) _parent.getObject();
		BALayout _panel = new BALayout(_base.getContext());
		_panel.setBackgroundColor(Color.WHITE);
		// Clickable, so taps on the open panel are consumed by it and do not reach the views
		// beneath.
		_panel.setClickable(true);
		_panel.setVisibility(View.GONE);
		_base.addView(_panel, new BALayout.LayoutParams(0, 0, _width, ViewGroup.LayoutParams.MATCH_PARENT));
		_leftpanel = new PanelWrapper();
		_leftpanel.setObject(_panel);
		return "";
	}

	public PanelWrapper _getleftpanel() {
		return _leftpanel;
	}

	public boolean _getleftopen() {
		return _leftopen;
	}

	public String _setleftopen(boolean _open) {
		_leftopen = _open;
		_leftpanel.setVisible(_open);
		return "";
	}
}
