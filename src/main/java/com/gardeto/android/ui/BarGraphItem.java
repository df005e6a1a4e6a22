/*
 * Models one bar of a graph: a title, a max and a value, plus the resource ids of the child views
 * inside its inflated layout. Once onViewCreated supplies the inflated view, the item configures a
 * display-only SeekBar, shows or hides the title, and reveals the rate views. setProgress then
 * scales the displayed value. Any id that is 0 or negative is skipped, so optional child views can
 * be left out.
 */
package com.gardeto.android.ui;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gardeto.android.ui.auto.RManager;

/**
 * Title, Grpah(rate), (rate text)를 따로 수정하고 barGraphItem으로 View를 만들어내기 위함.
 *
 */
public class BarGraphItem {

	// default id 체계.
	// 이런 id 체계를 사용하고자 하면, 이렇게 설정할 수 있도록 한다. (단, id 설정이 필요하지 않은 것은 -1로 설정.)
	// titleId, RateUnitTextView 는 default 값을 사용하고자 하지 않으면 -1로 설정.
	public static final int DEFAULT_TITLE_ID = RManager.id.BarItemTitleTextView;
	public static final int DEFAULT_PROGRESSBAR_ID = RManager.id.BarItemProgressBar;
	public static final int DEFAULT_RATETEXT_ID = RManager.id.BarItemRateTextView;
	public static final int DEFAULT_RATEUNIT_ID = RManager.id.BarItemRateUnitTextView;

	private String _title;
	private int _max;
	private int _value;
	private int _layoutId;
	private int _progressBarId;
	private int _titleTextViewId;
	private int _rateTextViewId;
	private int _rateUnitTextViewId;
	/**
	 * Stays null until setView or onViewCreated is called, and setProgress does nothing while it
	 * is null.
	 */
	private View _view;

	/**
	 * The title, layout and rate ids stay 0, so only the bar is updated.
	 */
	public BarGraphItem(int max, int value, int progressBarId) {
		_max = max;
		_value = value;
		_progressBarId = progressBarId;
	}

	/**
	 * The rate ids stay 0, so no rate number is written by setProgress.
	 */
	public BarGraphItem(String title, int max, int value, int layoutId, int titleTextViewId, int progressBarId) {
		_max = max;
		_value = value;
		_title = title;
		_layoutId = layoutId;
		_titleTextViewId = titleTextViewId;
		_progressBarId = progressBarId;
	}

	public BarGraphItem(String title, int max, int value, int layoutId, int titleTextViewId, int progressBarId, int rateTextViewId, int rateUnitTextViewId) {
		_max = max;
		_value = value;
		_title = title;
		_layoutId = layoutId;
		_titleTextViewId = titleTextViewId;
		_progressBarId = progressBarId;
		_rateTextViewId = rateTextViewId;
		_rateUnitTextViewId = rateUnitTextViewId;
	}

	public String getTitle() {
		return _title;
	}

	public void setTitle(String title) {
		_title = title;
	}

	public int getMax() {
		return _max;
	}

	public void setMax(int max) {
		_max = max;
	}

	public int getValue() {
		return _value;
	}

	public void setValue(int value) {
		_value = value;
	}

	public int getLayoutId() {
		return _layoutId;
	}

	public void setLayoutId(int layout) {
		_layoutId = layout;
	}

	public View getView() {
		return _view;
	}

	public void setView(View view) {
		_view = view;
	}

	public void setProgress(int progress) {
		if (_view != null) {
			// progress is measured on the 0.._max scale and maps onto 0.._value. With value 80,
			// max 100 and progress 50, the bar and the text show 40. Integer division truncates
			// the result.
			int currentDisplayValue = (_value * progress) / _max;

			if (_progressBarId > 0) {
				SeekBar bar = (SeekBar) _view.findViewById(_progressBarId);
				if (bar != null) {
					bar.setProgress(currentDisplayValue);
				}
			}
			if (_rateTextViewId > 0) {
				TextView rateTextView = (TextView) _view.findViewById(_rateTextViewId);
				if (rateTextView != null) {
					String rate = "" + currentDisplayValue;

					rateTextView.setText(rate);
				}
			}
		}
	}

	/**
	 * Must run before setProgress has any visible effect. It leaves the bar and the rate text at
	 * 0.
	 */
	public void onViewCreated(View view) {
		_view = view;
		initItemView(0);
	}

	private void initItemView(int percent) {
		if (_progressBarId > 0) {
			// When _progressBarId is positive, the layout is expected to contain a SeekBar with
			// that id, since this lookup is not null-checked.
			SeekBar bar = (SeekBar) _view.findViewById(_progressBarId);
			bar.setClickable(false);
			bar.setFocusable(false);
			// Records the position when a touch starts and restores it on every user change, so
			// the SeekBar only displays values. Programmatic setProgress calls arrive with
			// fromUser false and pass through.
			bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				int originalProgress;

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
					originalProgress = seekBar.getProgress();
				}

				@Override
				public void onProgressChanged(SeekBar seekBar, int arg1, boolean fromUser) {
					if (fromUser)
						seekBar.setProgress(originalProgress);
				}

			});
			// The bar's range is 0.._max, while setProgress places it at most at _value.
			bar.setMax(_max);
		}

		if (_titleTextViewId > 0) {
			TextView title = (TextView) _view.findViewById(_titleTextViewId);
			if (title != null) {
				// A null or empty title hides the title view entirely, as the factories do when
				// they pass "".
				if (_title == null || _title.length() == 0) {
					title.setVisibility(View.GONE);
				} else {
					title.setText(_title);
				}
			}
		}
		if (_rateTextViewId > 0) {
			TextView rateTextView = (TextView) _view.findViewById(_rateTextViewId);
			if (rateTextView != null) {
				rateTextView.setVisibility(View.VISIBLE);
			}
		}
		if (_rateUnitTextViewId > 0) {
			TextView rateUnitTextView = (TextView) _view.findViewById(_rateUnitTextViewId);
			if (rateUnitTextView != null) {
				rateUnitTextView.setVisibility(View.VISIBLE);
			}
		}

		// Starts the display at zero, so the caller animates upward by calling setProgress later.
		setProgress(percent);
	}

}
