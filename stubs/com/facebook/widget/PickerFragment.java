// Stand-in for Facebook SDK 3's PickerFragment (com.facebook.widget.PickerFragment): a fragment
// that loads graph objects to pick from; a failed load goes to its error listener.
package com.facebook.widget;

import android.support.v4.app.Fragment;

import com.facebook.FacebookException;
import com.facebook.model.GraphObject;

public abstract class PickerFragment<T extends GraphObject> extends Fragment {

	public interface OnErrorListener {
		void onError(PickerFragment<?> fragment, FacebookException error);
	}

	public interface OnDoneButtonClickedListener {
		void onDoneButtonClicked(PickerFragment<?> fragment);
	}

	protected OnErrorListener onErrorListener;
	protected OnDoneButtonClickedListener onDoneButtonClickedListener;

	public void setOnErrorListener(OnErrorListener listener) {
		onErrorListener = listener;
	}

	public void setOnDoneButtonClickedListener(OnDoneButtonClickedListener listener) {
		onDoneButtonClickedListener = listener;
	}

	public abstract void loadData(boolean forceReload);
}
