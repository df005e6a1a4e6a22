package com.gardeto.android.billing;

/**
 * 자식 아이템, 제품 정보.
 */
public class ProductItem 
{
	/// Statics
	/// 관리형 제품.
	static final int TYPE_MANAGED = 0;
	/// 비관리형 제품.
	static final int TYPE_UNMANAGED = 1;

	/// Membesr
	/// 주문번호.
	private String _orderId;
	/// 제품 아이디.
	private String _productId;
	/// 결제 상태.
	private int _purchaseState;
	/// 결제 시점.
	private long _purchaseTime;
	/// 제품 명칭.
	private String _productName;
	/// 제품 가격.
	private String _price;
	/// 제품 타입.<br>{@link  ProductItem#TYPE_MANAGED}, {@link  ProductItem#TYPE_UNMANAGED} 값들 참조.
	private int _type = TYPE_MANAGED;
	
	
	/// Methods, get, set
	
	public String getOrderId()
	{
		return _orderId;
	}
	
	
	public String getProductId()
	{
		return _productId;
	}
	
	
	public int getPurchaseState()
	{
		return _purchaseState;
	}
	
	
	public long getPurchaseTime()
	{
		return _purchaseTime;
	}
	
	
	public String getProductName()
	{
		return _productName;
	}
	
	
	public String getPrice()
	{
		return _price;
	}
	
	
	public int getType()
	{
		return _type;
	}
	
	public void setOrderId(String orderId)
	{
		_orderId = orderId;
	}
	
	
	public void setProductId(String productId)
	{
		_productId = productId;
	}
	
	
	public void setPurchaseState(int purchaseState)
	{
		_purchaseState = purchaseState;
	}
	
	
	public void setPurchaseTime(long purchaseTime)
	{
		_purchaseTime = purchaseTime;
	}
	
	
	public void setProductName(String productName)
	{
		_productName = productName;
	}
	
	
	public void setPrice(String price)
	{
		_price = price;
	}
	
	
	public void setType(int type)
	{
		_type = type;
	}
}
