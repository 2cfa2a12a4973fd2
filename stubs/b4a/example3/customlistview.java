package b4a.example3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Replacement for the CustomListView class: a scrolling column of rows on the view that the
 * layout gives; a tap on a row raises (eventName)_ItemClick(position, value).
 */
public class customlistview {
	private BA ba;
	private String eventName;
	private LinearLayout items;

	public void _initialize(BA ba, Object callback, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	/**
	 * This gets only the base view here, while B4A custom views also receive the designer's label
	 * and property map.
	 */
	public void _designercreateview(Object base) {
		ViewGroup parent = (ViewGroup) base;
		ScrollView sv = new ScrollView(parent.getContext());
		items = new LinearLayout(parent.getContext());
		items.setOrientation(LinearLayout.VERTICAL);
		sv.addView(items);
		parent.addView(sv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void _addtextitem(Object text, final Object value) {
		final int position = items.getChildCount();
		TextView row = new TextView(items.getContext());
		row.setText(BA.ObjectToCharSequence(text));
		row.setMinHeight(Common.DipToCurrent(48));
		row.setGravity(android.view.Gravity.CENTER_VERTICAL);
		row.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ba.raiseEventFromUI(customlistview.this, eventName + "_itemclick", position, value);
			}
		});
		items.addView(row);
	}
}
