/*
 * Runs the checkout screen for the shopping basket. It lists each basket item with its image and
 * shows the total price, and it fills the buyer and shipping form from PrefOrderDataInfo under the
 * key "orderData", which onStop writes back. Four cascading region spinners draw on two sources:
 * city names parsed from one asset when the screen opens, and a per-province DOM document loaded
 * when a province is picked. Choosing a leaf district or a sub-district copies its zip code into
 * the form. The payment button builds a summary and an OrderData and asks for confirmation;
 * confirming runs SendOrderTask, which posts the order through NemoRequest and, on success, offers
 * a return to MainActivity.
 */
package com.nordalin.android.swappuzzle;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.nordalin.android.swappuzzle.auto.ASettings;
import com.nordalin.android.swappuzzle.google.R;
import com.gardeto.android.util.NemoArrayAdapter;
import com.gardeto.android.util.NemoXMLElementAdapter;
import com.gardeto.network.NemoJSONUtil;
import com.gardeto.network.NemoResponseConstants;
import com.gardeto.network.abs.ext.memorypuzzle.MemoryPuzzleRequestConstants;
import com.gardeto.network.abs.ext.memorypuzzle.OrderData;
import com.gardeto.network.abs.ext.memorypuzzle.OrderDataInfo;
import com.gardeto.network.abs.ext.memorypuzzle.OrderDataProduct;
import com.gardeto.network.client.NemoRequest;
import com.gardeto.network.client.UserAccountManager;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.gardeto.JSONArray;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class OrderInfoActivity extends Activity{
	
	/**
	 * Basket items from DataManager's Basket; the list adapter shows this same list, and row
	 * position i pairs with bmpList entry i.
	 */
	ArrayList<BasketItem> basketList;
	/**
	 * Row images from the BitmapListLoader singleton, read by list position in getView, so this
	 * list needs at least as many entries as basketList.
	 */
	ArrayList<Bitmap> bmpList;
	BitmapListLoader bll;
	
	/**
	 * Reusable buffer that getView refills with the display size on every call.
	 */
	private DisplayMetrics displayMetrics;
	
	private EditText et_orderinfo_buyer_email;
	private EditText et_orderinfo_buyer_phone0;
	private EditText et_orderinfo_buyer_phone1;
	private EditText et_orderinfo_buyer_phone2;
	private EditText et_orderinfo_buyer_cellularPhone0;
	private EditText et_orderinfo_buyer_cellularPhone1;
	private EditText et_orderinfo_buyer_cellularPhone2;
	private EditText et_orderinfo_buyer_name;
	private EditText et_orderinfo_orderer_address;
	private EditText et_orderinfo_orderer_name;
	private EditText et_orderinfo_orderer_phone0;
	private EditText et_orderinfo_orderer_phone1;
	private EditText et_orderinfo_orderer_phone2;
	private EditText et_orderinfo_orderer_zipcode;
	private EditText et_note;
	private RadioGroup rg_orderinfo_payment;
	private TextView tv_orderinfo_allPrice;
	private Button btn_orderinfo_payment;
	private CheckBox cb_shippingdayAppoint;
	private DatePicker dp_shippingdayAppoint;
	private TimePicker tp_shippingdayAppoint;
	
	/**
	 * Cascade of province, city, district and sub-district. Each listener passes position minus
	 * one, so position 0 is a blank entry that maps to -1 and clears the levels below.
	 */
	private Spinner _regionSpinner1;
	private Spinner _regionSpinner2;
	private Spinner _regionSpinner3;
	private Spinner _regionSpinner4;

	/**
	 * Holds the city names of the chosen province; element 0 of each list is the blank entry added
	 * by loadCityXML.
	 */
	private NemoArrayAdapter _regionSpinner2Adapter;
	/**
	 * Levels three and four show DOM NodeLists, labelled by each element's NAME_ATTRIBUTE value.
	 */
	private NemoXMLElementAdapter _regionSpinner3Adapter;
	private NemoXMLElementAdapter _regionSpinner4Adapter;
	
	private OrderData orderData;
	
	/**
	 * Shared empty list given to the city spinner when no province is chosen.
	 */
	static final ArrayList<String> EmptyData = new ArrayList<String>();
	
	/**
	 * Asset with the province and city names, plus the tag and attribute names used in it and in
	 * the per-province assets.
	 */
	private static final String PROVINCE_XML = "zzz.xml";
	private static final String PROVINCE_TAG = "P";
	private static final String CITY_TAG = "C";
	private static final String DISTRICT_TAG = "A";
	private static final String SUB_DISTRICT_TAG = "B";
	private static final String NAME_ATTRIBUTE = "N";
	private static final String ZIP_ATTRIBUTE = "Z";
	
	/**
	 * Result codes of isValidData; -1 is used for any other failure.
	 */
	private static final int VALID_SUCCESS=0;
	private static final int ERROR_EMPTY_DATA=7;
	
	private String[] _regionAreaArray1;
	/**
	 * Created on the UI thread in initializeData, so posted district loads run later on that same
	 * thread.
	 */
	private Handler _xmlLoadinghandler;
	/**
	 * One inner list per province element, in document order, with a blank string at index 0
	 * followed by the city names.
	 */
	private ArrayList<ArrayList<String>> _cityList;
	/**
	 * Root of the district document of the last loaded province. It is replaced only when the
	 * posted load runs, and onCitySelected reads it.
	 */
	private Element _provinceElement;
	/**
	 * NodeLists currently shown by spinners three and four; the selection handlers index into
	 * them.
	 */
	private NodeList _districtList;
	private NodeList _subDistrictList;
	
	private ProgressDialog orderProgress;
	
	private PrefOrderDataInfo prefOrderDataInfo;
	
	///////////////////////////////////////////
	private int year;
	private int month;
	private int day;

	private int hour;
	private int minute;

	/**
	 * Mirrors the shipping-day checkbox; getDateTimePickerStr returns null while it is false.
	 */
	private boolean bool_selectOrderDay;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_orderinfo);
		DataManager dataManager = DataManager.getInstance();
		Basket basket = dataManager.getBasket();
		
		basketList = basket.getBasketItemList();

		// Loaded before initializeView, because that method copies these saved values into the
		// form.
		prefOrderDataInfo = new PrefOrderDataInfo();
		prefOrderDataInfo.loadPreferences("orderData", this);
		
		orderComplete = false;
		
		bll = BitmapListLoader.getInstance();
		bmpList = bll.get_bmpList();
		
		displayMetrics = new DisplayMetrics();
		
		// Captured before initializeView, which seeds the date and time pickers with these fields.
		Calendar calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DATE);

		hour = calendar.get(Calendar.HOUR_OF_DAY);
		minute = calendar.get(Calendar.MINUTE);
		
		// initializeData must come first, since the province listener indexes _cityList.
		// getTotalPrice needs tv_orderinfo_allPrice, which initializeView looks up.
		initializeData();
		initializeView();
		getTotalPrice();

		Button btn_back = (Button) findViewById(R.id.btn_sb_BarBackButton);
		btn_back.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		ListView lv = (ListView)findViewById(R.id.lv_ProductList);
		// keep the outer scroll view from stealing the list's touch events
		lv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
            	ScrollView mainSV = (ScrollView)findViewById(R.id.main_scrollView_orderinfo);
            	// Returning false leaves the event to the list, so it still scrolls itself.
            	mainSV.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
		
		// The layout id passed here is not used for rows; getView inflates its own row layout.
		Adapter ad2 = new Adapter(this,
				R.layout.activity_orderinfo, basketList);
		lv.setAdapter(ad2);
	}
	
	@Override
	protected void onStop() {
		
		prefOrderDataInfo.setStr_buyer_name(et_orderinfo_buyer_name.getText().toString());
		prefOrderDataInfo.setStr_buyer_email(et_orderinfo_buyer_email.getText().toString());
		
		prefOrderDataInfo.setStr_buyer_phone0(et_orderinfo_buyer_phone0.getText().toString());
		prefOrderDataInfo.setStr_buyer_phone1(et_orderinfo_buyer_phone1.getText().toString());
		prefOrderDataInfo.setStr_buyer_phone2(et_orderinfo_buyer_phone2.getText().toString());

		prefOrderDataInfo.setStr_buyer_cellularPhone0(et_orderinfo_buyer_cellularPhone0.getText().toString());
		prefOrderDataInfo.setStr_buyer_cellularPhone1(et_orderinfo_buyer_cellularPhone1.getText().toString());
		prefOrderDataInfo.setStr_buyer_cellularPhone2(et_orderinfo_buyer_cellularPhone2.getText().toString());
		
		prefOrderDataInfo.setStr_addr_desc(et_orderinfo_orderer_address.getText().toString());
		
		prefOrderDataInfo.setStr_orderer_name(et_orderinfo_orderer_name.getText().toString());
		prefOrderDataInfo.setStr_orderer_phone0(et_orderinfo_orderer_phone0.getText().toString());
		prefOrderDataInfo.setStr_orderer_phone1(et_orderinfo_orderer_phone1.getText().toString());
		prefOrderDataInfo.setStr_orderer_phone2(et_orderinfo_orderer_phone2.getText().toString());
		prefOrderDataInfo.setStr_orderer_zipcode(et_orderinfo_orderer_zipcode.getText().toString());
		prefOrderDataInfo.setStr_orderer_note(et_note.getText().toString());
		
		// Stores the checked button's index within the group; initializeView restores it with
		// getChildAt, and it skips that step when the saved value is -1.
		prefOrderDataInfo.setI_payment(rg_orderinfo_payment.indexOfChild(
				 rg_orderinfo_payment.findViewById(rg_orderinfo_payment.getCheckedRadioButtonId())));
		
		try {
			prefOrderDataInfo.setI_regionSpinner1(_regionSpinner1.getSelectedItemPosition());
			prefOrderDataInfo.setI_regionSpinner2(_regionSpinner2.getSelectedItemPosition());
			prefOrderDataInfo.setI_regionSpinner3(_regionSpinner3.getSelectedItemPosition());
			// Spinner four's position is written only while it is shown; otherwise the previously
			// saved value stays in place.
			if(_regionSpinner4.getVisibility()==View.VISIBLE) {
				prefOrderDataInfo.setI_regionSpinner4(_regionSpinner4.getSelectedItemPosition());
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
		
		
		prefOrderDataInfo.savePreferences("orderData", this);
		
		super.onStop();
	}
	
	/**
	 * Returns null unless the shipping-day checkbox is checked. Otherwise it formats the stored
	 * fields as "yyyy-MM-dd HH:mm"; because the month is zero-based, month 0 prints as 01.
	 */
	public String getDateTimePickerStr() {
		String str_orderDay = null;
		if(!bool_selectOrderDay)
			return null;
		
		Calendar cal = new GregorianCalendar();
		// Seconds and milliseconds keep their current values, but the pattern does not print them.
		cal.set(year, month, day);
		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.MINUTE, minute);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		str_orderDay = sdf.format(cal.getTimeInMillis());
		
		return str_orderDay;
	}
	
	/**
	 * The handler is built here on the UI thread, and the city names are parsed synchronously
	 * before any view exists.
	 */
	protected void initializeData () {
		_xmlLoadinghandler = new Handler();

		_cityList = loadCityXML(PROVINCE_XML);
	}


	
	/**
	 * Streams the asset with a pull parser. Each province start tag opens a new list that begins
	 * with a blank entry, which keeps list index equal to spinner position. Each city start tag
	 * then appends the value of its name attribute. Any exception stops parsing and returns the
	 * lists built so far, which may be empty; a city tag that comes before any province tag ends
	 * parsing this way.
	 */
	protected ArrayList<ArrayList<String>> loadCityXML(String fileName)
	{
		ArrayList<ArrayList<String>> provinceList = new ArrayList<ArrayList<String>>();

		try {
			ArrayList<String> cityList = null;
			String attrName;
			String attrValue;
			int event;
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = factory.newPullParser();
			InputStream in = getAssets().open(fileName);
			parser.setInput(in, null);
			event = parser.getEventType();
			while(event != XmlPullParser.END_DOCUMENT){
				// getName is null for non-tag events, but it is only compared inside the START_TAG
				// case.
				String tag = parser.getName();
				switch(event){
				case XmlPullParser.START_TAG:
					if (tag.equals(PROVINCE_TAG)) {
						cityList = new ArrayList<String>();
						cityList.add("");
						provinceList.add(cityList);
					} else if (tag.equals(CITY_TAG)) {
						int N = parser.getAttributeCount();
						for (int i = 0; i < N; i++) {
							attrName = parser.getAttributeName(i);
							attrValue = parser.getAttributeValue(i);
							if (attrName.equals(NAME_ATTRIBUTE)) {
								cityList.add(attrValue);
							}
						}
					}
					break;
				default:
					break;
				}
				event = parser.next();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return provinceList;
	}

	/**
	 * Parses the whole asset into a DOM and returns its root element, or null if opening or
	 * parsing fails.
	 */
	protected Element loadDistrictXML(String fileName)
	{
		Element provinceElement = null;
		try {
			InputStream in = this.getAssets().open(fileName);
			DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = builderFactory.newDocumentBuilder();
			Document dom = builder.parse(in);
			provinceElement = dom.getDocumentElement();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return provinceElement;
	}
	
    private String getResourceString(int id) {
    	String str = getResources().getString(id);
    	return str;
    }
	
	private void initializeView(){
		// Looks up the views, wires the listeners and the spinner cascade, and only then restores
		// saved values. That order means setting the saved province triggers the listeners below
		// it.
		et_orderinfo_buyer_email = (EditText)findViewById(R.id.et_orderinfo_buyer_email);

		et_orderinfo_buyer_phone0 = (EditText)findViewById(R.id.et_orderinfo_buyer_phone0);
		et_orderinfo_buyer_phone1 = (EditText)findViewById(R.id.et_orderinfo_buyer_phone1);
		et_orderinfo_buyer_phone2 = (EditText)findViewById(R.id.et_orderinfo_buyer_phone2);

		et_orderinfo_buyer_cellularPhone0 = (EditText)findViewById(R.id.et_orderinfo_buyer_cellularPhone0);
		et_orderinfo_buyer_cellularPhone1 = (EditText)findViewById(R.id.et_orderinfo_buyer_cellularPhone1);
		et_orderinfo_buyer_cellularPhone2 = (EditText)findViewById(R.id.et_orderinfo_buyer_cellularPhone2);

		et_orderinfo_buyer_name = (EditText)findViewById(R.id.et_orderinfo_buyer_name);
		et_orderinfo_orderer_address = (EditText)findViewById(R.id.et_orderinfo_orderer_address);
		et_orderinfo_orderer_name = (EditText)findViewById(R.id.et_orderinfo_orderer_name);

		et_orderinfo_orderer_phone0 = (EditText)findViewById(R.id.et_orderinfo_orderer_phone0);
		et_orderinfo_orderer_phone1 = (EditText)findViewById(R.id.et_orderinfo_orderer_phone1);
		et_orderinfo_orderer_phone2 = (EditText)findViewById(R.id.et_orderinfo_orderer_phone2);

		et_orderinfo_orderer_zipcode = (EditText)findViewById(R.id.et_orderinfo_orderer_zipcode);
		et_note = (EditText) findViewById(R.id.et_note);
		
		rg_orderinfo_payment = (RadioGroup)findViewById(R.id.rg_orderinfo_payment);

		tv_orderinfo_allPrice = (TextView)findViewById(R.id.tv_orderinfo_allPrice);
		btn_orderinfo_payment = (Button)findViewById(R.id.btn_orderinfo_payment);
		
		cb_shippingdayAppoint = (CheckBox) findViewById(R.id.cb_shippingdayAppoint);
		dp_shippingdayAppoint = (DatePicker) findViewById(R.id.dp_shippingdayAppoint);
		tp_shippingdayAppoint = (TimePicker) findViewById(R.id.tp_shippingdayAppoint);
		// Shows the date and time pickers while checked and hides them otherwise; the flag decides
		// whether a shipping day goes into the order.
		cb_shippingdayAppoint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged( CompoundButton buttonView, boolean isChecked ) {
				bool_selectOrderDay = isChecked;
				if(bool_selectOrderDay) {
					dp_shippingdayAppoint.setVisibility(Button.VISIBLE);
					tp_shippingdayAppoint.setVisibility(Button.VISIBLE);
					
					et_note.requestFocus();
				} else {
					dp_shippingdayAppoint.setVisibility(Button.GONE);
					tp_shippingdayAppoint.setVisibility(Button.GONE);
				}
			}
		} );
		
		// Seeds the picker with today's date from onCreate; the listener keeps the fields in step,
		// since they are read at submit time.
		dp_shippingdayAppoint.init(year, month, day, new DatePicker.OnDateChangedListener(){
            @Override
            public void onDateChanged(DatePicker view, int _year, int _month, int _day) {
            	year=_year;
            	month=_month;
            	day=_day;
            }
		});
		
		tp_shippingdayAppoint.setCurrentHour(hour);
		tp_shippingdayAppoint.setCurrentMinute(minute);
		tp_shippingdayAppoint.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
			@Override
			public void onTimeChanged(TimePicker view, int _hour, int _minute) {
				hour = _hour;
				minute = _minute;
			}
		});
		
		// Gathers the form into a readable summary and an OrderData, then asks for confirmation.
		// Nothing is sent until the order button in the dialog is pressed.
		btn_orderinfo_payment.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String msg = "";
				BasketItem item;
				int loopNum = basketList.size();
				for(int i=0; i<loopNum; i++) {
					item = basketList.get(i);
					// One block per item: name, count and unit price.
					msg += getResourceString(R.string.productName)+"\n"+item.getProductName()+"\n"
							+getResourceString(R.string.amount)+" : "+item.getCount()+"\n"
							+getResourceString(R.string.price)+" : "+item.getProductPrice()
							+"\n\n";
				}

				String str_buyer_name = et_orderinfo_buyer_name.getText().toString();
				// Each phone number joins three fields with "-", so three empty fields give "--".
				String str_buyer_cellularPhone = et_orderinfo_buyer_cellularPhone0.getText().toString()+"-"
												+et_orderinfo_buyer_cellularPhone1.getText().toString()+"-"
												+et_orderinfo_buyer_cellularPhone2.getText().toString();
				String str_buyer_phone = et_orderinfo_buyer_phone0.getText().toString()+"-"
												+et_orderinfo_buyer_phone1.getText().toString()+"-"
												+et_orderinfo_buyer_phone2.getText().toString();
				String str_buyer_email = et_orderinfo_buyer_email.getText().toString();

				String str_orderer_name = et_orderinfo_orderer_name.getText().toString();
				String str_orderer_zipcode = et_orderinfo_orderer_zipcode.getText().toString();
				String str_orderer_phone = et_orderinfo_orderer_phone0.getText().toString()+"-"
												+et_orderinfo_orderer_phone1.getText().toString()+"-"
												+et_orderinfo_orderer_phone2.getText().toString();
				// Takes the label text of the checked payment button as the payment value.
				String str_payment =((RadioButton)rg_orderinfo_payment.getChildAt(
						rg_orderinfo_payment.indexOfChild(
						rg_orderinfo_payment.findViewById(rg_orderinfo_payment.getCheckedRadioButtonId()))))
						.getText().toString();
				
				String str_orderer_orderDay = getDateTimePickerStr();
				String str_orderer_note = et_note.getText().toString();
				String addr_desc = et_orderinfo_orderer_address.getText().toString();
				JSONArray addr_region=null;
				String str_orderer_address = "";
				// Sends four region names when spinner four is shown and three otherwise. The
				// address text is the names joined by spaces, then the free-text address. If a
				// spinner has no selected item, the NullPointerException skips the rest, leaving
				// addr_region null and the address as only the free text.
				try {
					String str_region1 = _regionSpinner1.getSelectedItem().toString();
					String str_region2 = _regionSpinner2.getSelectedItem().toString();
					String str_region3 = _regionSpinner3.getSelectedItem().toString();
					String str_region4 = "";
					
					if(_regionSpinner4.getVisibility()==View.VISIBLE) {
						str_region4 = _regionSpinner4.getSelectedItem().toString();
						addr_region = NemoJSONUtil.toJSONArray(str_region1, str_region2, str_region3, str_region4);
					} else {
						addr_region = NemoJSONUtil.toJSONArray(str_region1, str_region2, str_region3);
					}
					str_orderer_address = str_region1+" "+str_region2+" "+str_region3+" "+str_region4+" ";
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
				str_orderer_address += addr_desc;


				
				msg+=getResourceString(R.string.buyer);		
				msg += "\n"+getResourceString(R.string.human_name)+" : "+str_buyer_name;
				msg += "\n"+getResourceString(R.string.human_cellularPhone)+" : "+str_buyer_cellularPhone;
				msg += "\n"+getResourceString(R.string.human_phone)+" : "+str_buyer_phone;
				msg += "\n"+getResourceString(R.string.human_email)+" : "+str_buyer_email;
				
				msg += "\n\n"+getResourceString(R.string.shippingInfo);
				msg += "\n"+getResourceString(R.string.human_name)+" : "+str_orderer_name;
				msg += "\n"+getResourceString(R.string.human_address)+" : "+str_orderer_address;
				msg += "\n"+getResourceString(R.string.human_zipcode)+" : "+str_orderer_zipcode;
				msg += "\n"+getResourceString(R.string.human_phone)+" : "+str_orderer_phone;
				
				if(str_orderer_orderDay!=null)
					msg += "\n"+getResourceString(R.string.shippingdayAppoint)+" : "+str_orderer_orderDay;
				msg += "\n"+getResourceString(R.string.note)+" : "+str_orderer_note;
				msg+= "\n\n"+getResourceString(R.string.payment)+" : "+str_payment;				
				OrderDataInfo orderInfo = new OrderDataInfo(str_buyer_name, str_buyer_cellularPhone, str_buyer_phone,
						str_buyer_email, str_orderer_name, str_orderer_zipcode, str_orderer_phone,
						str_orderer_note, str_payment, bool_selectOrderDay, str_orderer_orderDay, addr_region, addr_desc);
				
				List<OrderDataProduct> prodList = BasketItem.toProductList(basketList);
				// orderData is kept in a field because SendOrderTask reads it after the confirmation
				// dialog closes.
				orderData = new OrderData(orderInfo, prodList);
				// The positive button, labelled cancel, just closes the dialog; the negative
				// button, labelled order, sends the order.
				new AlertDialog.Builder(OrderInfoActivity.this)
				.setTitle(getResources().getString(R.string.orderInfo))
				.setMessage(msg)
				.setPositiveButton(getResourceString(R.string.cancel), 
						new DialogInterface.OnClickListener() {					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						return;
					}
				})
				.setNegativeButton(getResourceString(R.string.order),
						new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						networkSendOrder();
					}
				})
				.show();
			}
		});
	
		// The province spinner gets an adapter and listener only when the resource array is
		// non-empty.
		_regionSpinner1 = (Spinner)findViewById(R.id.spinner_orderinfo_orderer_address1);
		
		_regionAreaArray1 = this.getResources().getStringArray(R.array.array_region1);

		if( _regionAreaArray1.length > 0 ) {

			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, _regionAreaArray1);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			_regionSpinner1.setAdapter(adapter);
			_regionSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

					// Each province selection makes the zip field non-focusable; its value then
					// comes from the district data.
					et_orderinfo_orderer_zipcode.setFocusable(false);
					
					onProvinceSelected(i-1);
				}

				@Override
				public void onNothingSelected(AdapterView<?> adapterView) {
				}

			});
		}

		_regionSpinner2 = (Spinner)findViewById(R.id.spinner_orderinfo_orderer_address2);
		// Starts with no items; onProvinceSelected supplies the city list.
		_regionSpinner2Adapter = new NemoArrayAdapter<String>(this.getApplicationContext(), android.R.layout.simple_spinner_item);
		_regionSpinner2Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		_regionSpinner2.setAdapter(_regionSpinner2Adapter);
		_regionSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				onCitySelected(i-1);
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}

		});

		_regionSpinner3 = (Spinner)findViewById(R.id.spinner_orderinfo_orderer_address3);
		// A null list means no districts until a city is chosen.
		_regionSpinner3Adapter = new NemoXMLElementAdapter(NAME_ATTRIBUTE, this.getApplicationContext(), android.R.layout.simple_spinner_item, null);
		_regionSpinner3Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		_regionSpinner3.setAdapter(_regionSpinner3Adapter);
		_regionSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				onDistrictSelected(i-1);
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}

		});

		_regionSpinner4 = (Spinner)findViewById(R.id.spinner_orderinfo_orderer_address4);
		_regionSpinner4Adapter = new NemoXMLElementAdapter(NAME_ATTRIBUTE, this.getApplicationContext(), android.R.layout.simple_spinner_item, null);
		_regionSpinner4Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		_regionSpinner4.setAdapter(_regionSpinner4Adapter);
		_regionSpinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				onSubDistrictSelected(i-1);
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}

		});
		
		// Restores the text fields saved by onStop.
		et_orderinfo_buyer_name.setText(prefOrderDataInfo.getStr_buyer_name());
		et_orderinfo_buyer_email.setText(prefOrderDataInfo.getStr_buyer_email());
		
		et_orderinfo_buyer_phone0.setText(prefOrderDataInfo.getStr_buyer_phone0());
		et_orderinfo_buyer_phone1.setText(prefOrderDataInfo.getStr_buyer_phone1());
		et_orderinfo_buyer_phone2.setText(prefOrderDataInfo.getStr_buyer_phone2());
	
		et_orderinfo_buyer_cellularPhone0.setText(prefOrderDataInfo.getStr_buyer_cellularPhone0());
		et_orderinfo_buyer_cellularPhone1.setText(prefOrderDataInfo.getStr_buyer_cellularPhone1());
		et_orderinfo_buyer_cellularPhone2.setText(prefOrderDataInfo.getStr_buyer_cellularPhone2());
	
		et_orderinfo_orderer_address.setText(prefOrderDataInfo.getStr_addr_desc());
		
		et_orderinfo_orderer_name.setText(prefOrderDataInfo.getStr_orderer_name());
	
		et_orderinfo_orderer_phone0.setText(prefOrderDataInfo.getStr_orderer_phone0());
		et_orderinfo_orderer_phone1.setText(prefOrderDataInfo.getStr_orderer_phone1());
		et_orderinfo_orderer_phone2.setText(prefOrderDataInfo.getStr_orderer_phone2());
		
		et_orderinfo_orderer_zipcode.setText(prefOrderDataInfo.getStr_orderer_zipcode());
		et_note.setText(prefOrderDataInfo.getStr_orderer_note());
		
		if(prefOrderDataInfo.getI_payment()!=-1) {
			((RadioButton)rg_orderinfo_payment.getChildAt(prefOrderDataInfo.getI_payment())).setChecked(true);
		}

		// Setting the saved province makes the spinner report a selection, which starts
		// onProvinceSelected and, through it, the restore of the lower levels.
		if(prefOrderDataInfo.getI_regionSpinner1() != -1) {
			_regionSpinner1.setSelection(prefOrderDataInfo.getI_regionSpinner1());
		}
		

	}

	/**
	 * Takes a province index, where -1 means the blank entry. A negative index empties all lower
	 * levels. Otherwise the city spinner gets that province's names, and the district document is
	 * loaded through a posted task named from the index; spinner position 1 gives index 0 and
	 * loads "z000.xml". Until that task runs, _provinceElement still holds the previous province.
	 */
	protected void onProvinceSelected(final int provinceIndex)
	{
		if (provinceIndex < 0) {
			_regionSpinner2Adapter.setList(EmptyData);
			_regionSpinner3Adapter.setList(null);
			_regionSpinner4Adapter.setList(null);
		} else {
			et_orderinfo_orderer_address.requestFocus();
			
			ArrayList<String> cityListForProvince = _cityList.get(provinceIndex);
			_regionSpinner2Adapter.setList(cityListForProvince);
			_regionSpinner2.setSelection(0);
			// The saved city position is reapplied whenever the saved province is chosen, and it
			// replaces the setSelection(0) just above.
			if(prefOrderDataInfo.getI_regionSpinner2() != -1
					&& prefOrderDataInfo.getI_regionSpinner1() == provinceIndex + 1) {
				_regionSpinner2.setSelection(prefOrderDataInfo.getI_regionSpinner2());
			}
			
			_xmlLoadinghandler.post(new Runnable() {
				@Override
				public void run() {
					_provinceElement = loadDistrictXML(String.format("z%03d.xml", provinceIndex));
				}
			});
		}
		_regionSpinner2.requestFocus();
	}

	/**
	 * A negative index clears both lower levels. Otherwise it takes the city element at that index
	 * among all city tags of the province document, in document order, and lists its district
	 * descendants. The saved district is restored only when the saved city and province match the
	 * current ones.
	 */
	protected void onCitySelected(int cityIndex)
	{
		if (cityIndex < 0) {
			_regionSpinner3Adapter.setList(null);
			_regionSpinner4Adapter.setList(null);
		} else {
			NodeList cityList = _provinceElement.getElementsByTagName(CITY_TAG);
			_districtList = ((Element)cityList.item(cityIndex)).getElementsByTagName(DISTRICT_TAG);
			_regionSpinner3Adapter.setList(_districtList);
			_regionSpinner3.setSelection(0);
			if(prefOrderDataInfo.getI_regionSpinner3() != -1
					&& prefOrderDataInfo.getI_regionSpinner2() == cityIndex + 1
					&& prefOrderDataInfo.getI_regionSpinner1() == _regionSpinner1.getSelectedItemPosition()) {
				_regionSpinner3.setSelection(prefOrderDataInfo.getI_regionSpinner3());
			}
		}
		_regionSpinner3.requestFocus();
	}

	/**
	 * A district with no sub-district children hides spinner four and copies the district's zip
	 * attribute into the form; DOM getAttribute yields an empty string when the attribute is
	 * absent. Otherwise spinner four is shown with those children, and the saved position is
	 * restored only if all three upper levels match the saved ones.
	 */
	protected void onDistrictSelected(int districtIndex)
	{
		if (districtIndex < 0) {
			_regionSpinner4Adapter.setList(null);
			_regionSpinner4.setVisibility(Spinner.GONE);
		} else {
			Element districtElement = (Element)_districtList.item(districtIndex);
			_subDistrictList = districtElement.getElementsByTagName(SUB_DISTRICT_TAG);
			if (_subDistrictList.getLength() == 0) {
				_regionSpinner4Adapter.setList(null);
				_regionSpinner4.setVisibility(Spinner.GONE);
				String zipCode = districtElement.getAttribute(ZIP_ATTRIBUTE);
				et_orderinfo_orderer_zipcode.setText(zipCode);
				
				et_orderinfo_orderer_address.requestFocus();
			} else {
				_regionSpinner4Adapter.setList(_subDistrictList);
				_regionSpinner4.setSelection(0);
				_regionSpinner4.setVisibility(Spinner.VISIBLE);
				_regionSpinner4.requestFocus();
				
				if(prefOrderDataInfo.getI_regionSpinner4() != -1
						&& prefOrderDataInfo.getI_regionSpinner3() == districtIndex + 1
						&& prefOrderDataInfo.getI_regionSpinner2() == _regionSpinner2.getSelectedItemPosition()
						&& prefOrderDataInfo.getI_regionSpinner1() == _regionSpinner1.getSelectedItemPosition()) {
					_regionSpinner4.setSelection(prefOrderDataInfo.getI_regionSpinner4());
				}
			}
		}
	}

	/**
	 * The blank entry maps to -1 and leaves the zip field unchanged.
	 */
	protected void onSubDistrictSelected(int subDistrictIndex)
	{
		if (subDistrictIndex >= 0) {
			String zipCode = ((Element)_subDistrictList.item(subDistrictIndex)).getAttribute(ZIP_ATTRIBUTE);
			et_orderinfo_orderer_zipcode.setText(zipCode);
			et_orderinfo_orderer_address.requestFocus();
		}
	}

	
	/**
	 * Only the zip code is checked; a zero-length zip counts as empty.
	 */
	public boolean isEmptyEditText() {
		try {
			if( (et_orderinfo_orderer_zipcode.length() <= 0)
			) {
				return true;
			}
		} catch(Exception ex) {
			ex.printStackTrace();
		}

		return false;
	}
	
	/**
	 * Returns VALID_SUCCESS or an error code carried in an exception message. An empty zip throws
	 * "7", which parses back to ERROR_EMPTY_DATA. A message that is null, empty or not a number
	 * leaves -1.
	 */
	public int isValidData() {
		int errCode = VALID_SUCCESS;
		try {
			if( isEmptyEditText() ) {
				throw new RuntimeException(""+ERROR_EMPTY_DATA);
			}
		} catch(RuntimeException ex) {
			// the exception message carries the error code
			errCode = -1;
			try {
				String errMsg = ex.getMessage();
				if( errMsg != null ) {
					if( errMsg.length() > 0 ) {
						errCode = Integer.parseInt(errMsg);
					}
				}
			} catch(NumberFormatException e) {
				ex.printStackTrace();
			}
		} catch(Exception ex) {
			ex.printStackTrace();
			errCode = -1;
		}

		return errCode;
	}
	
	/**
	 * Sums count times unit price over the basket as an int and shows the result. For example, two
	 * items at 1500 and one at 800 give 3800.
	 */
	public void getTotalPrice() {
		DataManager dm = DataManager.getInstance();
		Basket basket = dm.getBasket();
		ArrayList<BasketItem> basketList = basket.getBasketItemList();
		int sumPrice = 0;
		for (int i = 0; i < basketList.size(); i++) {
			BasketItem _basketItem = basketList.get(i);
			sumPrice += _basketItem.getCount() * _basketItem.getProductPrice();
		}
		tv_orderinfo_allPrice.setText(sumPrice+"");
	}
	
	/**
	 * Builds one basket row per item, caching each row's child views in a ViewHolder stored as the
	 * row's tag.
	 */
	class Adapter extends ArrayAdapter<BasketItem> {
		private View v;
		private ArrayList<BasketItem> al;
		private LayoutInflater mInflater;

		public Adapter(Context context, int textViewResourceId,
				ArrayList<BasketItem> objects) {
			super(context, textViewResourceId, objects);
			al = objects;
			mInflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			v = convertView;
			int mPosition = position;
			ViewHolder holder;
			BasketItem _basketItem = al.get(mPosition);

			// Only a newly inflated row looks up its child views; a recycled row reuses the holder
			// from its tag.
			if (v == null) {
				v = mInflater.inflate(R.layout.list_item_shoppingbasket2, null);
				holder = new ViewHolder();
				holder.setIv_model((ImageView) v
						.findViewById(R.id.img_ModelImage));
				holder.setTv_productAmount((TextView) v
						.findViewById(R.id.tv_productAmount));
				holder.setTv_productPrice((TextView) v
						.findViewById(R.id.tv_productPrice));
				holder.setTv_productNumber((TextView) v
						.findViewById(R.id.tv_productNumber));
				holder.setTv_productRelease((TextView) v
						.findViewById(R.id.tv_productRelease));
				holder.setTv_ModelName((TextView) v
						.findViewById(R.id.tv_ModelName));
				holder.setTv_productName((TextView) v
						.findViewById(R.id.tv_ProductName));
				v.setTag(holder);
			} else {
				holder = (ViewHolder) v.getTag();
			}

			if (_basketItem != null) {
				float w;
				float h;
				
				ImageView iv_model = holder.getIv_model();
				
				// The shared displayMetrics field is refilled on every call before its size is read.
				getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
				
				// The image box is set to a third of the screen width and height; a 1080 by 1920
				// display gives 360 by 640.
				w = displayMetrics.widthPixels;
				h = displayMetrics.heightPixels;	
				
				iv_model.setImageBitmap(bmpList.get(position));				
				iv_model.setScaleType(ImageView.ScaleType.CENTER_CROP);
				ViewGroup.LayoutParams lp = iv_model.getLayoutParams();
				lp.width = (int)(w/3);
				lp.height = (int)(h/3);
				
				TextView tv_productAmount = holder.getTv_productAmount();
				TextView tv_productNumber = holder.getTv_productNumber();
				TextView tv_productRelease = holder.getTv_productRelease();
				TextView tv_productPrice = holder.getTv_productPrice();
				TextView tv_ModelName = holder.getTv_ModelName();
				TextView tv_productName = holder.getTv_productName();

				tv_productAmount.setText(_basketItem.getCount() + "");
				tv_productNumber.setText(_basketItem.getProductNumber());
				tv_productRelease.setText(_basketItem.getPublishDay());
				tv_productPrice
						.setText("" + _basketItem.getProductPrice());
				tv_ModelName.setText(_basketItem.getActors());
				tv_productName.setText(_basketItem.getProductName());

			}
			return v;
		}
	}
	
	/**
	 * Reset to false in onCreate and set to true by SendOrderTask once the server accepts the
	 * order.
	 */
	private boolean orderComplete;
	
	///////////////////////////networkOrder//////////////////////////////////////////////
	
	private void networkSendOrder() {
		// SendOrderTask dismisses this dialog whatever the outcome.
		orderProgress = ProgressDialog.show(this, "", "\u8cfc\u5165...");
		// NemoRequest's constructor makes a Handler and a ProgressDialog, which need this UI thread, so
		// its first instance is made here rather than in the background task.
		NemoRequest.getCurrentInstance( ASettings.ABS_URL_BASE, ASettings.ABS_URL_REQUEST, ASettings.MARKET_ID, getApplicationContext(), UserAccountManager.getCurrentInstance(getApplicationContext()));
		
		SendOrderTask sendOrderTask = new SendOrderTask();
		// The argument is ignored by doInBackground.
		sendOrderTask.execute("");
	}
	
	/**
	 * Sends orderData in the background and returns "complete" or "fail". Only "complete" leads to
	 * a dialog.
	 */
	public class SendOrderTask extends AsyncTask<String, String, String> {

		@Override
		protected String doInBackground(String... params) {
			NemoRequest request = NemoRequest.getCurrentInstance( ASettings.ABS_URL_BASE, ASettings.ABS_URL_REQUEST, ASettings.MARKET_ID, OrderInfoActivity.this.getApplicationContext() ,UserAccountManager.getCurrentInstance(OrderInfoActivity.this.getApplicationContext()));
			// With no OrderData built, a null array is sent.
			JSONArray buf = ( orderData == null ? null : orderData.toJSONArray() );
			Log.i("Bug", "JsonArray buf: " + buf);
			// 201: order request
			JSONArray res = request.request2(MemoryPuzzleRequestConstants.TYPE_ORDER_MAIL,
					buf);
			Log.i("Bug", "JsonArray res: " + res);

			// Dismissed before the result is checked, so the progress dialog closes on both
			// outcomes.
			orderProgress.dismiss();
			if (res == null || request.getResultCode(res) != NemoResponseConstants.MODE_RES_OK) {
				return "fail";
			}
			orderComplete = true;
			// Returns "complete" only when the server accepts the order. The response content is
			// only logged.
			return "complete";
		}

		@Override
		protected void onPostExecute(String result) {
			// The dialog's button starts MainActivity with CLEAR_TOP and SINGLE_TOP, which clears
			// the activities above an existing MainActivity in the task.
			if (result.equals("complete")) {
				new AlertDialog.Builder(OrderInfoActivity.this).setMessage(
						"\u8cfc\u5165\u5b8c\u4e86").setNegativeButton("\u78ba\u8a8d",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								Intent intent = new Intent(
										OrderInfoActivity.this,
										MainActivity.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
										| Intent.FLAG_ACTIVITY_CLEAR_TOP);
								OrderInfoActivity.this.startActivity(intent);
							}
						}).show();
			}
			super.onPostExecute(result);
		}

	}
	
	/**
	 * Holds one basket row's views so that getView skips findViewById on recycled rows.
	 */
	class ViewHolder {
		private TextView tv_productAmount;
		private TextView tv_productNumber;
		private TextView tv_productRelease;
		private TextView tv_productPrice;
		private TextView tv_ModelName;
		private TextView tv_productName;
		private ImageView iv_model;

		public TextView getTv_productName() {
			return tv_productName;
		}

		public void setTv_productName(TextView tv_productName) {
			this.tv_productName = tv_productName;
		}

		public TextView getTv_ModelName() {
			return tv_ModelName;
		}

		public void setTv_ModelName(TextView tv_ModelName) {
			this.tv_ModelName = tv_ModelName;
		}

		public TextView getTv_productPrice() {
			return tv_productPrice;
		}

		public void setTv_productPrice(TextView tv_productPrice) {
			this.tv_productPrice = tv_productPrice;
		}

		public ImageView getIv_model() {
			return iv_model;
		}

		public TextView getTv_productNumber() {
			return tv_productNumber;
		}

		public void setTv_productNumber(TextView tv_productNumber) {
			this.tv_productNumber = tv_productNumber;
		}

		public TextView getTv_productRelease() {
			return tv_productRelease;
		}

		public void setTv_productRelease(TextView tv_productRelease) {
			this.tv_productRelease = tv_productRelease;
		}

		public void setIv_model(ImageView iv_model) {
			this.iv_model = iv_model;
		}

		public TextView getTv_productAmount() {
			return tv_productAmount;
		}

		public void setTv_productAmount(TextView tv_productAmount) {
			this.tv_productAmount = tv_productAmount;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// System.gc only asks the runtime for a collection; it does not force one.
		System.gc();
	}
}
