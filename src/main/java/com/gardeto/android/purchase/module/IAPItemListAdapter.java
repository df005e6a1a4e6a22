/*
 * Renders each IAPItem into a row inflated from a layout found by name. A row shows name,
 * description and either one price or an original price under a cancel line beside a discounted
 * price. Rows the user cannot currently obtain have their text and cancel line drawn at half
 * opacity. The ticket, bonus coin and cash point checks mirror selectIapItem, but balances are
 * read fresh from MyPointManager for each row.
 */
package com.gardeto.android.purchase.module;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardeto.android.auto.RManager;
import com.gardeto.android.item.MyItemManager;
import com.gardeto.android.item.MyPointManager;
import com.gardeto.android.purchase.IAPItem;

import java.util.ArrayList;

public class IAPItemListAdapter extends BaseAdapter {
	
	protected LayoutInflater _inflater = null;
	/**
	 * Set once in the constructor from the item layout name and used for every new row.
	 */
	protected int _itemResId = -1;

	protected Context _context;

	protected int _methodIndex;
	protected ArrayList<IAPItem> _iapItemList;

	public IAPItemListAdapter(Context context, int methodIndex, ArrayList<IAPItem> iapItemList, String listItemLayoutName) {
		_context = context;
		_methodIndex = methodIndex;
		_iapItemList = iapItemList;
		_inflater = LayoutInflater.from(context);
		_itemResId = context.getResources().getIdentifier(listItemLayoutName, "layout", context.getPackageName());
	}

	@Override
	public int getCount() {
		return _iapItemList.size();
	}

	@Override
	public Object getItem(int position) {
		return _iapItemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Recycled rows keep the colours and visibility set for an earlier item, so every branch
		// below sets both the available and unavailable state explicitly.
		if (convertView == null) {
			convertView = _inflater.inflate(_itemResId, parent, false);
		}

		IAPItem item = _iapItemList.get(position);
		boolean isAvailable = isAvailable(item);

		TextView productName = (TextView) convertView.findViewById(RManager.id.ProductName);
		TextView productPrice1 = (TextView) convertView.findViewById(RManager.id.Price1);
		TextView productPrice2 = (TextView) convertView.findViewById(RManager.id.Price2);
		ImageView productCancelLine = (ImageView) convertView.findViewById(RManager.id.Price1CancelLine);
		TextView productDesc = (TextView) convertView.findViewById(RManager.id.Description);

		// アイテム名
		if (productName != null) {
			productName.setText(item.getName());
			// Only the alpha is replaced and the RGB part of the current colour is kept, so a
			// recycled row greyed to 0x80RRGGBB returns to 0xFFRRGGBB when its item is available.
			if(!isAvailable) {
				int col = productName.getCurrentTextColor();
				int arg = Color.argb(128, Color.red(col), Color.green(col), Color.blue(col));
				productName.setTextColor(arg);
			} else {
				int col = productName.getCurrentTextColor();
				int arg = Color.argb(255, Color.red(col), Color.green(col), Color.blue(col));
				productName.setTextColor(arg);
			}
		}

		// アイテム説明
		if (productDesc != null) {
			productDesc.setText(item.getDescription());
			if(!isAvailable) {
				int col = productDesc.getCurrentTextColor();
				int arg = Color.argb(128, Color.red(col), Color.green(col), Color.blue(col));
				productDesc.setTextColor(arg);
			} else {
				int col = productDesc.getCurrentTextColor();
				int arg = Color.argb(255, Color.red(col), Color.green(col), Color.blue(col));
				productDesc.setTextColor(arg);
			}
		}

		String originalPrice = item.getOriginalPrice();
		String price = item.getPrice();

		// An original price of exactly "-" means no discount; getOriginalPrice must not return
		// null, since equals is called on it.
		if (originalPrice.equals("-")) {
			// 値引き無い場合

			if (productPrice2 != null) {
				// INVISIBLE still reserves the views' space, so the row keeps the same height and
				// alignment as discounted rows.
				productPrice2.setVisibility(View.INVISIBLE);
			}
			if (productCancelLine != null) {
				productCancelLine.setVisibility(View.INVISIBLE);
			}
			if (productPrice1 != null) {
				productPrice1.setText(item.getPrice());
				if(!isAvailable) {
					int col = productPrice1.getCurrentTextColor();
					int arg = Color.argb(128, Color.red(col), Color.green(col), Color.blue(col));
					productPrice1.setTextColor(arg);
				} else {
					int col = productPrice1.getCurrentTextColor();
					int arg = Color.argb(255, Color.red(col), Color.green(col), Color.blue(col));
					productPrice1.setTextColor(arg);
				}
			}

		} else {
			// 値引きあり場合(定価→特価表示)
			if (productPrice2 != null) {
				productPrice2.setVisibility(View.VISIBLE);
				productPrice2.setText(price);
				if(!isAvailable) {
					int col = productPrice2.getCurrentTextColor();
					int arg = Color.argb(128, Color.red(col), Color.green(col), Color.blue(col));
					productPrice2.setTextColor(arg);
				} else {
					int col = productPrice2.getCurrentTextColor();
					int arg = Color.argb(255, Color.red(col), Color.green(col), Color.blue(col));
					productPrice2.setTextColor(arg);
				}
			}
			if (productPrice1 != null) {
				productPrice1.setVisibility(View.VISIBLE);
				productPrice1.setText(originalPrice);
				if(!isAvailable) {
					int col = productPrice1.getCurrentTextColor();
					int arg = Color.argb(128, Color.red(col), Color.green(col), Color.blue(col));
					productPrice1.setTextColor(arg);
				} else {
					int col = productPrice1.getCurrentTextColor();
					int arg = Color.argb(255, Color.red(col), Color.green(col), Color.blue(col));
					productPrice1.setTextColor(arg);
				}
			}
			if (productCancelLine != null) {
				productCancelLine.setVisibility(View.VISIBLE);
				if(!isAvailable) {
					// ImageView.setAlpha(int) takes 0 to 255, so 128 matches the half-opacity text
					// colours above.
					productCancelLine.setAlpha(128);
				} else {
					productCancelLine.setAlpha(255);
				}
			}
		}

		return convertView;
	}
	
	
	/**
	 * Returns false at the first failed check. Ticket counts are pooled over all items of the same
	 * type and group, e.g. three such items holding 0, 2 and 0 tickets give 2, so a ticket item
	 * counts as available.
	 */
	protected boolean isAvailable(IAPItem item) {
	
		boolean result = false;
		String productType = item.getProductType();
		String productGroup = item.getProductGroup();
		
		if (item.isUseTicket()) {
			MyItemManager manager = MyItemManager.getInstance(_context);
			
			int ticketNum = 0;
			for (int i = 0; i < _iapItemList.size(); i++) {
				IAPItem it = _iapItemList.get(i);
				if (productType != null && productType.equals(it.getProductType())) {
					if (productGroup != null && productGroup.equals(it.getProductGroup())) {
						String pi = it.getProductIndex() + "";
						ticketNum += manager.getItemCount(pi);
					}
				}
			}
			
			if (ticketNum <= 0) {
				return result;
			}
		}
		
		int requiredBonusCoin = item.getRequiredBonusCoin();
		if (requiredBonusCoin > 0) {
			// Read live for each row rather than from balances cached in the module, so every bind
			// queries MyPointManager.
			int currentBonusCoin = MyPointManager.getInstance(_context).getPoint("b");
			if (currentBonusCoin < requiredBonusCoin) {
				return result;
			}
		}
		
		int requiredCashPoint = item.getRequiredCashPoint();
		if (requiredCashPoint > 0) {
			int currentCashPoint = MyPointManager.getInstance(_context).getPoint("c");
			if (currentCashPoint < requiredCashPoint) {
				return result;
			}
		}
		
		return true;
	}

}
