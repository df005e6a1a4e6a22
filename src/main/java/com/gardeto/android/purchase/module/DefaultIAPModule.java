/*
 * Default list screen for the purchase module. It inflates a layout found by the name in
 * _listLayoutName and wires an optional back button to finish the activity. It fills the required
 * list view with an IAPItemListAdapter and sends each tapped row's item to selectIapItem.
 * Subclasses can change the layout names or override getIAPItemListAdapter.
 */
package com.gardeto.android.purchase.module;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.gardeto.android.auto.RManager;
import com.gardeto.android.purchase.IAPItem;

public class DefaultIAPModule extends AbstractIAPModule {

	protected static final String DEFAULT_PAY_LIST_LAYOUT_NAME = "iap_list_view";
	protected static final String DEFAULT_PAY_ITEM_LAYOUT_NAME = "iap_item_view";

	protected String _listLayoutName = DEFAULT_PAY_LIST_LAYOUT_NAME;
	protected String _listItemLayoutName = DEFAULT_PAY_ITEM_LAYOUT_NAME;

	protected Button _barBackButton;

	public DefaultIAPModule() {
		super();
	}

	public DefaultIAPModule(Activity context, Bundle bundle) {
		super(context, bundle);
	}

	@Override
	public void releaseResources() {
		super.releaseResources();
		_barBackButton = null;
	}

	/**
	 * getIdentifier returns 0 when no layout has this name, which loadIapModuleView treats as
	 * failure.
	 */
	protected int getPaySelectionLayout() {
		return _context.getResources().getIdentifier(_listLayoutName, "layout", _context.getPackageName());
	}

	@Override
	protected boolean loadIapModuleView() {

		int moduleLayoutId = getPaySelectionLayout();
		if (moduleLayoutId <= 0) {
			return false;
		}

		_iapModuleView = LayoutInflater.from(_context.getApplicationContext()).inflate(moduleLayoutId, null, false);

		// Get and substitute each view elements
		_barBackButton = (Button) _iapModuleView.findViewById(RManager.id.BarBackButton);
		// The back button is optional; only the item list view is required for success.
		if (_barBackButton != null) {
			_barBackButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					_context.finish();
				}
			});
		}
		
		_iapItemlistView = (ListView) _iapModuleView.findViewById(RManager.id.IapItemList);
		if (_iapItemlistView == null) {
			return false;
		}

		// ListView を更新
		IAPItemListAdapter adapter = getIAPItemListAdapter();

		_iapItemlistView.setAdapter(adapter);
		_iapItemlistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long l_position) {
				// The row position indexes _allIapItemList directly, so the adapter must show that
				// same list in the same order.
				IAPItem item = _allIapItemList.get(position);
				selectIapItem(item);
			}
		});

		return true;
	}

	protected IAPItemListAdapter getIAPItemListAdapter() {
		return new IAPItemListAdapter(_context.getApplicationContext(), _methodIndex, _allIapItemList, _listItemLayoutName);
	}

}
