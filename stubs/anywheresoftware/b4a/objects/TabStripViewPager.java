package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Replacement for the B4A runtime's TabStrip: a row of tab titles (tabStrip.tabsContainer) over
 * the pages; a tab click shows its page and raises PageSelected(position).
 */
public class TabStripViewPager extends ViewWrapper<ViewGroup> {
	static class TabStrip extends HorizontalScrollView {
		final LinearLayout tabsContainer;

		TabStrip(Context c) {
			super(c);
			tabsContainer = new LinearLayout(c);
			addView(tabsContainer);
		}
	}

	private TabStrip tabStrip;
	private FrameLayout pages;

	@Override
	public void bind(BA ba, String eventName) {
		super.bind(ba, eventName);
		Context c = getObject().getContext();
		tabStrip = new TabStrip(c);
		pages = new FrameLayout(c);
		LinearLayout host = (LinearLayout) getObject();
		host.setOrientation(LinearLayout.VERTICAL);
		host.addView(tabStrip, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				anywheresoftware.b4a.keywords.Common.DipToCurrent(48)));
		host.addView(pages, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
	}

	/** Adds a page holding the layout, with its tab title. */
	public void LoadLayout(String layout, CharSequence title) throws Exception {
		BALayout page = new BALayout(pages.getContext());
		final int position = pages.getChildCount();
		page.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
		pages.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		PanelWrapper.loadLayout(layout, page, ba);
		TextView tab = new TextView(pages.getContext());
		tab.setText(title);
		tab.setGravity(Gravity.CENTER);
		// Pages change only through these taps here, not by swiping as in B4A's TabStrip, which is
		// built on a ViewPager.
		tab.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				for (int i = 0; i < pages.getChildCount(); i++)
					pages.getChildAt(i).setVisibility(i == position ? View.VISIBLE : View.GONE);
				// This is raised even when the tapped page is already shown, unlike a ViewPager,
				// which reports only a change of page.
				raise("_pageselected", position);
			}
		});
		tabStrip.tabsContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}
}
