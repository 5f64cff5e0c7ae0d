/*
 * Holds one payment request that the game passes to SuperSYSDK.pay: the price as a float in whole
 * currency units, a product name and an order ID, each read and written through plain accessors.
 */
package com.cydator.sdk;

/**
 * A payment the game asks for.
 */
public class PayParams {
	private float price;
	private String productName;
	private String orderID;

	public float getPrice() {
		return price;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}
}
