/*
 * Describes one paper view as a layout id plus an ordered list of entries, and builds that view on
 * demand. createView inflates the item's own layout, or the caller's default when none is set,
 * applies the stored visibility, then onViewCreated walks the entries in the order they were
 * added. Component entries are bound to the child view with their id: they show or hide text and
 * images, attach click listeners or run a callback. Nested items and ready-made view groups go
 * into the ItemChildrenLayout container. Entries must be added before createView, because binding
 * happens only at that point; the static factories build common item kinds.
 */
package com.gardeto.android.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardeto.android.ui.auto.RManager;

import java.util.ArrayList;

/**
 * 개별 페이퍼뷰를 관리한다.
 *  - 레이아웃 설정
 * 	- 각 컴포턴트 관리
 *  - 각 컴포넌트의 뷰 생성
 *  - 기타 뷰 관리 - 동적으로 페이퍼뷰를 추가/삭제하려면 별도의 항목 관리 클래스가 필요(예:PaperViewManager)
 *
 */
public class PaperViewItem {
	/**
	 * 데이터 정보를 보관함
	 */
	public static class Component {
		private int _viewId;
		private String _value;
		/**
		 * Stays 0 unless the image constructor sets it; a ClickComponent applies the image only
		 * when this is above 0.
		 */
		private int _resId;
		
		public Component(int viewId) {
			_viewId = viewId;
			// A null value hides the bound text or image view when the item is built.
			_value = null;
		}
		public Component(int imageViewId, int resId) {
			_viewId = imageViewId;
			_resId = resId;
			_value = null;
		}
		public Component(int viewId, String value) {
			this(viewId);
			_value = value;
		}
		public int getViewId() {
			return _viewId;
		}
		public void setViewId(int viewId) {
			_viewId = viewId;
		}
		public String getTextValue() {
			return _value;
		}
		public void setValue(String value) {
			_value = value;
		}
		public int getImageResId() {
			return _resId;
		}
	}
	
	public static class ClickComponent extends Component {
		private View.OnClickListener _clickListener;
		public ClickComponent(int viewId,
				View.OnClickListener clickListener) {
			super(viewId);
			this._clickListener=clickListener;
		}
		
		public ClickComponent(int imageViewId, int resId,
				View.OnClickListener clickListener) {
			super(imageViewId, resId);
			this._clickListener=clickListener;
		}
		
		public View.OnClickListener getClickListener() {
			return _clickListener;
		}
	}
	
	/**
	 * 간단한 동작 수행용 인터페이스
	 */
	public static interface ActionRunnable {
		public void run(View target);
	}
	
	/**
	 * Checked before ClickComponent and the plain-view cases, so the callback takes over the view
	 * completely and no default text or visibility handling is applied.
	 */
	public static class ActionComponent extends Component {
		private ActionRunnable _action;
		public ActionComponent(int viewId, ActionRunnable action) {
			super(viewId);
			_action=action;
		}
		
		public ActionRunnable getAction() {
			return _action;
		}
		
		public void setAction(ActionRunnable action) {
			_action=action;
		}
	}	
	
	/**
	 * Kept separately so a value set before createView is still applied when the view is inflated.
	 */
	protected int _visibility=View.VISIBLE;	
	protected View _paperView;
	protected ArrayList<Object> _components=new ArrayList<Object>();
	/**
	 * -1 means unset, and createView then uses the caller's default layout.
	 */
	protected int _layout=-1;
	
	/**
	 * The layout actually inflated, including a fallback default; nested PaperViewItem children
	 * inherit it as their own default.
	 */
	private int _createdLayout=-1;
	
	/**
	 * Before createView only the field changes; afterwards the inflated view is updated at once.
	 */
	public void setVisibility(int visibility) {
		_visibility=visibility;
		if (_paperView!=null) {
			_paperView.setVisibility(visibility);
		}
	}
	
	public int getVisibility() {
		return _visibility;
	}
	
	private int getComponentSize() {
		return _components.size();
	}
	
	private Object getComponent(int index) {
		return _components.get(index);
	}	
	
	public void addComponent(Object component) {
		_components.add(component);
	}
	
	public int getLayout() {
		return _layout;
	}
	
	public void setLayout(int layout) {
		this._layout=layout;
	}
	
	public View createView(LayoutInflater inflater, ViewGroup parent, int defaultLayout) {
		int layout=_layout;
		
		if (layout==-1) {
			layout=defaultLayout;
		}
		
		_createdLayout=layout;
		// Inflated with attachToRoot false, so the caller must add the returned view to its
		// parent.
		_paperView=inflater.inflate(layout, parent, false);
		_paperView.setVisibility(_visibility);
		onViewCreated(inflater, _paperView);
		return _paperView;
	}
	
	protected void onViewCreated(LayoutInflater inflater, View paperView) {
		int N=getComponentSize();
		
		for (int i=0;i<N;i++) {
			Object child=getComponent(i);
			
			// The subclass checks run in a fixed order: ActionComponent, then ClickComponent, then
			// plain text, then plain image.
			if (child instanceof Component) {
				Component component=(Component)child;
				View componentView=paperView.findViewById(component.getViewId());
				
				if (component instanceof ActionComponent) {
					ActionComponent actionComponent=(ActionComponent)component;
					ActionRunnable action=actionComponent.getAction();
					action.run(componentView);
				} else if (component instanceof ClickComponent) {
					componentView.setOnClickListener(((ClickComponent)component).getClickListener());
					// Only a ClickComponent built with the image constructor and a positive resId
					// changes the image; other views just get the listener.
					if (componentView instanceof ImageView) {
						int resId=((ClickComponent)component).getImageResId();
						if (resId > 0) {
							((ImageView)componentView).setImageResource(resId);
						}
					}
				} else if (componentView instanceof TextView) {
					TextView textView=(TextView)componentView;
					if (textView != null) {
						String textValue=component.getTextValue();
						if (textValue==null) {
							textView.setVisibility(View.GONE);
						} else {
							textView.setVisibility(View.VISIBLE);
							textView.setText(component.getTextValue());						
						}
					}
				} else if (componentView instanceof ImageView) {
					ImageView imageView=(ImageView)componentView;
					if (imageView != null) {
						String value=component.getTextValue();
						if (value==null) {
							imageView.setVisibility(View.GONE);
						} else {
							imageView.setVisibility(View.VISIBLE);
						}
					}
				}
			} else if (child instanceof PaperViewItem) {
				// Children go into ItemChildrenLayout, which must be a LinearLayout. If it is
				// absent, the child is skipped. The child's default layout is the layout this
				// item was actually inflated with.
				LinearLayout parentViewGroup=(LinearLayout)paperView.findViewById(RManager.id.ItemChildrenLayout);
				if (parentViewGroup != null) {
					PaperViewItem paperViewItem=(PaperViewItem)child;
					View paperItemView=paperViewItem.createView(inflater, parentViewGroup, _createdLayout);
					parentViewGroup.addView(paperItemView);
				}
			} else if (child instanceof ViewGroup) {
				LinearLayout parentViewGroup = (LinearLayout) paperView.findViewById(RManager.id.ItemChildrenLayout);
				if (parentViewGroup != null) {
					ViewGroup childViewGroup = (ViewGroup) child;
					parentViewGroup.addView(childViewGroup);
				}
			}
		}
	}
	
	/**
	 * Each of the three text views is hidden when its argument is null.
	 */
	public static PaperViewItem createPaperViewItem(int paperViewLayoutId, String title, String desc, String contents) {
		PaperViewItem item=new PaperViewItem();
		item.setLayout(paperViewLayoutId);		
		item.addComponent(new Component(RManager.id.TitleText, title));
		item.addComponent(new Component(RManager.id.DescText, desc));
		item.addComponent(new Component(RManager.id.ContentsText, contents));
		return item;
	}
	
	public static PaperViewItem createPaperSampleViewItem(int paperViewLayoutId, String title, String desc, String contents) {
		PaperViewItem item=createPaperViewItem(paperViewLayoutId, title, desc, contents);
		// Only null contents adds the sample-mark entry, and its null value hides that view. When
		// contents is given, the mark keeps whatever visibility its layout defines.
		if (contents==null) {
			item.addComponent(new Component(RManager.id.ContentsTextSampleMark, null));
		}
		return item;
	}
	
	/**
	 * The listener and productType are captured by the anonymous click handler, which is why they
	 * are final; each click calls onPaymentRequested with that same productType.
	 */
	public static PaperViewItem createPaymentViewItem(final PaymentRequestListener listener, int paymentViewLayoutId, int paymentButtonId, final String productType) {
		PaperViewItem item=new PaperViewItem();
		item.setLayout(paymentViewLayoutId);
		
		View.OnClickListener clickListener=new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onPaymentRequested(productType);
			}
		};
		ClickComponent paymentButton=new ClickComponent(paymentButtonId, clickListener);
		
		item.addComponent(paymentButton);
		
		return item;
	}
	
	/**
	 * Same pattern as the payment item, except that a click calls onRestoreRequested.
	 */
	public static PaperViewItem createRestoreViewItem(final RestoreRequestListener listener, int restoreViewLayoutId, int restoreButtonId, final String productType) {
		PaperViewItem item=new PaperViewItem();
		item.setLayout(restoreViewLayoutId);
		
		View.OnClickListener clickListener=new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onRestoreRequested(productType);
			}
		};
		ClickComponent restoreButton=new ClickComponent(restoreButtonId, clickListener);
		
		item.addComponent(restoreButton);
		
		return item;
	}	
	
	/**
	 * Has no components, so its layout is inflated and shown unchanged.
	 */
	public static PaperViewItem createPreview15minViewItem(int previewViewLayoutId) {
		PaperViewItem item=new PaperViewItem();
		item.setLayout(previewViewLayoutId);		
		return item;
	}
	
	/**
	 * Same pattern as the payment item, except that a click calls onPresentRequested.
	 */
	public static PaperViewItem createPresentViewItem(final PresentRequestListener listener, int presentViewLayoutId, int presentButtonId, final String productType) {
		PaperViewItem item=new PaperViewItem();
		item.setLayout(presentViewLayoutId);
		
		View.OnClickListener clickListener=new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onPresentRequested(productType);
			}
		};
		ClickComponent presentButton=new ClickComponent(presentButtonId, clickListener);
		
		item.addComponent(presentButton);
		
		return item;
	}	
}
