/*
 * Builds a purchase screen on top of AbstractIAPModule that splits the available IAP items into
 * three tabs: ticket items, bonus-coin items and items with neither. loadIapItemList sorts the
 * full item list into the three tab lists. loadIapModuleView inflates the tabbed layout by
 * resource name, and initTabbedListView wires one switch, list and click handler for each section
 * found in that layout. updateItemInfo refreshes the counters, and the manage buttons open an
 * activity whose class is named in the manifest meta-data.
 */
package com.gardeto.android.purchase.module;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gardeto.android.auto.RManager;
import com.gardeto.android.item.MyItemManager;
import com.gardeto.android.purchase.IAPItem;
import com.gardeto.android.ui.MultiSwitchMaker;
import com.gardeto.android.ui.MultiSwitchSelectionListener;

import java.util.ArrayList;

public class TabbedIAPModule extends AbstractIAPModule {

	protected static final String DEFAULT_PAY_ITEM_LAYOUT_NAME = "iap_item_view";
	protected static final String TABBED_IAP_ITEM_LIST_LAYOUT_NAME = "tabbed_iap_list_view";

	protected ArrayList<IAPItem> _iapItemListForNoDiscount;
	protected ArrayList<IAPItem> _iapItemListForBonusCoin;
	protected ArrayList<IAPItem> _iapItemListForTicket;

	/**
	 * Resource name of the row layout handed to each IAPItemListAdapter; a subclass must change it
	 * before initTabbedListView runs, because the adapters read it only there.
	 */
	protected String _listItemLayoutName = DEFAULT_PAY_ITEM_LAYOUT_NAME;

	protected Button _barBackButton;

	private TextView _countBonusCoinTextView;
	private TextView _countItemTextView;

	private ImageView _settingBonusCoinManageButton;
	private ImageView _settingTicketManageButton;

	public TabbedIAPModule() {
	}

	public TabbedIAPModule(Activity context, Bundle data) {
		super(context, data);
	}

	/**
	 * Looks the layout up by name in the host application's package; getIdentifier returns 0 when
	 * no layout of that name exists, and loadIapModuleView then inflates nothing and returns
	 * false.
	 */
	protected int getIapItemListViewLayout() {
		return _context.getResources().getIdentifier(
				TABBED_IAP_ITEM_LIST_LAYOUT_NAME, "layout",
				_context.getPackageName());
	}

	@Override
	protected boolean loadIapModuleView() {
		// SDK 내부에서도 view를 inflate할 때 R을 사용하지 않고 getIdentifier를 사용하여서
		// layout id를 얻어내고, 그 값을 가지고 LayoutInflator를 통해서 view를 inflate 해서 사용한다.
		int iapViewId = getIapItemListViewLayout();
		if (iapViewId > 0) {
			_iapModuleView = LayoutInflater.from(_context).inflate(iapViewId,
					null, false);
			_barBackButton = (Button) _iapModuleView.findViewById(RManager.id.BarBackButton);
			if(_barBackButton != null)
			{
				// The back button is optional in the layout; when present it closes the hosting
				// Activity.
				_barBackButton.setOnClickListener(new View.OnClickListener() {

					public void onClick(View arg0) {
						_context.finish();
					}
				});
			}

			initTabbedListView();
			return true;
		}
		return false;
	}

	/**
	 * Each of the three sections is optional and is set up only when its LinearLayout exists, and
	 * switches are added in the order no-discount, bonus coin, ticket.
	 */
	protected void initTabbedListView() {
		LinearLayout switchLayout = (LinearLayout) _iapModuleView
				.findViewById(RManager.id.SwitchLayout);

		MultiSwitchMaker switchMaker = new MultiSwitchMaker(
				_context.getApplicationContext(), switchLayout);

		LinearLayout layoutForNoDiscount = (LinearLayout) _iapModuleView
				.findViewById(RManager.id.LayoutForNoDiscount);

		if (layoutForNoDiscount != null) {
			switchMaker.addSwitch(layoutForNoDiscount,
					RManager.drawable.switch500,
					RManager.drawable.switch500_1);

			ListView listViewForNoDiscount = (ListView) _iapModuleView
					.findViewById(RManager.id.IapItemListForNoDiscount);

			if (listViewForNoDiscount != null) {
				// The adapter gets the list object held in the field at this moment, so
				// loadIapItemList must already have filled it; the click handler below reads the
				// field again at click time.
				IAPItemListAdapter listAdapterForNoDiscount = new IAPItemListAdapter(
						_context, _methodIndex, _iapItemListForNoDiscount,
						_listItemLayoutName);
				listViewForNoDiscount.setAdapter(listAdapterForNoDiscount);
				listViewForNoDiscount
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							public void onItemClick(AdapterView<?> parent,
									View view, int index, long id) {
								IAPItem currentItem = _iapItemListForNoDiscount
										.get(index);
								selectIapItem(currentItem);
							}
						});
			}
		}

		LinearLayout layoutForBonusCoin = (LinearLayout) _iapModuleView
				.findViewById(RManager.id.LayoutForBonusCoin);
		if (layoutForBonusCoin != null) {

			switchMaker.addSwitch(layoutForBonusCoin,
					RManager.drawable.switch501,
					RManager.drawable.switch501_1);

			ListView listViewForBonusCoin = (ListView) _iapModuleView
					.findViewById(RManager.id.IapItemListForBonusCoin);

			if (listViewForBonusCoin != null) {
				IAPItemListAdapter listAdapterForBonusCoin = new IAPItemListAdapter(
						_context, _methodIndex, _iapItemListForBonusCoin,
						_listItemLayoutName);
				listViewForBonusCoin.setAdapter(listAdapterForBonusCoin);
				listViewForBonusCoin
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							public void onItemClick(AdapterView<?> parent,
									View view, int index, long id) {
								IAPItem currentItem = _iapItemListForBonusCoin
										.get(index);
								selectIapItem(currentItem);
							}
						});
			}

			// The manage button is dereferenced without a null check, so any layout with a
			// bonus-coin section must also contain SettingBonusCoinManageButton, and a ticket
			// section likewise needs SettingTicketManageButton.
			_settingBonusCoinManageButton = (ImageView) _iapModuleView
					.findViewById(RManager.id.SettingBonusCoinManageButton);
			_settingBonusCoinManageButton
					.setOnClickListener(new View.OnClickListener() {

						public void onClick(View v) {
							callItemActivity();
						}
					});
		}

		LinearLayout layoutForTicket = (LinearLayout) _iapModuleView
				.findViewById(RManager.id.LayoutForTicket);
		if (layoutForTicket != null) {

			switchMaker.addSwitch(layoutForTicket,
					RManager.drawable.switch502,
					RManager.drawable.switch502_1);

			ListView listViewForTicket = (ListView) _iapModuleView
					.findViewById(RManager.id.IapItemListForTicket);

			if (listViewForTicket != null) {
				IAPItemListAdapter listAdapterForTicket = new IAPItemListAdapter(
						_context, _methodIndex, _iapItemListForTicket,
						_listItemLayoutName);
				listViewForTicket.setAdapter(listAdapterForTicket);
				listViewForTicket
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							public void onItemClick(AdapterView<?> parent,
									View view, int index, long id) {
								IAPItem currentItem = _iapItemListForTicket
										.get(index);
								selectIapItem(currentItem);
							}
						});
			}

			_settingTicketManageButton = (ImageView) _iapModuleView
					.findViewById(RManager.id.SettingTicketManageButton);
			_settingTicketManageButton
					.setOnClickListener(new View.OnClickListener() {

						public void onClick(View v) {
							callItemActivity();
						}
					});
		}

		_countBonusCoinTextView = (TextView) _iapModuleView
				.findViewById(RManager.id.CountBonusCoin);
		_countItemTextView = (TextView) _iapModuleView
				.findViewById(RManager.id.CountItem);

		switchMaker
				.setSwitchSelectionListener(new MultiSwitchSelectionListener() {
					public void switchSelected(int switchIndex,
							MultiSwitchMaker.Switch s, boolean changed) {

					}
				});
		switchMaker.update();
	}

	@Override
	protected void loadIapItemList(int methodIndex, String productTypeOrId) {
		// The parent fills _allIapItemList first; new lists are created on every call, so
		// reloading replaces the tab contents instead of adding duplicates.
		super.loadIapItemList(methodIndex, productTypeOrId);
		int allIapItemCount = _allIapItemList.size();

		_iapItemListForTicket = new ArrayList<IAPItem>();
		_iapItemListForBonusCoin = new ArrayList<IAPItem>();
		_iapItemListForNoDiscount = new ArrayList<IAPItem>();

		for (int i = 0; i < allIapItemCount; ++i) {
			IAPItem iapItem = _allIapItemList.get(i);
			// The ticket flag wins over bonus coin: an item with isUseTicket true and a required
			// bonus coin of 50 goes only to the ticket list, while an item without a ticket and
			// with 0 or a negative amount goes to the no-discount list.
			if (iapItem.isUseTicket()) {
				_iapItemListForTicket.add(iapItem);
			} else {
				if (iapItem.getRequiredBonusCoin() > 0) {
					_iapItemListForBonusCoin.add(iapItem);
				} else {
					_iapItemListForNoDiscount.add(iapItem);
				}
			}
		}
	}

	@Override
	protected void updateItemInfo() {
		super.updateItemInfo();
		// The counts are appended to an empty string so setText gets a CharSequence; passing the
		// int alone would pick the setText overload that treats it as a string resource id.
		if (_countBonusCoinTextView != null)
			_countBonusCoinTextView.setText(_currentBonusCoin + "");
		int itemCount = MyItemManager.getInstance(
				_context.getApplicationContext()).getTotalItemCount();
		if (_countItemTextView != null)
			_countItemTextView.setText(itemCount + "");
	}

	/**
	 * Any failure, such as a missing meta-data entry or a class name that cannot be loaded, is
	 * caught and printed, and no activity starts.
	 */
	private void callItemActivity() {
		try {
			String activityClassName = getStringMetaData("itemActivityClass");
			Class<?> cls = Class.forName(activityClassName);
			Intent i = new Intent(_context.getApplicationContext(), cls);
			i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			_context.startActivity(i);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Reads a string from the application's manifest meta-data. When the application has no
	 * meta-data the Bundle is null, and the resulting exception is caught so that null is
	 * returned. A missing key also yields null.
	 */
	private String getStringMetaData(String keyName) {
		try {
			ApplicationInfo ai = _context.getPackageManager()
					.getApplicationInfo(_context.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle aBundle = ai.metaData;
			return aBundle.getString(keyName);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
}
